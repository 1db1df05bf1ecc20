/*
 * Lists every news item for one company, identified by the cid extra, in a pull-to-refresh list
 * that loads pages as you scroll. ProjectNewsPresenter fetches the pages and reports back through
 * the ProjectNewsView callbacks. projectNewsResp replaces or appends adapter rows and records the
 * next page number. The scroll listener hands that number to the presenter when the last row comes
 * into view. Tapping a row opens its link in WebViewActivity, and empty or error results switch
 * the adapter into a placeholder state.
 */
package com.ixratia.investment.module.project.profile.view.activity;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CompanyReportData;
import com.ixratia.investment.feature.api2.contract.ProjectNewsView;
import com.ixratia.investment.company.detail.ProjectNewsPresenter;
import com.ixratia.investment.module.project.profile.view.adapter.ProjectMoreNewsAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公司全部动态
 */
public class ProjectMoreNewsActivity extends BaseActivity implements ProjectNewsView, View.OnClickListener, ScreenAutoTracker {
    /**
     * initOnCreate reads the extra with the literal "cid", so this constant and that literal must
     * stay equal.
     */
    private static final String CID = "cid";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    private ProjectNewsPresenter presenter;

    /**
     * Next page to request. It starts at 1 and is set to the reported page plus one after each
     * response.
     */
    private int currentPage = 1;

    private ProjectMoreNewsAdapter adapter;
    private WrapContentLinearLayoutManager layoutManager;
    private String cid;

    public static Intent getIntent(Context context, String cid) {
        return new Intent(context, ProjectMoreNewsActivity.class).putExtra(CID, cid);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_project_more_news;
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // cid stays null when the extra is absent and is passed to the presenter unchecked.
        if (this.getIntent() != null) {
            this.cid = this.getIntent().getStringExtra("cid");
        }

        this.presenter = new ProjectNewsPresenter(this.cid);

        this.presenter.attachView(this);

        this.presenter.start();

        this.layoutManager = new WrapContentLinearLayoutManager(this);

        this.recyclerView.setLayoutManager(layoutManager);

        this.adapter = new ProjectMoreNewsAdapter(this, this);

        this.recyclerView.setAdapter(this.adapter);

        // The activity is passed as the error-retry listener, so retry clicks arrive in onClick,
        // which acts on the clicked view's id.
        this.adapter.setErrorRetryListener(this);

        // Pull-to-refresh resets the presenter to page 1 and reloads. The resulting response
        // replaces the list instead of appending to it.
        this.swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.setCurrentPage(1);
            presenter.start();
        });

        // load the next page once the last item becomes visible
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This fires when the last adapter position is visible. For example, with 11 items
                // the last visible index is 10, and 10 + 1 == 11.
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        // While a refresh is running, no page is requested.
                        adapter.notifyItemRemoved(adapter.getItemCount());
                    } else {
                        // presenter.hasMore works here as a scheduling flag. It is set to true to
                        // block further scroll triggers and cleared right after loadMore(false) is
                        // issued, not when the response arrives.
                        if (!presenter.hasMore) {
                            presenter.hasMore = true;
                            // The load runs 1000 ms later, and currentPage is read when the
                            // delayed task runs, not when it is scheduled.
                            recyclerView.postDelayed(() -> {
                                presenter.setCurrentPage(currentPage);
                                presenter.loadMore(false);
                                presenter.hasMore = false;
                            }, 1000);
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.toolbar_back)
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_project_more_news:
                // isFastDoubleClick discards a quick second tap on a row so the link is not opened
                // twice.
                if (isFastDoubleClick()) {
                    break;
                }

                // Rows carry their CompanyReportData in the view tag. A null tag or a tag of
                // another type is ignored.
                if (view.getTag() != null && view.getTag() instanceof CompanyReportData) {
                    CompanyReportData data = (CompanyReportData) view.getTag();
                    startActivity(WebViewActivity.getActivityIntent(this, data.link));
                }
                break;
        }
        // Every click reaches the analytics helper, whether or not it matched a case above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showSuccessInfo(String data) {

    }

    @Override
    public void showErrorInfo(String errorInfo) {
        // An error only stops the refresh spinner and shows a top toast; the current list content
        // is kept.
        this.swipeRefreshLayout.setRefreshing(false);
        TopToastUtils.showMessage(errorInfo);
    }

    @Override
    public void showEmptyPage(String emptyInfo) {
        this.swipeRefreshLayout.setRefreshing(false);
        // The empty and error flags are set as opposites so the adapter shows a single
        // placeholder.
        this.adapter.setEmpty(true, emptyInfo);
        this.adapter.setError(false, emptyInfo);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorPage(String errorInfo) {

        this.swipeRefreshLayout.setRefreshing(false);
        this.adapter.setEmpty(false, errorInfo);
        this.adapter.setError(true, errorInfo);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void projectNewsResp(List<CompanyReportData> list, boolean isRefresh, int currentPage) {

        this.swipeRefreshLayout.setRefreshing(false);

        // A page with fewer than 10 items, or none, is treated as the last page and binds footer
        // state 1. A full page of 10 binds 0; for example, 7 items gives 1.
        if (AppUtils.isListEmpty(list) || list.size() < 10) {
            adapter.bindFooter(1);
        } else {
            adapter.bindFooter(0);
        }
        // The page number comes from the presenter's response. A response for page 3 sets the next
        // request to page 4.
        this.currentPage = currentPage + 1;
        if (isRefresh) {
            // The list scrolls to the top before its contents are replaced, so after a refresh the
            // view is not left past the end of a shorter list.
            recyclerView.scrollToPosition(0);
            this.adapter.setList(list);
        } else {

            this.adapter.addToLast(list);
        }
    }


    @Override
    public String getScreenUrl() {
        return "";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

}
