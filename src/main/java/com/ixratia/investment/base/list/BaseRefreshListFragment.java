/*
 * Provides a paged list screen built on SmartRefreshLayout, with the adapter created in onCreate
 * and the views wired in onViewInflated. The presenter is the refresh listener. It is started
 * either by an automatic refresh or directly, depending on autoRefresh. A scroll listener asks it
 * for the next page once the list cannot scroll further down. Pages arrive through showContent,
 * and showFooter marks the end of data when a page is shorter than the size returned by
 * setPageSize.
 */
package com.ixratia.investment.base.list;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public abstract class BaseRefreshListFragment<C, E, P extends BaseListPresenter<C>>
        extends BaseBindingFragment implements ListContentView<C> {
    protected P listPresenter;
    protected P presenter;
    protected BaseRefreshLoadMoreAdapter<E> adapter;
    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    protected SmartRefreshLayout mRefreshLayout;
    protected boolean refreshDisabled;
    protected WrapContentLinearLayoutManager layoutManager;
    /** 默认自动刷新 */
    protected boolean autoRefresh = true;
    /** 没有加载更多 */
    protected boolean noLoadMore;
    protected boolean silentErrors;
    /**
     * Defaults to 10 and is replaced in onCreate by setPageSize. A page with fewer items than this
     * marks the end of data.
     */
    private int pageSize = 10;
    /**
     * Zero selects the default layout in provideLayoutId, so setLayoutId must be called before the
     * layout is provided.
     */
    private int layoutId;
    protected boolean showFooterOnContent = true;

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // The adapter already exists at this point, because onCreate created it.
        adapter.setErrorRetryListener(view -> {
            // retry loading(refreshing) data when user clicks error view; only the indicator is
            // shown, since autoRefresh would also fire the presenter as the refresh listener
            if (!refreshDisabled && mRefreshLayout != null) {
                mRefreshLayout.autoRefreshAnimationOnly();
            }
            listPresenter.start();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        onPreViews();
        layoutManager = new WrapContentLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The layout's own load-more is turned off; paging runs through the scroll listener below
        // instead.
        mRefreshLayout.setEnableLoadMore(false);
        if (!noLoadMore) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false once the bottom is reached, so every scroll
                    // event there calls onLoadMore. Repeated calls are filtered only by the checks
                    // in onLoadMore.
                    if (!recyclerView.canScrollVertically(1)) {
                        onLoadMore();
                    }
                }
            });
        }
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(listPresenter);
        // autoRefresh(0) starts the refresh at once and lets the layout call the presenter.
        // Otherwise the presenter starts without the indicator.
        if (autoRefresh) {
            mRefreshLayout.autoRefresh(0);
        } else {
            listPresenter.start();
        }
    }


    protected abstract BaseRefreshLoadMoreAdapter<E> createAdapter();

    protected void onPreViews() {

    }

    public void setAutoRefreshDataBool(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    @Override
    public int provideLayoutId() {
        return layoutId == 0 ? R.layout.fragment_base_list_refresh : layoutId;
    }

    public abstract P providePresenter();

    protected void resetVisibilityFlags() {}

    public WrapContentLinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void onLoadMore() {
        if (adapter == null || listPresenter == null) return;
        // Skips while a refresh is in progress, and requests a page only when the footer holder
        // reports more.
        if (mRefreshLayout.isRefreshing()) {
            return;
        }
        if (adapter.getFooterHolder().isHasLoadMore()) {
            listPresenter.onLoadingMore();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs as a hook before the page size, presenter and adapter are set up; it is empty here.
        resetVisibilityFlags();
        pageSize = setPageSize();
        presenter = listPresenter = providePresenter();
        listPresenter.attachView(this);
        // Creating the adapter before the views exist lets onViewInflated use it directly.
        adapter = createAdapter();
    }

    public abstract int setPageSize();

    @Override
    public void onDestroyView() {
        if (listPresenter != null) {
            listPresenter.detachView();
        }
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
            mRefreshLayout.setOnRefreshListener(null);
        }
        super.onDestroyView();
    }

    public BaseRefreshListFragment setUnNeedLoadMore(boolean need) {
        noLoadMore = need;
        return this;
    }

    @Override
    public void showContent(C content, boolean clean) {
        UserManager.getInstance().listEmpty = false;
        showLoadingIndicator(false);
        if (clean) {
            adapter.setList((List<E>) content);
        } else {
            int itemCount = adapter.getListSize();
            adapter.addToLast((List<E>) content);
            if (itemCount > 0) {
                adapter.notifyItemChanged(itemCount - 1); // refresh the item that was last before appending
            }
        }
        if (showFooterOnContent) showFooter((List) content);
    }


    @Override
    public void showEmptyPage(String msg) {
        if (adapter == null) {
            return;
        }
        dismissLoadDialog();
        showLoadingIndicator(false);
        UserManager.getInstance().listEmpty = true;
        if (TextUtils.isEmpty(msg)) msg = "抱歉，没有找到您想要的内容";
        adapter.clear();
        adapter.setEmpty(true, msg);
        adapter.setError(false, msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        // With silentErrors, only the toast is skipped; the indicator and dialog are cleared
        // either way. Unlike BaseListFragment, visibility is not checked.
        if (silentErrors) {
            showLoadingIndicator(false);
            dismissLoadDialog();
            return;
        }
        TopToastUtils.showMessage(errorInfo);
        showLoadingIndicator(false);
        dismissLoadDialog();
    }

    @Override
    public void showErrorPage(String message) {
        if (adapter == null) {
            return;
        }
        dismissLoadDialog();
        showLoadingIndicator(false);
        if (TextUtils.isEmpty(message)) message = "网络请求失败";
        adapter.clear();
        adapter.setEmpty(false, message);
        adapter.setError(true, message);
        adapter.notifyDataSetChanged();
    }

    public void showFooter(List<E> list) {
        int footerStatus;
        if (NetworkUtils.hasInternet()) {
            // Example with pageSize 10: a page of 10 gives 0, while a page of 7 or an empty page
            // gives 1. Without a connection, the state is 2.
            if (AppUtils.isListEmpty(list) || list.size() < pageSize) footerStatus = 1;
            else footerStatus = 0;
        } else {
            footerStatus = 2;
        }
        adapter.getFooterHolder().bind(footerStatus);
    }

    @Override
    public void showFooter(int footerType) {
        adapter.bindFooter(footerType);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (mRefreshLayout == null) return;
        if (refreshDisabled) {
            return;
        }
        mRefreshLayout.post(() -> {
            if (mRefreshLayout == null) return;
            // Showing starts a refresh animation with autoRefresh(0); hiding finishes the refresh
            // with no delay.
            if (show) {
                mRefreshLayout.autoRefresh(0);
            } else {
                mRefreshLayout.finishRefresh(0);
            }
        });
    }

    @Override
    public void showSuccessInfo(String msg) {
        TopToastUtils.showMessage(msg, "success");
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
}
