/*
 * Shows organization search results in one of two modes chosen by callBackData. In normal mode a
 * tapped row opens the organization's detail screen. In picker mode a tapped row puts the
 * organization's name and numeric id into a result Intent and finishes the hosting Activity. In
 * either mode, a tap on tv_back_text returns the typed keyword with secondary value 0 in the same
 * way. The keyword is copied into the presenter and adapter when they are created, and either a
 * keyword-change event from the EventBus or refreshKey replaces it and restarts loading.
 */
package com.ixratia.investment.module.searcher.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.OrgTableBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.searcher.adapter.OrgAdapter;
import com.ixratia.investment.module.searcher.presenter.OrgSearchPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrgFragment extends BaseListFragment<List<OrgTableBean>, OrgTableBean, OrgSearchPresenter> implements View.OnClickListener, ScreenAutoTracker {

    /**
     * Returns a fragment in normal mode with an empty keyword; chain setCallBackData and
     * setKeyWord before the fragment is shown.
     */
    public static OrgFragment instance() {
        return new OrgFragment();
    }

    /**
     * Starts empty rather than null.
     */
    public String keyWord = "";
    /**
     * False means a row tap opens the detail screen; true turns the fragment into a picker that
     * returns the tapped organization to the caller.
     */
    private boolean callBackData = false;

    @Override
    protected void initDataWithViews(Bundle bundle) {
        super.initDataWithViews(bundle);
        ((OrgAdapter) adapter).keyword = keyWord;
        // extraFlag is set only when the fragment is not in picker mode.
        if (!callBackData) {
            adapter.extraFlag = true;
        }
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult ev) {
        if (ev == null) {
            return;
        }
        // 1032: the search keyword changed
        if (ev.code == 1032) {
            // The payload is cast to String without a check.
            String newKeyword = (String) ev.values;
            ((OrgAdapter) adapter).keyword = newKeyword;
            // The presenter keyword changes before start() so the reload uses it; unlike
            // refreshKey, this path does not update adapter.backText.
            listPresenter.keyword = newKeyword;
            keyWord = newKeyword;
            adapter.setLoading();
            listPresenter.start();
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<OrgTableBean> createAdapter() {
        return new OrgAdapter(getContext(), this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id, and the row cases need an OrgTableBean view tag.
        switch (v.getId()) {
            case R.id.tv_back_text:
                Intent resultIntent = new Intent();
                // The result uses the same extra keys and the same fixed type 6 and search type 1
                // as the picked-organization result below; here the value is the typed keyword and
                // the secondary value is 0 where a picked organization would give its id.
                resultIntent.putExtra("WRITE_INFO_TYPE", 6);
                resultIntent.putExtra("WRITE_INFO_VALUE", keyWord);
                resultIntent.putExtra("WRITE_INFO_SEC_VALUE", 0);
                resultIntent.putExtra("SEARCH_TYPE", 1);
                // The result is set before finish() so that the caller receives it.
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
                break;
            case R.id.tv_project:
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOW_INFORMATION", true);
                // When certifiedInvestor(1) is true, the project list is skipped and the click is
                // reported before returning, because the return skips the final call.
                if (certifiedInvestor(1)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName(),
                        bundle));
                break;
            case R.id.search_info_rl:
            // A tap on the row and a tap on its organization-type view get the same handling.
            case R.id.ll_org_type:
                if (v.getTag() instanceof OrgTableBean) {
                    OrgTableBean orgInfo = (OrgTableBean) v.getTag();

                    try {
                        // Unlike the other search tabs, the properties are attached to the view
                        // and also sent at once through TrackHelper.trackClick; a JSONException
                        // skips both but not the navigation.
                        JSONObject obj = new JSONObject();
                        obj.put("$url", getScreenUrl());
                        obj.put("$element_id", "organization");
                        obj.put("org_id", orgInfo.id);
                        obj.put("key_word", keyWord);
                        TrackHelper.setViewProperties(v, obj);
                        TrackHelper.trackClick(obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The enter-org event is sent in both modes because it comes before the mode
                    // check.
                    InsightTracker.getInstance().trackEnterOrg(String.valueOf(orgInfo.id));
                    if (callBackData) {
                        Intent pickedOrgIntent = new Intent();
                        pickedOrgIntent.putExtra("WRITE_INFO_TYPE", 6);
                        pickedOrgIntent.putExtra("WRITE_INFO_VALUE", orgInfo.name);
                        // AppUtils.toInt converts the bean's id for the integer extra, and the
                        // detail screen below receives that int turned back into a String.
                        pickedOrgIntent.putExtra("WRITE_INFO_SEC_VALUE", AppUtils.toInt(orgInfo.id));
                        pickedOrgIntent.putExtra("SEARCH_TYPE", 1);
                        getActivity().setResult(Activity.RESULT_OK, pickedOrgIntent);
                        getActivity().finish();
                        // The click is reported here because the return skips the call at the end
                        // of the method.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(AppUtils.toInt(orgInfo.id))));
                }
                break;
            default:
                break;
        }
        // Each path reaches this line once, unless it already reported the click and returned
        // early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onDestroyView() {
        // Unregistering with the view stops keyword events until onViewCreated registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards against the exception EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Before the presenter and adapter exist, only keyWord is stored. providePresenter and
     * initDataWithViews copy it into them later.
     */
    public void refreshKey(String key) {
        keyWord = key;
        if (listPresenter != null && adapter != null) {
            ((OrgAdapter) adapter).keyword = key;
            // Unlike the event handler, refreshKey also sets adapter.backText and shows the
            // fragment's own loading indicator instead of the adapter's loading state.
            adapter.backText = keyWord;
            listPresenter.keyword = keyWord;
            showLoadingIndicator(true);
            listPresenter.start();
        }
    }

    /**
     * Must be called before initDataWithViews runs, or hasNetwork is set as if not in picker mode.
     */
    public OrgFragment setCallBackData(boolean callBackData) {
        // callBackData decides whether initDataWithViews sets extraFlag, and also whether a row
        // tap returns a result or opens the detail screen.
        this.callBackData = callBackData;
        return this;
    }

    /**
     * This only stores the field; once the presenter and adapter exist, use refreshKey to change
     * the search.
     */
    public OrgFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public OrgSearchPresenter providePresenter() {
        OrgSearchPresenter orgSearchPresenter = new OrgSearchPresenter();
        // The presenter starts with the keyword held at creation time.
        orgSearchPresenter.keyword = keyWord;
        return orgSearchPresenter;
    }

    @Override
    public void showContent(List<OrgTableBean> data, boolean lastPage) {
        super.showContent(data, lastPage);
        // The empty page appears only when the adapter and this page are both empty; an empty
        // later page keeps the rows already loaded.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, R.drawable.img_no_search, "暂无搜索结果，换个词看看");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenUrl() {
        // Sent as $url with row clicks and reported as this screen's URL.
        return "welrorix://search_list/organization";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra screen properties are given to the tracker.
        return null;
    }
}
