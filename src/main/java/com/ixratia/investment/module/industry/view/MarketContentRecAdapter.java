/*
 * Adapts a scrollable table to a refresh/load-more list. The row count and every cell view come
 * from a `TableAdapter`. Each row holder builds its cells once, into a fixed first column and a
 * horizontal data group, then refreshes those same child views on later binds. Every row's
 * horizontal scroll view is registered in the shared `hScrollViews` list with the shared scroll
 * listener and moved to `scrollX` when first added. Header titles show sort icons based on
 * `sortDescending` and the column currently sorted.
 */
package com.ixratia.investment.module.industry.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OpenmarketBean;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.table.HListViewScrollView;
import com.ixratia.investment.widget.table.TableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MarketContentRecAdapter extends BaseRefreshLoadMoreAdapter<OpenmarketBean> {
    /**
     * Horizontal offset applied to each row scroll view when it is first registered.
     */
    public int scrollX;
    HListViewScrollView.ScrollChangedListener scrollChangedListener;
    private TableAdapter contentAdapter;
    private boolean firstColumnMove;
    private List<View> titleViews = new ArrayList<>();
    protected List<HListViewScrollView> hScrollViews = new ArrayList<>();
    /**
     * Keys are column indices written as decimal strings. Every column must have an entry before
     * rows bind, since a missing width cannot be unboxed into `addView`.
     */
    public HashMap<String, Integer> columnWidths = new HashMap<>();
    public HashMap<String, Integer> scrollPositions = new HashMap<>();

    /** 记录每列是升序还是降序, 默认降序 */
    private SparseArray<Boolean> sortDescending;

    public MarketContentRecAdapter(Context context, boolean needOffset,
                                   TableAdapter adapter, View.OnClickListener emptyListener) {
        super(context, needOffset);

        this.contentAdapter = adapter;
        this.emptyListener = emptyListener;
        setErrorRetryListener(emptyListener);
        initSortStates();
    }

    public TableAdapter getConentAdapter() {
        return contentAdapter;
    }

    public List<HListViewScrollView> getHScrollViews() {
        return hScrollViews;
    }

    @Override
    protected int getItemCountInner() {
        // The row count comes from the table adapter, but binding reads `items.get(position)`, so
        // `items` must hold at least as many entries as there are content rows.
        return contentAdapter == null ? 0 : contentAdapter.getContentRows();
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return 0;
    }

    @Override
    public int getListSize() {
        return contentAdapter == null ? 0 : contentAdapter.getContentRows();
    }

    public HListViewScrollView.ScrollChangedListener getScrollChangedListener() {
        return scrollChangedListener;
    }

    public int getScrollInt(int contentColumn) {
        String in = "" + contentColumn;
        // Only columns 1 through size−1 are looked up; column 0 and out-of-range columns return 0.
        // For example, with three entries, column 2 reads key "2" and column 3 returns 0.
        if (contentColumn < scrollPositions.size() && contentColumn > 0)
            return scrollPositions.get(in);
        else
            return 0;
    }

    public List<View> getTitleViews() {
        return titleViews;
    }

    public boolean isFirstColumnIsMove() {
        return firstColumnMove;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        ContentViewHolder vh = (ContentViewHolder) holder;
        vh.position = position;
        vh.bind(items.get(position));
    }

    public void resetTitleView(int index) {
        if (titleViews.size() == 0) {
            return;
        }
        // `index` is the currently sorted column; every title is redrawn so that only that column
        // is highlighted.
        for (int i = 0; i < titleViews.size(); i++) {
            updateTitleView(i, titleViews.get(i), index);
        }
    }

    public void setConentAdapter(TableAdapter adapter) {
        contentAdapter = adapter;
    }

    public void setDesc(int position, boolean desc) {
        // The stored direction is read the next time titles are redrawn.
        sortDescending.put(position, desc);
    }

    public void setFirstColumnIsMove(boolean firstIsMove) {
        firstColumnMove = firstIsMove;
    }

    public void setScrollChangedListener(HListViewScrollView.ScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    public void setmHScrollViews(List<HListViewScrollView> hScrollViews) {
        this.hScrollViews = hScrollViews;
    }

    private boolean hasHScrollView(HListViewScrollView view) {
        return hScrollViews.contains(view);
    }

    private void initSortStates() {
        // 默认降序
        sortDescending = new SparseArray<>();
        // Columns 0 through 7 start descending. A higher title index needs `setDesc` before
        // `resetTitleView`, because an absent entry cannot be unboxed at the sort lookup.
        for (int i = 0; i < 8; i++) {
            sortDescending.put(i, true);
        }
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(context, parent, emptyListener);
    }

    private void bindScrollView(HListViewScrollView chs_datagroup, View view) {
        // A zero offset is skipped because a fresh scroll view already sits at 0. The post defers
        // the scroll until the view has been laid out.
        if (this.scrollX != 0) {
            view.post(() -> chs_datagroup.scrollTo(scrollX, 0));
        }

        chs_datagroup.setScrollChangedListener(scrollChangedListener);
        // Adding the view to the shared list lets whoever owns the listener move all rows
        // together.
        getHScrollViews().add(chs_datagroup);
    }

    private void updateTitleView(int columnIndex, View view, int curColumn) {
        // Column 0 never shows a sort icon.
        if (columnIndex == 0 || view == null) {
            return;
        }

        TextView tvTitle = (TextView) ViewUtils.findById(view, R.id.tv_title_text);
        if (tvTitle == null) return;

        boolean sort = sortDescending.get(columnIndex);
        updateSortIcon(tvTitle, curColumn == columnIndex, sort);
    }

    private void updateSortIcon(TextView tvTitle, boolean isCurColumn, boolean sort) {
        // For the sorted column, descending shows a down triangle and ascending an up triangle;
        // every other column shows the gray triangle.
        ViewUtils.setCompoundDrawRight(tvTitle,
                isCurColumn ? sort ? R.drawable.icon_triangle_down : R.drawable.icon_triangle_up
                : R.drawable.icon_triangle_gray_sec);
        tvTitle.setTextColor(ContextCompat.getColor(context,
                isCurColumn ? R.color.color_3e74ca : R.color.color_B3C0CE));
    }

    public class ContentViewHolder extends BaseLayoutViewHolder<OpenmarketBean> {
        @BindView(R.id.ll_firstcolumn)
        LinearLayout llFirstcolumn;
        @BindView(R.id.ll_datagroup)
        LinearLayout llDatagroup;
        @BindView(R.id.row_hlistview)
        RelativeLayout rowHlistview;
        HListViewScrollView scrollView;
        /**
         * Set by `onBindViewHolderInner` before `bind`, and used as the row index when asking the
         * table adapter for cells.
         */
        public int position;

        public ContentViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
            super(context, R.layout.vhtable_item_listview, parent, listener);
            // Looked up directly rather than through `@BindView`.
            scrollView = itemView.findViewById(R.id.chs_datagroup);
        }

        @Override
        public void bind(OpenmarketBean item) {
            // Both groups being empty marks a holder that has never been bound, so its cells are
            // created.
            if (llFirstcolumn.getChildCount() == 0 && llDatagroup.getChildCount() == 0) {
                for (int i = 0; i < contentAdapter.getContentColumn(); i++) {
                    // If the first column moves, every column goes into the scrolling group.
                    // Otherwise column 0 goes to the fixed group; for example, with four columns
                    // the data group receives columns 1, 2 and 3.
                    if (firstColumnMove || i != 0) {
                        View contentView = contentAdapter.getTableCellView(position, i, null, null);
                        // Every cell is 56 dp high and as wide as that column's entry in
                        // `columnWidths`.
                        llDatagroup.addView(contentView, columnWidths.get("" + i), ViewUtils.dp(56));
                    } else {
                        View firstColumnView = contentAdapter.getTableCellView(position, 0, null, null);
                        llFirstcolumn.addView(firstColumnView, columnWidths.get("0"), ViewUtils.dp(56));
                    }
                }
            } else {
                // Reuse path: with a fixed column, column 0 is taken from it and data-group child i
                // is column i + 1; when the first column moves, data-group child i is column i.
                int offset = llFirstcolumn.getChildCount() == 0 ? 0 : 1;
                if (offset == 1) {
                    // The existing child is passed back in so the table adapter refreshes it in
                    // place.
                    contentAdapter.getTableCellView(position, 0, llFirstcolumn.getChildAt(0), null);
                }
                for (int i = 0; i < llDatagroup.getChildCount(); i++) {
                    contentAdapter.getTableCellView(position, i + offset, llDatagroup.getChildAt(i), null);
                }
            }
            // The row's item is tagged on the data group so the click listener can read it.
            llDatagroup.setTag(item);
            llDatagroup.setOnClickListener(emptyListener);

            // The containment check keeps a recycled holder from registering its scroll view
            // twice.
            if (!hasHScrollView(scrollView)) {
                bindScrollView(scrollView, llDatagroup);
            }
        }
    }
}
