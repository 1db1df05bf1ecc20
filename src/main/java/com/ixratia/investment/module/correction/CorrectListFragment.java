/*
 * Shows a paged, pull-to-refresh list of correction entries of one type, fetching 20 entries per
 * page from the company API. onViewInflated sets up the list and marks a first load as pending.
 * The request waits until setVisibleState reports the fragment visible. Swipe-to-refresh restarts
 * from page 1, and scrolling near the end fetches the next page. loadData's callbacks update the
 * adapter, the page counter and the two state flags. Those flags decide whether a failure replaces
 * the whole list with an error or only changes the footer. Tapping an entry opens its result page,
 * and the retry view reloads.
 */
package com.ixratia.investment.module.correction;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.bean.CorrectListBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.correction.adapter.CorrectListAdapter;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CorrectListFragment extends BaseBindingFragment implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private CorrectListAdapter adapter;
    /**
     * Holds in-flight requests so onDestroyView can cancel them together.
     */
    private CompositeSubscription subscriptions;

    /**
     * True while the next response belongs to page 1. It is cleared only after a successful
     * response, so after a failure it stays true and errors keep showing as a full-list error.
     */
    private boolean isRefreshing;
    /** 加载更多 */
    private boolean isLoadingMore;
    /** page */
    private int page;
    /**
     * Comes from the "type" argument and defaults to 0 when there are no arguments; it is sent
     * with every page request.
     */
    private int type;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_list_refresh;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        subscriptions = new CompositeSubscription();
        swipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), WrapContentLinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CorrectListAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);

        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }

        // Only marks a first load as pending; the request itself starts in setVisibleState once
        // the fragment is visible.
        isRefreshing = true;
        initListener();
    }


    @Override
    protected void setVisibleState(boolean visible) {
        super.setVisibleState(visible);
        // After a failed first load isRefreshing is still true, so becoming visible again retries
        // page 1; after a success it is false, and showing the fragment again does not reload.
        if (visible && isRefreshing) {
            adapter.setLoading(true);
            adapter.notifyDataSetChanged();
            page = 1;
            loadData();
        }
    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull always restarts at page 1 and sets isRefreshing, so the response is treated
            // as a first page.
            page = 1;
            isRefreshing = true;
            loadData();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Does nothing once the adapter reports that no further pages exist.
                if (!adapter.hasMore()) {
                    return;
                }

                WrapContentLinearLayoutManager layoutManager = (WrapContentLinearLayoutManager) recyclerView.getLayoutManager();
                int total = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Loads the next page when scrolling settles with the last visible row among the
                // final two, and more than two rows are laid out. Example: with 20 items, last
                // visible position 18 passes, since 18 >= 20 - 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= total - 2 && childCount > 2) {
                    // isLoadingMore blocks a second page request while one is in flight; both
                    // callbacks reset it.
                    if (!isLoadingMore) {
                        isLoadingMore = true;
                        adapter.setFooterType(0);
                        adapter.notifyDataSetChanged();
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadData() {
        // Requests page `page` with a page size of 20 for `type`; the subscription is kept so
        // onDestroyView can cancel it.
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI().redressList(type, page, 20)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(new Action1<ApiResponse<BaseListBean<CorrectListBean>>>() {
                    @Override
                    public void call(ApiResponse<BaseListBean<CorrectListBean>> apiResponse) {
                        // These resets run whatever the response code is, so a failed response
                        // also stops the spinners.
                        isLoadingMore = false;
                        adapter.setLoading(false);
                        swipeRefreshLayout.setRefreshing(false);

                        if (apiResponse.code == 0 && apiResponse.data != null) {
                            // The empty state is only shown for page 1; an empty later page goes
                            // to addList instead.
                            if (isRefreshing && (apiResponse.data.data == null || apiResponse.data.data.size() == 0)) {
                                adapter.setEmpty(true, "暂无数据");
                            } else {
                                adapter.addList(apiResponse.data.data, isRefreshing);
                            }
                            if (isRefreshing) {
                                isRefreshing = false;
                            }


                            // Example: with totalPages 3 and page 1, page becomes 2 and the footer
                            // is set to 0. When page 3 loads, 3 > 3 is false and the footer is set
                            // to 1.
                            if (apiResponse.data.totalPages > page) {
                                page++;
                                adapter.setFooterType(0);
                            } else {
                                adapter.setFooterType(1);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A failed page 1 replaces the list with the server message. A failed
                            // later page only sets footer 2 and keeps the entries already loaded.
                            // page is not advanced in either case.
                            if (isRefreshing) {
                                adapter.setError(true, apiResponse.msg);
                            } else {
                                adapter.setFooterType(2);
                            }
                            adapter.notifyDataSetChanged();
                            showErrorInfo(apiResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Skips all view updates once the hosting activity is finishing.
                        if (activityFinished()) {
                            return;
                        }
                        isLoadingMore = false;
                        String msg;
                        // The message depends on whether the device is connected when the failure
                        // arrives.
                        if (!NetworkUtils.hasInternet()) {
                            msg = "似乎与互联网断开链接";
                        } else {
                            msg = "网络请求失败";
                        }
                        if (isRefreshing) {
                            adapter.setLoading(false);
                            swipeRefreshLayout.setRefreshing(false);
                            adapter.setError(true, msg);
                        } else {
                            adapter.setFooterType(2);
                        }
                        adapter.notifyDataSetChanged();
                        Logger.d(throwable.getMessage());
                        showErrorInfo(msg);
                    }
                }));
    }


    private void showErrorInfo(String error) {
        // Empty or null messages are dropped rather than shown as a blank toast.
        if (TextUtils.isEmpty(error)) {
            return;
        }
        TopToastUtils.showMessage(error);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rapid repeat clicks are still reported to tracking but otherwise ignored.
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int viewId = v.getId();
        if (viewId == R.id.correct_item_root_view) {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "djck");
            // Each entry's root view carries its CorrectListBean as its tag, and the entry opens
            // in TYPE_RESULT mode.
            CorrectListBean bean = (CorrectListBean) v.getTag();
            Intent intent = CorrectionResultActivity.getPageIntent(getContext(), bean.getId(), CorrectionResultActivity.TYPE_RESULT);
            startActivity(intent);
        } else if (viewId == R.id.tv_retry) {
            // Retries with page and isRefreshing unchanged. A failed refresh therefore asks for
            // page 1 again, and a failed later page asks for the same page, because page only
            // advances on success.
            adapter.setLoading(true);
            adapter.notifyDataSetChanged();
            loadData();
        }

        // Every click that gets past the double-click check is tracked once, here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getScreenUrl() {
        return "example://mine/correction";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before the views are released. Setting the field to null makes
        // a repeated call do nothing; onViewInflated creates a new one.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        super.onDestroyView();
    }
}
