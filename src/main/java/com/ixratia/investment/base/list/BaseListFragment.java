/*
 * Provides the shared setup for a paged list screen: a RecyclerView fed by an adapter, a
 * SwipeRefreshLayout, and a presenter that loads pages and calls back through the LazyListView
 * methods. onCreate creates and attaches the presenter. onViewInflated builds the adapter, makes
 * the presenter the refresh listener, and passes it to a load-more scroll listener. When autoStart
 * is set, it then starts the first load after the first layout pass. The presenter drives the
 * screen through showContent, showEmptyPage, showErrorPage and showFooter, which replace or append
 * items and set the footer state that gates further loading.
 */
package com.ixratia.investment.base.list;
import com.ixratia.investment.utils.ToastUtils;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 列表页基类
 *
 * @param <C>  请求得到的原始数据的类型 - 例如每次请求返回的数据为List1<E>
 * @param <E>  数据适配器中保存的元素的类型 - 例如初始化时为List2<E> -- addAll(List1<E>)
 * @param <P>  Presenter类型
 */
public abstract class BaseListFragment<C, E, P extends ListBasePresenter<C>>
        extends BaseBindingFragment implements LazyListView<C> {

    /** Presenter for loading data */
    protected P listPresenter;
    /**
     * Holds the same instance as listPresenter; both are assigned together in onCreate.
     */
    protected P presenter;

    /** Adapter of the list */
    protected BaseRefreshLoadMoreAdapter<E> adapter;

    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;

    /** Holds swipe to refresh layout. */
    @BindView(R.id.swipeRefreshLayout)
    protected SwipeRefreshLayout mRefreshLayout;

    /** When {@code true}, {@link #showLoadingIndicator(boolean)} leaves the refresh indicator untouched. */
    protected boolean refreshDisabled;

    protected WrapContentLinearLayoutManager layoutManager;

    /**
     * Created on each view inflation but attached only when unNeedLoadMore is false. Its loading
     * flag is set from the footer state in showFooter.
     */
    protected LoadMoreScrollListener scrollListener;

    /** Decide whether start from loading data when init this fragment */
    protected boolean autoStart = true;

    /**
     * Takes effect only if set before onViewInflated, where it decides whether the scroll listener
     * is attached.
     */
    protected boolean unNeedLoadMore;

    /** Setting it to {@code true} will silent error messages */
    protected boolean silentErrors;

    /** Whether {@link #showContent(Object, boolean)} updates the footer */
    protected boolean showFooterOnContent = true;

    /** Sets up adapter, recycler view and refresh layout, calling {@link #onSetupViews()} on the way. */
    @Override
    protected void onViewInflated() {
        // The adapter is rebuilt on each view inflation. Methods that may run before it exists
        // check it for null.
        adapter = createAdapter();
        adapter.setErrorRetryListener(view -> {
            // retry loading(refreshing) data when user clicks error view
            showLoadingIndicator(true);
            listPresenter.start();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        onSetupViews();
        layoutManager = new WrapContentLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        scrollListener = new LoadMoreScrollListener(listPresenter, this);
        if (!unNeedLoadMore) mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The presenter itself is the refresh listener, so a swipe goes straight to it.
        mRefreshLayout.setOnRefreshListener(listPresenter);
        if (!autoStart) return;
        // Delays the first start until the refresh layout has been laid out, then removes the
        // listener so it runs once. The null check covers the view being unbound first.
        mRefreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (mRefreshLayout == null) {
                    return;
                }
                mRefreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                listPresenter.start();
            }
        });
    }

    /**
     * 创建列表使用的 adapter
     */
    protected abstract BaseRefreshLoadMoreAdapter<E> createAdapter();

    /**
     * Your fragment should contain:
     * - RecyclerView with android:id="@+id/recyclerView";
     * - SwipeRefreshLayout with android:id="@+id/swipeRefreshLayout";
     * <p>
     * Called after the adapter is created, before the recycler view is set up.
     */
    protected void onSetupViews() { }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_list_refresh;
    }

    public abstract P providePresenter();

    /**
     * Initializes library-specific parameters. It is called from {@link #onCreate(Bundle)} method.
     */
    protected void onPrepare() {

    }

    protected void resetVisibilityFlags() {
        // Sets the transparent color unless the background is already a ColorDrawable whose color
        // is 0.
        if (mRecyclerView.getBackground() == null || ((ColorDrawable)mRecyclerView.getBackground()).getColor() != 0) {
            mRecyclerView.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.transparent));
        }
    }

    public WrapContentLinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onPrepare runs before providePresenter, so state it sets is visible when the presenter
        // is built.
        onPrepare();
        presenter = listPresenter = providePresenter();
        listPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter, then removes the adapter and refresh listener while
        // mRecyclerView is still set, before calling super; the adapter's context is cleared after
        // that.
        if (listPresenter != null) {
            listPresenter.detachView();
        }
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
            mRefreshLayout.setOnRefreshListener(null);
        }
        super.onDestroyView();
        if (adapter != null) {
            adapter.clearContext();
        }
    }

    @Override
    public void onVisibleCountEqualsTotalCount() {
        // Called when the last row is visible. During a pull-to-refresh it stops load-more by
        // clearing the scroll listener's loading flag and binding footer state 1. Otherwise it
        // asks for the next page only when the footer holder reports more.
        if (adapter == null || listPresenter == null) return;
        if (mRefreshLayout.isRefreshing()) {
            scrollListener.setLoading(false);
            adapter.getFooterHolder().bind(1);
            return;
        }
        if (adapter.getFooterHolder().isHasLoadMore()) {
            listPresenter.onLoadingMore();
        }
    }

    @Override
    public void onVisibleCountLessThanTotalCount() {
    }

    public BaseListFragment setUnNeedLoadMore(boolean need) {
        unNeedLoadMore = need;
        return this;
    }
    @Override
    public void showContent(C content, boolean clean) {
        UserManager.getInstance().listEmpty = false;
        showLoadingIndicator(false);
        // clean replaces the items. Otherwise the page is appended and the row that was last
        // before is rebound: with 10 items, position 9 is notified.
        if (clean) {
            adapter.setList((List<E>) content);
        } else {
            int itemCount = adapter.getListSize();
            adapter.addToLast((List<E>) content);
            if (itemCount > 0) {
                adapter.notifyItemChanged(itemCount - 1); // refresh the item that was last before appending
            }
        }
        // The raw page decides the footer state, so an empty page ends load-more.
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
        // A blank message falls back to a fixed default text.
        if (TextUtils.isEmpty(msg)) msg = "抱歉，没有找到您想要的内容";
        // The items are cleared and the empty flag is set with the error flag cleared. One full
        // notification then redraws the single empty row.
        adapter.clear();
        adapter.setEmpty(true, msg);
        adapter.setError(false, msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        // The indicator and dialog are always dismissed. The toast shows only while the fragment
        // is visible and errors are not silenced.
        showLoadingIndicator(false);
        dismissLoadDialog();
        if (!visibleState) {
            return;
        }
        if (silentErrors) {
            return;
        }
        TopToastUtils.showMessage(errorInfo);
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
        // With a connection, a null or empty page gives 1 and a non-empty page gives 0. Without a
        // connection, the state is 2. The scroll listener's loading flag follows what the footer
        // holder then reports.
        int footerStatus;
        if (NetworkUtils.hasInternet()) {
            if (list == null) footerStatus = 1;
            else footerStatus = CollectionUtils.isEmpty(list) ? 1 : 0;
        } else {
            footerStatus = 2;
        }
        adapter.getFooterHolder().bind(footerStatus);
        scrollListener.setLoading(adapter.getFooterHolder().isHasLoadMore());
        // For state 0, it checks whether every row already fits on screen, and if so requests the
        // next page at once.
        if (footerStatus == 0) {
            WrapContentLinearLayoutManager layoutManager =
                    (WrapContentLinearLayoutManager) mRecyclerView.getLayoutManager();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            int totalCount = layoutManager.getItemCount();
            // For example, first visible 0 and last visible 4 with total 5 gives visibleCount 5,
            // so the next page is requested. A total of 1 is excluded in both checks.
            int visibleCount = lastVisiblePosition - layoutManager.findFirstVisibleItemPosition() + 1;
            if (visibleCount >= totalCount && totalCount != 1) {
                onVisibleCountEqualsTotalCount();
            } else if (lastVisiblePosition + 1 == totalCount && totalCount != 1) {
                onVisibleCountEqualsTotalCount();
            }
        }
    }

    @Override
    public void showFooter(int footerType) {
        // Sets the footer through the adapter and allows load-more only for type 0.
        adapter.bindFooter(footerType);
        scrollListener.setLoading(footerType == 0);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Skipped while the activity is gone or finishing, before the view is bound, or when
        // refreshDisabled is set.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (mRefreshLayout == null) return;
        if (refreshDisabled) {
            return;
        }
        // The refresh state is set in a posted runnable that checks the layout again, since the
        // views may be unbound by the time it runs.
        mRefreshLayout.post(() -> {
            if (mRefreshLayout == null) return;
            mRefreshLayout.setRefreshing(show);
        });
    }

    @Override
    public void showSuccessInfo(String msg) {
        if (!visibleState) {
            return;
        }
        TopToastUtils.showMessage(msg, "success", 0);
    }

    public void smoothScrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }
}
