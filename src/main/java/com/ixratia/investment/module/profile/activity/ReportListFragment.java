/*
 * Shows a paged, pull-to-refresh list of reports for one intermediary and opens a clicked report
 * in a web view. onViewInflated reads the id and source arguments, sets up the adapter and
 * requests page 1. Pull-to-refresh restarts at page 1, and a scroll that stops near the end
 * requests the next page. pageNum, loading and hasMore are shared by the request callback, both
 * listeners and the error path. The loading flag keeps a scroll from starting a second request
 * while one is pending, and row clicks come back here through the adapter's listener.
 */
package com.ixratia.investment.module.profile.activity;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.ReportItemBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

public class ReportListFragment extends BaseBindingFragment implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Collects the requests started by loadReports so onDestroyView can unsubscribe them together.
     */
    private CompositeSubscription subscriptions;
    private ReportAdapter reportAdapter;
    private int intermediaryId;
    /**
     * Page to request next; starts at 1 and advances only after a non-empty page that reports more
     * pages.
     */
    private int pageNum;
    private int pageSize = 20;
    /**
     * True while a request is pending; set before each loadReports call and cleared on success or
     * when an error is shown.
     */
    private boolean loading;
    /**
     * Whether the last non-empty page reported more pages; the scroll listener does nothing while
     * it is false.
     */
    private boolean hasMore;
    /**
     * The "from" argument, which selects the URL getScreenUrl returns.
     */
    private String source;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_list_refresh;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are handed to SubscriptionUtils.unSubscribe before the views are
        // released.
        SubscriptionUtils.unSubscribe(subscriptions);
        super.onDestroyView();
    }

    @Override
    protected void onViewInflated() {
        // A fresh CompositeSubscription for each inflated view, since the previous one was handed
        // off in onDestroyView.
        subscriptions = new CompositeSubscription();
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        reportAdapter = new ReportAdapter(getContext(), this);
        recyclerView.setAdapter(reportAdapter);
        initListener();
        // Without arguments, intermediaryId stays 0 and source stays null, so page 1 is requested
        // for id 0 and getScreenUrl returns the service URL.
        if (getArguments() != null) {
            intermediaryId = getArguments().getInt("id");
            source = getArguments().getString("from");
        }
        // loading is set before the first request so the scroll listener cannot start a duplicate
        // one before the response arrives.
        pageNum = 1;
        loading = true;
        loadReports();
        trackScreen();
    }

    private void loadReports() {
        // Requests page pageNum of size pageSize for intermediaryId, passes the result through
        // ResponseHandler.filterResponse and delivers it on the schedulers
        // RxSchedulers.switchSchedulers picks.
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI().organizationReports(intermediaryId, pageNum, pageSize)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(baseResponse -> {
                    // Only code 0 counts as success; any other code goes to showErrorInfo with the
                    // server message.
                    if (baseResponse.code == 0) {
                        swipeRefreshLayout.setRefreshing(false);
                        reportAdapter.setLoading(false);
                        loading = false;
                        List<ReportItemBean> list = baseResponse.data.data;
                        // An empty result on page 1 shows the adapter's empty state; on a later
                        // page it only sets footer type 1.
                        if (list == null || list.size() == 0) {
                            if (pageNum == 1) {
                                reportAdapter.setEmpty(true, "暂无数据");
                            } else {
                                reportAdapter.setFooterType(1);
                            }
                            reportAdapter.notifyDataSetChanged();
                        } else {
                            // firstPage is read before pageNum advances, so addList is told about
                            // the page just loaded rather than the next one.
                            boolean firstPage = pageNum == 1;
                            // Example: with totalPages 3 after loading page 1, hasMore is true,
                            // pageNum becomes 2 and footer type 0 is set; after page 3, hasMore is
                            // false and footer type 1 is set.
                            hasMore = baseResponse.data.totalPages > pageNum;
                            if (baseResponse.data.totalPages > pageNum) {
                                pageNum += 1;
                                reportAdapter.setFooterType(0);
                            } else {
                                reportAdapter.setFooterType(1);
                            }
                            reportAdapter.addList(list, firstPage);
                        }
                    } else {
                        showErrorInfo(baseResponse.msg);
                    }
                }, (Throwable e) -> {
                    // Failed requests are logged, and the message shown depends on whether the
                    // device has internet access.
                    Logger.d(e.getMessage());
                    showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }));
    }

    private void trackScreen() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$screen_name", ReportListFragment.class.getCanonicalName());
            // The intermediary id is added only when positive, so the default 0 from missing
            // arguments is not sent.
            if (intermediaryId > 0) {
                properties.put("current_intermediary_id", intermediaryId);
            }
            SensorsDataAPI.sharedInstance().trackViewScreen(getScreenUrl(), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // Refresh restarts at page 1, so the response passes firstPage true to addList.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            loading = true;
            loadReports();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After the last page hasMore is false, so scrolling never requests past
                // totalPages.
                if (!hasMore) {
                    return;
                }
                // The cast holds because onViewInflated installs a WrapContentLinearLayoutManager.
                WrapContentLinearLayoutManager layoutManager = (WrapContentLinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemsCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // load the next page once scrolling stops near the end of the list
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItemPosition >= totalItemsCount - 2)
                        && childCount > 2 && !loading) {
                    // Example: with 20 items (positions 0 to 19), a scroll that stops with
                    // position 18 or 19 visible and more than 2 children attached loads the next
                    // page, unless a request is pending.
                    loading = true;
                    loadReports();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void showErrorInfo(String errorInfo) {
        // Nothing changes unless the fragment is visible and the message is non-empty.
        if (isVisible() && !TextUtils.isEmpty(errorInfo)) {
            loading = false;
            swipeRefreshLayout.setRefreshing(false);
            // A failure on page 1 replaces the list with an error state; on later pages only the
            // footer switches to type 2 and loaded items stay.
            if (pageNum == 1) {
                reportAdapter.setError(true, errorInfo);
            } else {
                reportAdapter.setFooterType(2);
            }
            TopToastUtils.showMessage(errorInfo);
            reportAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenUrl() {
        // Any other source, including null, gets the service URL; this URL names the screen in
        // both the screen-view and the row-click events.
        if ("organization".equals(source)) {
            return "example://organization/Institutional_report";
        } else {
            return "example://service/Institutional_report";
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No properties are supplied here; trackScreen attaches the intermediary id itself.
        return null;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Only views with id rl_report_root_view are handled, and their tag must hold a
        // ReportItemBean.
        if (v.getId() == R.id.rl_report_root_view) {
            ReportItemBean bean = (ReportItemBean) v.getTag();
            if (bean != null) {
                TrackHelper.trackClick(getScreenUrl(),
                        "$element_id", "Institutional_report",
                        "institutional_report_id", bean.getId(),
                        "current_intermediary_id", intermediaryId);
                // The report's URL is appended to PDF_VIEWER_HTML_URL and opened in
                // WebViewActivity.
                startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.PDF_VIEWER_HTML_URL + bean.getUrl()));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
