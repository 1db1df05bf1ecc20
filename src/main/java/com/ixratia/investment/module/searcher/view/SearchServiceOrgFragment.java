/*
 * Lists service-organisation search results. A row click either opens the organisation's profile
 * or, in callback mode, returns the row to the hosting activity as its result. The callBack flag
 * must be set through setCallBackData before the view is built, because initDataWithViews reads it
 * once and onClick reads it on every row click. The keyword is held in keyWord, presenter.keyword
 * and the SearchLPListAdapter's keyWord. providePresenter and initDataWithViews seed all three,
 * and both refreshKey and a 1032 event on the default EventBus update them and start a new query.
 * EventBus registration follows the view's lifecycle.
 */
package com.ixratia.investment.module.searcher.view;

import android.content.Intent;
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
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.profile.serviceorg.ServiceOrgProfileActivity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.searcher.adapter.SearchLPListAdapter;
import com.ixratia.investment.module.searcher.presenter.SearchServiceOrgPresenter;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.widget.dialog.CorrectDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchServiceOrgFragment extends BaseListFragment<List<SearchLPInfo>, SearchLPInfo, SearchServiceOrgPresenter> implements View
        .OnClickListener, ScreenAutoTracker {

    private CorrectDialog feedbackDialog;
    /**
     * Starts as an empty string, so the presenter and the tv_back_text result receive "" rather
     * than null when no keyword was given.
     */
    public String keyWord = "";
    /**
     * False opens the profile with tracking; true hands the picked row back through setResult and
     * closes the activity.
     */
    private boolean callBack = false;

    public static SearchServiceOrgFragment instance() {
        return new SearchServiceOrgFragment();
    }

    @Override
    protected void initDataWithViews(Bundle state) {
        super.initDataWithViews(state);
        ((SearchLPListAdapter) adapter).keyWord = keyWord;
        // In callback mode extraFlag keeps its default value; only the plain search mode sets it.
        if (!callBack) {
            adapter.extraFlag = true;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult callResult) {
        if (callResult == null) {
            return;
        }
        switch (callResult.code) {
            // Updates the same three keyword holders as refreshKey. It leaves backText unchanged
            // and uses setLoading instead of showLoadingIndicator.
            case 1032: {
                String key = (String) callResult.values;
                ((SearchLPListAdapter) adapter).keyWord = key;
                presenter.keyword = key;
                keyWord = key;
                adapter.setLoading();
                presenter.start();
                break;
            }
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<SearchLPInfo> createAdapter() {
        // Passes the fragment itself, which implements View.OnClickListener, as the adapter's
        // second argument.
        return new SearchLPListAdapter(getContext(), this, true);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // Returns the typed keyword with a secondary value of 0, where a row click returns the
            // row's name and id instead. Both results use type 6, search type 3 and result code
            // -1, which is Activity.RESULT_OK.
            case R.id.tv_back_text: {
                Intent intent = new Intent();
                intent.putExtra("WRITE_INFO_TYPE", 6);
                intent.putExtra("WRITE_INFO_VALUE", keyWord);
                intent.putExtra("WRITE_INFO_SEC_VALUE", 0);
                intent.putExtra("SEARCH_TYPE", 3);
                // setResult must come before finish for the caller to receive this intent.
                getActivity().setResult(-1, intent);
                getActivity().finish();
                break;
            }
            case R.id.bt_confirm: {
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
                // Same rule as the other search lists: when certifiedInvestor(1) is true, the
                // project list is skipped and the click is reported before returning.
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
                // Views without a SearchLPInfo tag are ignored apart from the final tracking call.
                if (v.getTag() instanceof SearchLPInfo) {
                    SearchLPInfo searchLPInfo = (SearchLPInfo) v.getTag();
                    // In callback mode, no tracking properties are built and no profile opens; the
                    // row's name and id go back to the caller.
                    if (callBack) {
                        Intent intent = new Intent();
                        intent.putExtra("WRITE_INFO_TYPE", 6);
                        intent.putExtra("WRITE_INFO_VALUE", searchLPInfo.name);
                        intent.putExtra("WRITE_INFO_SEC_VALUE", searchLPInfo.id);
                        intent.putExtra("SEARCH_TYPE", 3);
                        getActivity().setResult(-1, intent);
                        getActivity().finish();
                    } else {
                        //设置埋点属性
                        try {
                            JSONObject object = new JSONObject();
                            object.put("$url", getScreenUrl());
                            object.put("$element_id", "intermediary");
                            // The organisation id is sent under current_intermediary_id, with
                            // element id "intermediary", and the keyword typed at the time.
                            object.put("current_intermediary_id", searchLPInfo.id);
                            object.put("key_word", keyWord);
                            TrackHelper.setViewProperties(v, object);
                            TrackHelper.trackClick(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A second tracker takes the id as a string, so an id of 42 is sent as
                        // "42".
                        InsightTracker.getInstance().trackEnterServiceOrg(String.valueOf(searchLPInfo.id));
                        startActivity(ServiceOrgProfileActivity.getIntent(getContext(), searchLPInfo.id));
                    }
                }
                break;
            }
            default:
                break;
        }
        // Reached by every case except the early return in tv_project.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here keeps 1032 events from touching the presenter and adapter once the
        // view is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if an object registers twice, so the check covers a view being created
        // again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Unlike setKeyWord, this reruns the search at once and also updates the adapter's backText.
     * Before presenter and adapter exist it only stores the value, which providePresenter and
     * initDataWithViews pick up later.
     */
    public void refreshKey(String keyWord) {
        this.keyWord = keyWord;
        if (presenter != null && adapter != null) {
            ((SearchLPListAdapter) adapter).keyWord = keyWord;
            adapter.backText = keyWord;
            presenter.keyword = keyWord;
            showLoadingIndicator(true);
            presenter.start();
        }
    }

    /**
     * Builder-style. The flag is read in initDataWithViews and on each row click, so it must be set before
     * the fragment is shown.
     */
    public SearchServiceOrgFragment setCallBackData(boolean callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * 设置搜索关键字
     */

    public SearchServiceOrgFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public SearchServiceOrgPresenter providePresenter() {
        // Uses the keyword current at creation, which is "" if neither setKeyWord nor refreshKey
        // ran first.
        SearchServiceOrgPresenter presenter = new SearchServiceOrgPresenter();
        presenter.keyword = keyWord;
        return presenter;
    }

    @Override
    public void showContent(List<SearchLPInfo> list, boolean pullStatus) {
        super.showContent(list, pullStatus);
        // Shows the empty image and message only when the adapter has no rows and this page is
        // null or empty. A later empty page leaves rows already loaded in place.
        if (adapter.getItemCount() == 0 && (list == null || list.size() == 0)) {
            adapter.setEmpty(true, R.drawable.img_no_search, "暂无搜索结果，换个词看看");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenUrl() {
        // Used as $url in row-click properties and as the screen id given to ScreenAutoTracker.
        return "sampleapp://search_list/intermediary";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra screen properties are supplied.
        return null;
    }
}
