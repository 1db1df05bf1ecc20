package com.ixratia.investment.widget.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.LoadMoreScrollListener;
import com.ixratia.investment.module.project.tags.view.ContentRecAdapter;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;

/**
 * Table with a title row whose rows scroll horizontally together (the industry projects table);
 * the same layout as VHTableView over a ContentRecAdapter. The first column stays fixed unless
 * setFirstColumnIsMove(true) is called before setAdapter.
 */

public class VHTableView extends LinearLayout implements HListViewScrollView.ScrollChangedListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private boolean showTitle;
    private Context context;
    private View rowView;
    ContentRecAdapter contentAdapter;
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    LoadMoreScrollListener loadMoreListener;
    OnHScrollListener hScrollListener;
    private HListViewScrollView currentTouchView;
    private OnClickListener onClickListener;

    public VHTableView(Context context) {
        this(context, null);
    }

    private void initAdapter() {
        this.showTitle = true;
        contentAdapter = new ContentRecAdapter(this.context, true, null, v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        contentAdapter.setFirstColumnIsMove(false);
    }

    public void addHViews(HListViewScrollView hview) {
        // A row view created after the table was scrolled starts at 0. Posting the scroll lets it
        // jump to the shared offset once layout has run, so it joins already aligned.
        if (contentAdapter != null && contentAdapter.scrollOffset != 0) {
            hview.post(() -> {
                hview.scrollTo(contentAdapter.scrollOffset, 0);
            });
        }
        hview.setScrollChangedListener(this);
        if (contentAdapter != null) {
            contentAdapter.getHScrollViews().add(hview);
        }

    }

    public VHTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAdapter();
    }

    /**
     * Column widths and scroll views are cleared so a new adapter does not inherit entries from
     * the previous one.
     */
    public void cleanup() {
        removeAllViews();
        if (contentAdapter != null) {
            contentAdapter.columnWidths.clear();
            contentAdapter.getHScrollViews().clear();
        }
    }

    /**
     * 清除内容的HScroll view，只保留第一个
     */
    public void clearHScrollViews() {
        if (contentAdapter != null) {
            HListViewScrollView hscrollView = null;
            // The title row's scroll view is registered first in initTitleRow, so index 0 is the
            // one kept while row views are dropped.
            if (contentAdapter.getHScrollViews().size() != 0) {
                hscrollView = contentAdapter.getHScrollViews().get(0);
            }
            contentAdapter.getHScrollViews().clear();
            if (hscrollView != null) {
                contentAdapter.getHScrollViews().add(hscrollView);
            }
        }
    }

    /**
     * 清除标题栏的视图
     */
    public void clearTitleViews() {
        contentAdapter.getTitleViews().clear();
    }

    public ContentRecAdapter getContentRecAdapter() {
        return contentAdapter;
    }

    @Override
    public HListViewScrollView getCurrentTouchView() {
        return this.currentTouchView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    private void initRecyclerView(TableAdapter adapter) {
        if (adapter == null) {
            return;
        }
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // loadMoreListener and refreshListener are read here, so their setters must be called
        // before setAdapter to take effect.
        contentAdapter.setScrollChangedListener(this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(contentAdapter);
        recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f9f9f9));
        if (loadMoreListener != null) {
            recyclerView.addOnScrollListener(loadMoreListener);
        }
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        swipeRefreshLayout.addView(recyclerView,
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(swipeRefreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    private void initTitleRow(TableAdapter adapter) {
        if (adapter == null) {
            return;
        }

        rowView = ViewUtils.inflate(context, R.layout.vhtable_item_listview, this, false);
        if (rowView == null) {
            return;
        }
        LinearLayout firstContainer = rowView.findViewById(R.id.ll_firstcolumn);
        RelativeLayout mainRowContainer = rowView.findViewById(R.id.row_hlistview);
        mainRowContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f9f9f9));
        
        // When the first column stays fixed, column 0 goes into firstContainer and the loop below
        // starts at 1. Otherwise every column, including 0, scrolls in dataContainer.
        int start = 0;
        if (contentAdapter != null && contentAdapter.isFirstColumnIsMove()) {
            firstContainer.setVisibility(View.GONE);
        } else {
            // 第一行 第一项
            firstContainer.removeAllViews();
            View firstTitleView = adapter.getTitleView(0, firstContainer);
            if (firstTitleView != null) {
                // Measuring with unspecified specs gives the natural width before layout. The
                // width is stored under the column index as a string, for example "3".
                firstTitleView.measure(0, 0);
                contentAdapter.getTitleViews().add(firstTitleView);
                firstContainer.addView(firstTitleView,
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (contentAdapter != null) {
                    contentAdapter.columnWidths.put("0", firstTitleView.getMeasuredWidth());
                }
            }
            start = 1;
        }

        // This registers the title row's scroll view before any content row. clearHScrollViews
        // relies on it being at index 0.
        HListViewScrollView hScrollView =
                rowView.findViewById(R.id.chs_datagroup);
        addHViews(hScrollView);

        // 第一行 第二项 至 最后一项
        LinearLayout dataContainer = rowView.findViewById(R.id.ll_datagroup);
        dataContainer.removeAllViews();
        for (int i = start; i < adapter.getContentColumn(); i++) {
            View view = adapter.getTitleView(i, dataContainer);
            if (view != null) {
                view.measure(0, 0);
                contentAdapter.getTitleViews().add(view);
                dataContainer.addView(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (contentAdapter != null) {
                    contentAdapter.columnWidths.put("" + i, view.getMeasuredWidth());
                }
            }
        }

        // The title row is added before the refresh layout, so it is always child 0 when it
        // exists. The showTitle check in setAdapter hides child 0 on that basis.
        addView(rowView);
    }

    private boolean containsHScrollView(HListViewScrollView hview) {
        if (contentAdapter == null) {
            return false;
        }
        return contentAdapter.getHScrollViews().contains(hview);
    }

    /**
     * 内容滑动
     */
    @Override
    public void onUIScrollChanged(int x, int y, int oldX, int oldY) {
        if (contentAdapter != null) {
            // Storing the offset lets addHViews align rows that are created later.
            contentAdapter.scrollOffset = x;
            for (HListViewScrollView hview : contentAdapter.getHScrollViews()) {
                if (hScrollListener != null) {
                    // The listener is told once per registered view. It is told true whenever the
                    // offset is not at the start.
                    hScrollListener.showLine(x != 0);
                }
                // The view the user is dragging is left alone so the sync does not fight the
                // finger.
                if (currentTouchView == hview) {
                    continue;
                }
                // A view already at x is skipped. smoothScrollTo on it would report the same
                // offset back through this listener and start the loop again.
                if (hview.getScrollX() == x) {
                    continue;
                }
                hview.smoothScrollTo(x, y);
            }
        }
    }

    @Override
    public void scrollPosition(int pos) {
    }

    public void refresh() {
        if (swipeRefreshLayout != null) {
            // Posting lets the spinner appear even when this is called before the layout is
            // attached.
            swipeRefreshLayout.post(() -> {
                swipeRefreshLayout.setRefreshing(true);
            });
        }
    }

    public void refreshFinish() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void resetTitleView(int col, boolean... isSortDesc) {
        if (contentAdapter.getTitleViews().size() == 0) {
            return;
        }
        for (int i = 0; i < contentAdapter.getTitleViews().size(); i++) {
            contentAdapter.resetTitleView(col, isSortDesc);
        }
    }

    /**
     * The order matters. The content adapter first gets the new source, then old widths and scroll
     * views are cleared, then the title row is built and its scroll view registered ahead of the
     * list rows.
     */
    public void setAdapter(TableAdapter adapter) {
        if (contentAdapter != null) {
            contentAdapter.setConentAdapter(adapter);
        }
        cleanup();
        initTitleRow(adapter);
        initRecyclerView(adapter);
        if (!showTitle) {
            if (getChildCount() > 0) {
                View view = getChildAt(0);
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setCurrentTouchView(HListViewScrollView ltView) {
        this.currentTouchView = ltView;
    }

    /**
     * Only setAdapter reads this setting, through initTitleRow, so call it before setAdapter.
     */
    public void setFirstColumnIsMove(boolean firstColumnIsMove) {
        if (contentAdapter != null) {
            contentAdapter.setFirstColumnIsMove(firstColumnIsMove);
        }
    }

    public void setLoadingMoreScrollListener(LoadMoreScrollListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * 是否显示标题行
     * @param showTitle
     */
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void sethScrollListener(OnHScrollListener hListener) {
        this.hScrollListener = hListener;
    }

    /**
     * 横向滑动时通知是否显示分隔线
     */
    public interface OnHScrollListener {
        void showLine(boolean isShow);
    }

    public void setHasCitys(boolean hasCitys) {
        if (contentAdapter != null) {
            contentAdapter.setHasCitys(hasCitys);
        }
    }

    /** Scrolls every row (and the title row) to the horizontal offset x. */
    public void scrollListView(int x) {
        if (contentAdapter == null) {
            return;
        }
        contentAdapter.scrollOffset = x;
        for (HListViewScrollView hview : contentAdapter.getHScrollViews()) {
            hview.scrollTo(x, 0);
        }
    }

    public void showTitleView(boolean isShow) {
        if (rowView == null) {
            return;
        }
        rowView.setVisibility(isShow ? VISIBLE : GONE);
    }
}
