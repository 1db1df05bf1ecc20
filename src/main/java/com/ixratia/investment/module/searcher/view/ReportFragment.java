/*
 * Shows report search results as a list loaded by a ReportSearchPresenter, with the keyword copied
 * from the keyWord field into the presenter and the adapter. An EventBus message with code 1032
 * replaces the keyword in all three places and restarts loading. A tap on a report row records
 * tracking properties and opens the report in a WebViewActivity. The fragment registers with
 * EventBus when its view is created and unregisters when the view is destroyed.
 */
package com.ixratia.investment.module.searcher.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ReportTableBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.searcher.adapter.ReportsAdapter;
import com.ixratia.investment.module.searcher.presenter.ReportSearchPresenter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportFragment extends BaseListFragment<List<ReportTableBean>, ReportTableBean, ReportSearchPresenter> implements View.OnClickListener, ScreenAutoTracker {
    /**
     * Starts empty; it seeds the presenter, the adapter and the "key_word" property sent with each
     * report click.
     */
    public String keyWord = "";

    public static ReportFragment instance() {
        return new ReportFragment();
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        // Copies the keyword into the adapter after the base setup has run.
        super.initDataWithViews(savedInstanceState);
        ((ReportsAdapter) adapter).keyWord = keyWord;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
    }

    /**
     * 收到消息事件后的回调
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult result) {
        if (result == null) {
            return;
        }
        switch (result.code) {
            // search keyword changed
            case 1032:
                // The cast requires the event to carry a String; the same word then goes to the
                // adapter, presenter and field.
                String keyWord = (String) result.values;
                ((ReportsAdapter) adapter).keyWord = keyWord;
                listPresenter.keyword = keyWord;
                this.keyWord = keyWord;
                // The adapter is put into its loading state before the presenter restarts.
                adapter.setLoading();
                listPresenter.start();
                break;
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ReportTableBean> createAdapter() {
        return new ReportsAdapter(getContext(), this, true);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            // Both ids lead to the same handling.
            case R.id.ll_org_type:
            case R.id.search_info_rl:
                // A view without a ReportTableBean tag is only tracked.
                if (v.getTag() instanceof ReportTableBean) {
                    ReportTableBean bean = (ReportTableBean) v.getTag();
                    // A JSONException while building properties is only printed, so the report
                    // still opens.
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("$url", getScreenUrl());
                        properties.put("$element_id", "report");
                        properties.put("org_id", bean.id);
                        properties.put("key_word", keyWord);
                        TrackHelper.setViewProperties(v, properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    InsightTracker.getInstance().trackEnterReport(String.valueOf(bean.id));
                    // The URL is PDF_VIEWER_URL followed by the id; for id 42 the constant is
                    // followed by "42".
                    Intent intent = WebViewActivity.getActivityIntent(getContext(), AppConstants.PDF_VIEWER_URL + bean.id);
                    startActivity(intent);
                }
                break;
        }
        // Runs for every click, including clicks that matched no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super keeps events away from a view that is being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard prevents a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public ReportFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public ReportSearchPresenter providePresenter() {
        ReportSearchPresenter reportSearchPresenter = new ReportSearchPresenter();
        // The presenter starts with whatever keyWord holds when it is created, so setKeyWord must
        // be called first.
        reportSearchPresenter.keyword = keyWord;
        return reportSearchPresenter;
    }

    @Override
    public void showContent(List<ReportTableBean> data, boolean isRefresh) {
        super.showContent(data, isRefresh);
        // The empty state is used only when the adapter has no rows and this page brought none.
        if (adapter.getItemCount() == 0) {
            if (data == null || data.size() == 0) {
                adapter.setEmpty(true, R.drawable.img_no_search, "暂无搜索结果，换个词看看");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://search_list/report";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returning null adds no extra properties to the screen event.
        return null;
    }
}
