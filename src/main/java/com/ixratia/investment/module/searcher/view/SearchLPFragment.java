/*
 * Shows LP search results as a refreshable list, and runs the search again when a CallResult with
 * code 1032 arrives on the default EventBus. The keyword is held in three places that must agree:
 * keyWord here, presenter.keyword and the SearchLPAdapter's keyWord. providePresenter and
 * initDataWithViews seed all three once, and the event handler overwrites them before calling
 * presenter.start(). The fragment registers with EventBus in onViewCreated and unregisters in
 * onDestroyView. Every click goes through onClick, and every path that does not return early ends
 * by reporting the click to the analytics helper.
 */
package com.ixratia.investment.module.searcher.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.SearchLPInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.profile.serviceorg.LPProfileActivity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.searcher.adapter.SearchLPAdapter;
import com.ixratia.investment.module.searcher.presenter.SearchLPPresenter;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.widget.dialog.CorrectDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchLPFragment extends BaseListFragment<List<SearchLPInfo>, SearchLPInfo, SearchLPPresenter> implements View.OnClickListener,
        ScreenAutoTracker {

    /**
     * Read only by the bt_confirm and bt_cancel branches of onClick, which take its text and its
     * feedbackDict.
     */
    private CorrectDialog feedbackDialog;
    /**
     * Null until setKeyWord or a 1032 event sets it; it is also sent as key_word with row-click
     * tracking.
     */
    public String keyWord;

    /**
     * Attaches the screen URL, element id "lp", the LP id and the current keyword to the clicked
     * view, then sends them as one click event. A JSONException only prints a stack trace, so the
     * navigation that follows in onClick still happens.
     */
    @SensorsDataTrackViewOnClick
    private void trackItemClick(View rootView, SearchLPInfo searchLPInfo) {
        try {
            JSONObject object = new JSONObject();
            object.put("$url", getScreenUrl());
            object.put("$element_id", "lp");
            object.put("lp_id", searchLPInfo.id);
            object.put("key_word", keyWord);
            TrackHelper.setViewProperties(rootView, object);
            TrackHelper.trackClick(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no arguments; setKeyWord returns the fragment, so it can be chained onto this call.
     */
    public static SearchLPFragment instance() {
        return new SearchLPFragment();
    }

    /**
     * Handles only code 1032, and ignores null events and other codes. values must be a String,
     * because any other type makes the cast throw ClassCastException.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult callResult) {
        if (callResult == null) {
            return;
        }
        switch (callResult.code) {
            case 1032: {
                String key = (String) callResult.values;
                ((SearchLPAdapter) adapter).keyWord = key;
                presenter.keyword = key;
                keyWord = key;
                // Puts the adapter into its loading state before start() queries again with the
                // new keyword.
                adapter.setLoading();
                presenter.start();
                break;
            }
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<SearchLPInfo> createAdapter() {
        // Passes the fragment itself, which implements View.OnClickListener, with false where the
        // service-org and tag lists pass true.
        return new SearchLPAdapter(getContext(), this, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm: {
                // Empty text shows an error and leaves the dialog open. Otherwise the text is
                // copied into feedbackDict before the presenter sends it, and only then is the
                // dialog dismissed.
                if (TextUtils.isEmpty(feedbackDialog.getContent())) {
                    showErrorInfo("请填写建议或问题反馈");
                } else {
                    feedbackDialog.feedbackDict.content = feedbackDialog.getContent();
                    presenter.feedback(feedbackDialog.feedbackDict);
                    feedbackDialog.dismiss();
                }
                break;
            }
            case R.id.bt_cancel: {
                feedbackDialog.dismiss();
                break;
            }
            case R.id.tv_project: {
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOW_INFORMATION", true);
                // When certifiedInvestor(1) is true, the project list is not opened. The click is
                // reported here because the return skips the tracking call at the end of the
                // method.
                if (certifiedInvestor(1)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName(), bundle));
                break;
            }
            case R.id.tv_feedback: {
                CommonUtils.startService();
                break;
            }
            case R.id.search_info_rl: {
                // Only a view tagged with a SearchLPInfo opens a profile; any other view with this
                // id only reaches the final tracking call.
                if (v.getTag() instanceof SearchLPInfo) {
                    SearchLPInfo searchLPInfo = (SearchLPInfo) v.getTag();
                    trackItemClick(v, searchLPInfo);
                    startActivity(LPProfileActivity.getIntent(getContext(), searchLPInfo.id));
                }
                break;
            }
            default:
                break;
        }
        // Reached by every case except the early return in tv_project, so each click is reported
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        // After this, 1032 events no longer reach a fragment whose view is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if an object registers twice, so the check guards against the view being
        // created again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * providePresenter and initDataWithViews copy keyWord when they run, so a value set afterwards reaches
     * neither; later changes go through the 1032 event.
     */
    public SearchLPFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public SearchLPPresenter providePresenter() {
        // Copies the keyword held at creation time; for example, setKeyWord("fund") before this
        // runs makes the first request search "fund".
        SearchLPPresenter presenter = new SearchLPPresenter();
        presenter.keyword = keyWord;
        return presenter;
    }

    @Override
    public void showContent(List<SearchLPInfo> list, boolean pullStatus) {
        super.showContent(list, pullStatus);
        // The empty state appears only when the adapter has no rows after super.showContent and
        // this page is null or empty. An empty later page arriving while rows are shown leaves
        // those rows in place.
        if (adapter.getItemCount() == 0 && (list == null || list.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initDataWithViews(Bundle state) {
        super.initDataWithViews(state);
        ((SearchLPAdapter) adapter).keyWord = keyWord;
        // Set unconditionally here, whereas the service-org list skips it in callback mode.
        adapter.extraFlag = true;
        showLoadingIndicator(true);
    }

    @Override
    public String getScreenUrl() {
        // Used as $url in row-click properties and as the screen id given to ScreenAutoTracker.
        return "sampleapp://search_list/LP";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra screen properties are supplied.
        return null;
    }
}
