/*
 * Lazy-loading list fragment base that wires a presenter, a refresh-and-load-more adapter and a
 * swipe refresh layout around one RecyclerView. onCreate builds the presenter and adapter;
 * onLazyInit attaches them to the views and, unless refreshOnLayout is off, starts the presenter
 * once after the first layout pass. The presenter reports results through showContent,
 * showEmptyPage, showErrorPage and showFooter. These switch the adapter between content, empty and
 * error states and set the footer code that gates further load-more requests. onDestroyView
 * detaches the presenter and unhooks the adapter and refresh listener.
 */
package com.ixratia.investment.base.list;
import com.ixratia.investment.utils.ToastUtils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.LazyMvpFragment;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * C is the content type handed to showContent, E is the adapter's element type, and P is the
 * presenter.
 */
public abstract class LazyListFragment<C, E, P extends ListBasePresenter<C>> extends LazyMvpFragment implements LazyListView<C> {

    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    protected SwipeRefreshLayout mRefreshLayout;
    protected P listPresenter;
    protected BaseRefreshLoadMoreAdapter<E> adapter;
    protected LoadMoreScrollListener loadMoreListener;
    /**
     * When false, no initial load runs until something calls listPresenter.start, for example the
     * error retry listener.
     */
    protected boolean refreshOnLayout = true;
    /**
     * Silences only the toast in showErrorInfo; showErrorPage still replaces the list.
     */
    protected boolean suppressErrorInfo;
    /**
     * When true, showLoadingIndicator returns early, so the spinner is neither shown nor hidden
     * through it.
     */
    protected boolean loadingDisabled;
    /**
     * When false, showContent leaves the footer and the load-more listener's state untouched.
     */
    protected boolean showFooterEnabled = true;
    //是否不需要加载更多
    protected boolean noLoadMore;
    protected WrapContentLinearLayoutManager linearLayoutManager;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_list_refresh;
    }

    @Override
    protected void onLazyInit() {
        // Retry shows the spinner and restarts the presenter from scratch rather than loading the
        // next page.
        adapter.setErrorRetryListener(view -> {
            showLoadingIndicator(true);
            listPresenter.start();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        initExtraViews();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The listener is created even when noLoadMore is set, because both showFooter methods
        // call loadMoreListener.setLoading; only its scroll registration is skipped.
        loadMoreListener = new LoadMoreScrollListener(listPresenter, this);
        //不需要加载更多的拦截加载更多
        if (!noLoadMore) {
            mRecyclerView.addOnScrollListener(loadMoreListener);
        }
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh calls the presenter directly.
        mRefreshLayout.setOnRefreshListener(listPresenter);
        if (!refreshOnLayout) {
            return;
        }
        mRefreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener
                () {
            @Override
            public void onGlobalLayout() {
                // The field is null if the view was unbound before the layout pass fired.
                if (mRefreshLayout == null) {
                    return;
                }
                // The listener removes itself first, so start runs once and not on every later
                // layout.
                mRefreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                listPresenter.start();
            }
        });
    }

    protected void initExtraViews() {

    }

    /**
     * Sets the list background to the transparent color resource unless the current background is
     * already a transparent color.
     */
    protected void isParentInvisible() {
        if (mRecyclerView.getBackground() != null && ((ColorDrawable) mRecyclerView.getBackground()).getColor() ==
                Color.TRANSPARENT) {
            return;
        }

        mRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    }

    public WrapContentLinearLayoutManager getLayoutManager() {
        return linearLayoutManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This hook runs before listPresenter exists, so overrides must not use it.
        isUserVisible();
        // Presenter and adapter exist before any view, so onLazyInit can wire both.
        listPresenter = providePresenter();
        listPresenter.attachView(this);
        adapter = createAdapter();
    }

    @Override
    public void onDestroyView() {
        if (listPresenter != null) {
            listPresenter.detachView();
        }
        // mRefreshLayout is unhooked only when the list view is bound; both fields come from the
        // same binding.
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
            mRefreshLayout.setOnRefreshListener(null);
        }
        super.onDestroyView();
        if (adapter != null) {
            adapter.clearContext();
        }
    }

    protected void isUserVisible() {

    }

    @Override
    public void onVisibleCountEqualsTotalCount() {
        // Guards callbacks that arrive before onCreate has built the adapter and presenter.
        if (adapter == null || listPresenter == null) {
            return;
        }
        //当前状态是刷新
        if (mRefreshLayout.isRefreshing()) {
            loadMoreListener.setLoading(false);
            adapter.getFooterHolder().bind(1);
            return;
        }
        // The next page is requested only when the footer holder reports that more can be loaded.
        if (adapter.getFooterHolder()
                   .isHasLoadMore()) {
            listPresenter.onLoadingMore();
        }
    }

    @Override
    public void onVisibleCountLessThanTotalCount() {
    }

    protected abstract BaseRefreshLoadMoreAdapter<E> createAdapter();

    @Override
    public abstract P providePresenter();

    public LazyListFragment setUnNeedLoadMore(boolean noLoadMore) {
        this.noLoadMore = noLoadMore;
        return this;
    }

    @Override
    public void showContent(C content, boolean isRefresh) {

        // listEmpty is a shared flag on the UserManager singleton; showEmptyPage sets it true and
        // this clears it.
        UserManager.getInstance().listEmpty = false;
        showLoadingIndicator(false);

        // The content is cast to a raw List. A refresh replaces the list; otherwise the page is
        // appended and the previous last row is re-bound. For example, with 10 rows before and 10
        // appended, position 9 is notified.
        if (isRefresh) {
            adapter.setList((List) content);
        } else {
            int preSize = adapter.getListSize();
            adapter.addToLast((List) content);
            if (preSize > 0) {
                adapter.notifyItemChanged(preSize - 1);
            }
        }

        if (showFooterEnabled) {
            showFooter((List<E>) content);
        }
    }


    @Override
    public void showEmptyPage(String errMsg) {
        if (adapter == null) {
            return;
        }
        dismissLoadDialog();
        showLoadingIndicator(false);
        UserManager.getInstance().listEmpty = true;

        // Null or empty text falls back to the default message.
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = "抱歉，没有找到您想要的内容";
        }
        // setError(false) clears any earlier error flag. notifyDataSetChanged follows the state
        // changes so the list redraws once.
        adapter.clear();
        adapter.setEmpty(true, errMsg);
        adapter.setError(false, errMsg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(String errMsg) {
        if (suppressErrorInfo) {
            return;
        }

        TopToastUtils.showMessage(errMsg);
        showLoadingIndicator(false);
        dismissLoadDialog();
    }

    @Override
    public void showErrorPage(String errMsg) {
        if (adapter == null) {
            return;
        }
        dismissLoadDialog();
        showLoadingIndicator(false);
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = "网络请求失败";
        }
        adapter.clear();
        adapter.setEmpty(false, errMsg);
        adapter.setError(true, errMsg);
        adapter.notifyDataSetChanged();
    }

    public void showFooter(List<E> list) {
        // Footer code trace: online with a null or empty page gives 1, online with a non-empty
        // page gives 0, and offline gives 2 whatever the list holds.
        int footerType;
        if (NetworkUtils.hasInternet()) {
            if (list == null) {
                footerType = 1;
            } else {
                footerType = CollectionUtils.isEmpty(list) ? 1 : 0;
            }
        } else {
            footerType = 2;
        }
        adapter.getFooterHolder().bind(footerType);
        // The listener's loading flag follows the footer holder's isHasLoadMore rather than the
        // code itself.
        loadMoreListener.setLoading(adapter.getFooterHolder().isHasLoadMore());
        //是否填满全屏
        if (footerType == 0) {
            WrapContentLinearLayoutManager layoutManager = (WrapContentLinearLayoutManager) mRecyclerView
                    .getLayoutManager();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition(); //最后一个可见条目
            int totalItemCount = layoutManager.getItemCount();//所有条目数
            int visibleItemCount = lastVisibleItem - layoutManager.findFirstVisibleItemPosition() + 1; //可见条目数

            if (visibleItemCount >= totalItemCount && totalItemCount != 1) {
                onVisibleCountEqualsTotalCount();
            } else if (lastVisibleItem + 1 == totalItemCount && totalItemCount != 1) {
                onVisibleCountEqualsTotalCount();
            }
        }

    }

    @Override
    public void showLoadingIndicator(final boolean pullToRefresh) {
        // Skips the update when the activity is gone or finishing, or when views are unbound.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mRefreshLayout == null) {
            return;
        }
        if (loadingDisabled) {
            return;
        }
        // Posting defers the change to the view's message queue. The null check is repeated
        // because the view may be unbound by the time the post runs.
        mRefreshLayout.post(() -> {
            if (mRefreshLayout == null) {
                return;
            }
            mRefreshLayout.setRefreshing(pullToRefresh);
        });
    }

    @Override
    public void showSuccessInfo(String msg) {
        TopToastUtils.showMessage(msg, "success", 0);
    }


    public void smoothScrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showFooter(int footerType) {
        // Unlike showFooter(List), the load-more flag here is true only for code 0.
        adapter.bindFooter(footerType);
        loadMoreListener.setLoading(footerType == 0);
    }
}
