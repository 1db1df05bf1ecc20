/*
 * A lazily initialised list fragment that ties a presenter, a BaseRefreshLoadMoreAdapter and a
 * SmartRefreshLayout into one paged list. onCreate creates the presenter, attaches this view and
 * builds the adapter. onLazyInit then sets up the recycler view, registers the presenter as the
 * refresh listener, and loads the first page, either through a refresh or by calling start. Paging
 * runs from a scroll listener that asks the presenter for more when the list reaches the bottom.
 * The presenter reports back through the ListContentView callbacks, which fill the adapter, switch
 * it to its empty or error row, and set the footer state.
 */
package com.ixratia.investment.base.list;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.LazyMvpFragment;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * showContent casts each result to List<E>, so C must be a list of E.
 */
public abstract class LazyBaseRefreshListFragment<C, E, P extends BaseListPresenter<C>> extends LazyMvpFragment implements ListContentView<C> {

    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    protected BaseRefreshLoadMoreAdapter<E> adapter;
    protected boolean noLoadMore;
    /**
     * listPresenter and presenter refer to the same instance, set in onCreate.
     */
    protected P listPresenter;
    protected P presenter;
    @BindView(R.id.smartRefreshLayout)
    protected SmartRefreshLayout mRefreshLayout;
    protected WrapContentLinearLayoutManager layoutManager;
    protected boolean autoRefresh = true;
    private int pageSize = 10;
    private int layoutId;
    protected boolean footerEnabled = true;
    protected boolean hideErrorToast;
    /**
     * When set, the refresh header is never shown or hidden by showLoadingIndicator or by the
     * retry click.
     */
    protected boolean loadingDisabled;

    @Override
    public abstract P providePresenter();

    /**
     * 每页数据条数
     */
    public abstract int setPageSize();


    protected abstract BaseRefreshLoadMoreAdapter<E> createAdapter();

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        adapter.setErrorRetryListener(view -> {
            // Only the indicator is shown: autoRefresh would also fire the presenter as the
            // refresh listener, and start already loads the first page.
            if (!loadingDisabled && mRefreshLayout != null) {
                mRefreshLayout.autoRefreshAnimationOnly();
            }
            listPresenter.start();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        isUserVisible();
        layoutManager = new WrapContentLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The layout's own load-more is switched off, and paging relies on the scroll listener
        // below instead.
        mRefreshLayout.setEnableLoadMore(false);
        if (!noLoadMore) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // This can fire repeatedly while the list sits at the bottom; onLoadMore
                    // decides whether a request is actually made.
                    if (!recyclerView.canScrollVertically(+1)) {// 不能继续向下滚动，即滑到底部了
                        onLoadMore();
                    }
                }
            });
        }

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(null);
        // The presenter is the refresh listener, so every pull and every autoRefresh reaches it.
        mRefreshLayout.setOnRefreshListener(listPresenter);
        if (autoRefresh) {
            mRefreshLayout.autoRefresh(0);
        } else {
            listPresenter.start();
        }
    }

    public WrapContentLinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * 懒加载初始化时，在设置列表之前调用
     */
    protected void isUserVisible() {

    }

    /**
     * onCreate中创建Presenter之前调用
     */
    protected void isParentInvisible() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isParentInvisible();
        pageSize = setPageSize();
        presenter = listPresenter = providePresenter();
        listPresenter.attachView(this);
        // The adapter is built here so that it exists before onLazyInit sets its retry listener.
        adapter = createAdapter();
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter and unhooks the adapter and refresh listener, so the destroyed
        // view no longer holds them.
        if (listPresenter != null) {
            listPresenter.detachView();
        }
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
            mRefreshLayout.setOnRefreshListener(null);
        }
        super.onDestroyView();
    }

    public void onLoadMore() {
        if (adapter == null || listPresenter == null) {
            return;
        }
        // No page is requested during a reload. The footer decides whether more data exists, and
        // getFooterHolder creates the footer if it is missing.
        if (mRefreshLayout.isRefreshing()) {
            return;
        }
        if (adapter.getFooterHolder().isHasLoadMore()) {
            listPresenter.onLoadingMore();
        }
    }

    @Override
    public int provideLayoutId() {
        // A layoutId of 0 means no custom layout was set.
        return layoutId == 0 ? R.layout.fragment_base_list_refresh : layoutId;
    }

    public void setAutoRefreshDataBool(boolean autoRefreshDataBool) {
        this.autoRefresh = autoRefreshDataBool;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public LazyBaseRefreshListFragment setUnNeedLoadMore(boolean unNeedLoadMore) {
        this.noLoadMore = unNeedLoadMore;
        return this;
    }

    @Override
    public void showContent(C result, boolean isPullRefresh) {
        //刷新全局的刷新状态
        UserManager.getInstance().needsRefresh = false;
        showLoadingIndicator(false);
        // A pull refresh replaces the list. A load-more page is appended, and the previous last
        // item is rebound: with 10 items, position 9 is refreshed after 5 more arrive.
        if (isPullRefresh) {
            adapter.setList((List<E>) result);
        } else {
            int size = adapter.getListSize();
            adapter.addToLast((List<E>) result);
            if (size > 0) {
                adapter.notifyItemChanged(size - 1);
            }
        }
        if (footerEnabled) {
            showFooter((List<E>) result);
        }
    }

    @Override
    public void showEmptyPage(String msg) {
        if (adapter == null) {
            return;
        }
        dismissLoadDialog();
        showLoadingIndicator(false);
        // Set to true here; showContent resets it to false.
        UserManager.getInstance().needsRefresh = true;
        if (TextUtils.isEmpty(msg)) {
            msg = "抱歉，没有找到您想要的内容";
        }
        adapter.clear();
        // setError(false) follows setEmpty so no earlier error wins. Both calls write msg to
        // emptyText, and the explicit notify is needed because neither setter notifies.
        adapter.setEmpty(true, msg);
        adapter.setError(false, msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(String api) {
        // With hideErrorToast set, the toast is skipped, and so are hiding the indicator and
        // closing the dialog.
        if (hideErrorToast) {
            return;
        }
        TopToastUtils.showMessage(api);
        showLoadingIndicator(false);
        dismissLoadDialog();
    }

    @Override
    public void showErrorPage(String msg) {
        if (adapter == null) {
            return;
        }
        dismissLoadDialog();
        showLoadingIndicator(false);
        if (TextUtils.isEmpty(msg)) {
            msg = "网络请求失败";
        }
        adapter.clear();
        // Empty is cleared first because getItemViewType tests empty before error.
        adapter.setEmpty(false, msg);
        adapter.setError(true, msg);
        adapter.notifyDataSetChanged();
    }

    public void showFooter(List<E> data) {
        // Footer code: 2 when offline, 0 when online with a non-empty page, and 1 otherwise, so an
        // empty page while online binds 1.
        int type = 1;
        if (NetworkUtils.hasInternet()) {
            if (!AppUtils.isListEmpty(data) && data.size() != 0) {
                type = 0;
            }
        } else {
            type = 2;
        }
        adapter.getFooterHolder().bind(type);
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mRefreshLayout == null) {
            return;
        }
        if (loadingDisabled) {
            return;
        }
        // Posted to the layout's queue, so it runs later; the field is checked again because it
        // may be null by then.
        mRefreshLayout.post(() -> {
            if (mRefreshLayout == null) {
                return;
            }
            if (active) {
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

    @Override
    public void showFooter(int type) {
        // Passes the footer code chosen by the presenter straight to the adapter.
        adapter.bindFooter(type);
    }
}
