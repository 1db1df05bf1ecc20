/*
 * Shows a paged list of reports for one organization, identified by an int id passed in the launch
 * intent. An OrgReportPresenter does the loading and calls back through the OrgReportListView
 * methods: investments delivers a page, while the show methods report empty, error and success
 * states. Pull-to-refresh and the retry button call start, and reaching the end of the list calls
 * loadMore after a one-second delay. Tapping a report records tracking properties and opens its
 * link in a web view.
 */
package com.ixratia.investment.module.profile.vc.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.OrgReportVOList;
import com.ixratia.investment.bean.OrgReportVOListData;
import com.ixratia.investment.module.common.filter.LabelFilterFragment;
import com.ixratia.investment.module.profile.view2.OrgReportListView;
import com.ixratia.investment.module.profile.contract.presenter.OrgReportPresenter;
import com.ixratia.investment.module.profile.vc.view.adapter.ReportAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更多报道
 */
public class MoreReportActivity extends BaseActivity
        implements OrgReportListView, View.OnClickListener, LabelFilterFragment.OnFilterDoneListener, ScreenAutoTracker {

    /**
     * Intent extra keys; getIntent below fills all three, and initOnCreate reads the id and the
     * title.
     */
    public static final String ID_EXTRA = "profile_list_id";
    public static final String TITLE_EXTRA = "profile_list_title";
    public static final String SOURCE_EXTRA = "source";

    OrgReportPresenter presenter;
    ReportAdapter adapter;
    WrapContentLinearLayoutManager layoutManager;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.iv_filter) ImageView iv_filter;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_profile_list) LinearLayout llProfileList;

    public static Intent getIntent(Context context, int id, String title, String source) {
        return new Intent(context, MoreReportActivity.class).putExtra(TITLE_EXTRA, title).putExtra(SOURCE_EXTRA, source)
                .putExtra(ID_EXTRA, id);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new OrgReportPresenter();
        // Attached first so the presenter's callbacks reach this activity.
        presenter.attachView(this);
        // The id must be set before init and start because the presenter loads reports for it; -1
        // is the missing-extra default and closes the screen without loading anything.
        presenter.orgId = getIntent().getIntExtra(ID_EXTRA, -1);
        if (presenter.orgId == -1) {
            finish();
            return;
        }
        String title = getIntent().getStringExtra(TITLE_EXTRA);
        setTitle(title);
        presenter.init();
        presenter.start();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_project_profile;
    }

    @Override
    public void initView() {
        // The shared layout has a filter icon, but this screen keeps it hidden and its filter
        // callbacks do nothing.
        iv_filter.setVisibility(View.INVISIBLE);
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ReportAdapter(this, this);
        recyclerView.setAdapter(adapter);
        // Routes the adapter's retry tap to onClick, where tv_retry calls start.
        adapter.setErrorRetryListener(this);
        // The spinner is switched on through the view's queue rather than directly; investments
        // and each show page or error call turn it off again.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        // Pull-to-refresh calls start, the same call the retry button makes.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.start());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on each scroll step; the end is reached when the last visible position is
                // the final adapter index, for example position 19 with 20 items.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = adapter.getItemCount();
                if (lastVisibleItem + 1 == totalItemCount) {
                    // No further page is requested while a pull-to-refresh is still running.
                    if (swipeRefreshLayout.isRefreshing()) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                        return;
                    }
                    // presenter.hasFilter serves as a guard: the first end-of-list callback sets
                    // it and schedules one loadMore(false) a second later, and later callbacks
                    // within that second are ignored until the delayed task clears it.
                    if (!presenter.hasFilter) {
                        presenter.hasFilter = true;
                        recyclerView.postDelayed(() -> {
                            presenter.loadMore(false);
                            presenter.hasFilter = false;
                        }, 1000);
                    }
                }
            }
        });
    }

    @Override
    public void onFilterDataDone() {
    }

    @Override
    public void onFilterDone() {

    }

    @Override
    public void investments(OrgReportVOListData reportListData, boolean isRefresh) {
        swipeRefreshLayout.setRefreshing(false);
        // Footer mode is 0 while more pages remain and 1 on the last page: with totalPages 3, page
        // 2 gives 0 and page 3 gives 1.
        adapter.bindFooter(reportListData.totalPages > reportListData.page ? 0 : 1);
        // A refresh replaces the list and jumps to the top; any other page is appended.
        if (isRefresh) {
            recyclerView.scrollToPosition(0);
            adapter.setList(reportListData.data);
        } else {
            adapter.addToLast(reportListData.data);
        }
    }

    @OnClick(R.id.toolbar_back)
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Handles three ids: report rows whose tag is an OrgReportVOList, the retry button, and
        // the toolbar back button bound by @OnClick.
        switch (v.getId()) {
            case R.id.ll_report_content:
                if (v.getTag() instanceof OrgReportVOList) {
                    OrgReportVOList data = (OrgReportVOList) v.getTag();
                    // Tracking properties are attached to the view before navigation; a JSON
                    // failure is only logged and the link still opens.
                    try {
                        JSONObject prop = new JSONObject();
                        prop.put("$url", getScreenUrl());
                        prop.put("$element_id", "org_news");
                        prop.put("news_id", data.id);
                        prop.put("current_org_id", presenter.orgId);
                        TrackHelper.setViewProperties(v, prop);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(WebViewActivity.getActivityIntent(this, data.link));
                }
                break;
            case R.id.tv_retry:
                presenter.start();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
        // Runs for every click, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showEmptyPage(String message) {
        swipeRefreshLayout.setRefreshing(false);
        // Empty and error flags are set as a pair so only one state shows, then the whole list is
        // redrawn.
        adapter.setEmpty(true, message);
        adapter.setError(false, message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(String message) {
        // Unlike showErrorPage, this keeps the current list and only shows a message.
        swipeRefreshLayout.setRefreshing(false);
        TopToastUtils.showMessage(message);
    }

    @Override
    public void showErrorPage(String errMsg) {
        swipeRefreshLayout.setRefreshing(false);
        adapter.setError(true, errMsg);
        adapter.setEmpty(false, errMsg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccessInfo(String message) {
        TopToastUtils.showMessage(message, "success");
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("current_org_id", presenter.orgId);
        return properties;
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://organization/org_news";
    }
}
