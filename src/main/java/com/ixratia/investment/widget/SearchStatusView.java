/*
 * Shows one of four states for a search result area: error, searching, empty or the results list.
 * status makes the whole view visible and, for each of the four known codes, exactly one child
 * visible; an unknown code hides all four. Retry taps, load-more and scroll events go to a
 * SearchStatusCallback. adapter sets up the RecyclerView and a scroll listener that asks for more
 * when scrolling down with the last item visible, and reports any vertical movement.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchStatusView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.ll_error)
    View ll_error;
    @BindView(R.id.ll_status_search)
    View ll_status_search;
    @BindView(R.id.ll_empty)
    View ll_empty;
    @BindView(R.id.bp_recycle)
    RecyclerView bp_recycle;
    @BindView(R.id.tv_retry)
    TextView retryTv;

    SearchStatusCallback callback;

    public SearchStatusView(Context context) {
        this(context, null);
    }

    public SearchStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is added in initView before ButterKnife.bind, since bind needs the child ids
        // present to resolve them.
        initView();
        ButterKnife.bind(this, this);
    }

    private void initView() {
        ViewUtils.inflate(getContext(), R.layout.view_bp_search, SearchStatusView.this, true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(getContext().getResources().getColor(R.color.color_f2f2f2));
    }

    /**
     * Status codes accepted by status; each one selects a single child to show.
     */
    public static final int STATUS_ERROR = 0;
    public static final int STATUS_EMPTY = 1;
    public static final int STATUS_SEARCHING = 2;
    public static final int STATUS_CONTENT = 3;

    public void content() {
        status(STATUS_CONTENT);
    }

    public void empty() {
        status(STATUS_EMPTY);
    }

    /**
     * Switches to the error layout and sets the retry label to a fixed text.
     */
    public void error(String msg) {
        status(STATUS_ERROR);
        retryTv.setText("点击重试");
    }

    public RecyclerView getRecycle() {
        return bp_recycle;
    }

    @Override
    @OnClick(R.id.tv_retry)
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Tapping retry does nothing beyond tracking while no callback is set.
        if (SearchStatusView.this.callback != null) {
            callback.retryCallback();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void scrollTop() {
        bp_recycle.smoothScrollToPosition(0);
    }

    public void searchCallBack(SearchStatusCallback callback) {
        this.callback = callback;
    }

    public void startSearch() {
        status(STATUS_SEARCHING);
    }

    /**
     * Example: status(STATUS_EMPTY) makes this view and ll_empty visible and sets ll_error,
     * ll_status_search and bp_recycle to GONE.
     */
    public void status(int status) {
        setVisibility(View.VISIBLE);
        ll_error.setVisibility((status == STATUS_ERROR) ? View.VISIBLE : View.GONE);
        ll_status_search.setVisibility((status == STATUS_SEARCHING) ? View.VISIBLE : View.GONE);
        ll_empty.setVisibility((status == STATUS_EMPTY) ? View.VISIBLE : View.GONE);
        bp_recycle.setVisibility((status == STATUS_CONTENT) ? View.VISIBLE : View.GONE);
    }

    public void adapter(final RecyclerView.Adapter adapter) {
        // The cast to LinearLayoutManager in the scroll listener needs this manager to be one.
        bp_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        bp_recycle.setAdapter(adapter);
        bp_recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 20 items, position 19 visible and dy > 0, moreCallBack fires. It
                // can fire again on each further downward scroll step while the last item stays
                // visible.
                if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1 && dy > 0) {
                    if (SearchStatusView.this.callback != null) {
                        callback.moreCallBack();
                    }
                }
                // Any nonzero vertical scroll, in either direction, reports onScroll.
                if (SearchStatusView.this.callback != null && Math.abs(dy) > 0) {
                    callback.onScroll();
                }
            }
        });
    }


    /**
     * Set through searchCallBack; each event is skipped while no callback is set.
     */
    public interface SearchStatusCallback {
        void retryCallback();

        void moreCallBack();

        void onScroll();
    }
}
