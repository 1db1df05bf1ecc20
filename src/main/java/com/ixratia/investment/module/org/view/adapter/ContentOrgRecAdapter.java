/*
 * Renders the scrolling body of a table of AllOrg rows. Each row's cells come from a shared
 * TableAdapter and are laid out in a fixed first column plus a horizontally scrolling data group.
 * Each holder's horizontal scroll view is registered once in hScrollViews with the shared
 * scrollChangedListener. When scrollOffset is nonzero, the scroll view is also moved to that
 * offset, so rows bound later line up with rows already on screen. Header views handed in through
 * setTitleViews are restyled by resetTitleView to show which column is sorted and in which
 * direction.
 */
package com.ixratia.investment.module.org.view.adapter;

import android.content.Context;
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
import com.ixratia.investment.bean.AllOrg;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.table.HListViewScrollView;
import com.ixratia.investment.widget.table.TableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContentOrgRecAdapter extends BaseRefreshLoadMoreAdapter<AllOrg> {

    /**
     * Header cells, one per column index, restyled by resetTitleView.
     */
    private List<View> titleViews = new ArrayList<>();

    private TableAdapter contentAdapter;

    /**
     * When false, column 0 goes into the fixed first column; when true, every column goes into the
     * scrolling data group.
     */
    private boolean firstColumnIsMove;

    /**
     * Every horizontal scroll view already wired by bindScrollView; the contains() check on this
     * list keeps a holder from being registered twice.
     */
    protected List<HListViewScrollView> hScrollViews = new ArrayList<>();
    // 列宽缓存，key 为列序号
    public HashMap<String, Integer> columnPositions = new HashMap<>();

    // 新绑定的行需要同步到的横向滚动位置
    public int scrollOffset = 0;

    /**
     * Given to each scroll view as it is registered, so it must be set before rows bind;
     * bindScrollView reads it at that moment and does not revisit earlier rows.
     */
    HListViewScrollView.ScrollChangedListener scrollChangedListener;

    public ContentOrgRecAdapter(Context context, boolean isLoadMore, TableAdapter tableAdapter, View.OnClickListener emptyListener) {
        super(context, isLoadMore);
        this.contentAdapter = tableAdapter;
        this.emptyListener = emptyListener;
        setErrorRetryListener(emptyListener);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(context, parent, emptyListener);
    }

    @Override
    protected void onBindViewHolderInner(final BaseLayoutViewHolder holder, int position) {
        final ContentViewHolder viewHolder = (ContentViewHolder) holder;
        // Stored before bind because bind reads this.position to ask the TableAdapter for this
        // row's cells.
        viewHolder.position = position;
        viewHolder.bind(items.get(position));
    }

    @Override
    protected int getItemCountInner() {
        // The count comes from the TableAdapter rather than from items, so items must hold at
        // least getContentRows() entries, or items.get in onBindViewHolderInner goes out of range.
        return contentAdapter == null ? 0 : contentAdapter.getContentRows();
    }

    public class ContentViewHolder extends BaseLayoutViewHolder<AllOrg> {
        @BindView(R.id.ll_firstcolumn)
        LinearLayout llFirstcolumn;
        @BindView(R.id.ll_datagroup)
        LinearLayout llDatagroup;
        @BindView(R.id.row_hlistview)
        RelativeLayout rowHlistview;
        HListViewScrollView hScrollView;

        public int position;

        public ContentViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
            super(context, R.layout.vhtable_item_listview, parent, listener);
            hScrollView = itemView.findViewById(R.id.chs_datagroup);
        }


        /**
         * Cells are built once per holder, when llFirstcolumn and llDatagroup are still empty.
         * Later binds reuse the existing views by passing them back to getTableCellView.
         */
        @Override
        public void bind(AllOrg item) {
            if (llFirstcolumn.getChildCount() == 0 && llDatagroup.getChildCount() == 0) {
                for (int i = 0; i < contentAdapter.getContentColumn(); i++) {
                    View view = contentAdapter.getTableCellView(this.position, i, null, null);
                    int viewWidth = ViewUtils.dp(56);
                    if (!firstColumnIsMove && i == 0) {
                        // The cached value for key "0" becomes the child's layout width and 56dp
                        // its height. A missing key unboxes null and throws, so columnPositions
                        // needs an entry for every column index, stored as a string.
                        llFirstcolumn.addView(view, columnPositions.get("0"), viewWidth);
                    } else {
                        // The key is the column index as text; for example, column 2 reads "2".
                        llDatagroup.addView(view, columnPositions.get(i + ""), viewWidth);
                    }
                }
            } else {
                // When column 0 lives in llFirstcolumn, data-group child i holds column i + 1;
                // otherwise data-group child i holds column i.
                int offset = llFirstcolumn.getChildCount();
                if (offset > 0) {
                    View firstView = llFirstcolumn.getChildAt(0);
                    // Refills column 0 in place; llFirstcolumn has a child only when column 0 was
                    // built into it.
                    contentAdapter.getTableCellView(this.position, 0, firstView, null);
                }
                for (int i = 0; i < llDatagroup.getChildCount(); i++) {
                    View view = llDatagroup.getChildAt(i);
                    // Example: with column 0 fixed, offset is 1, so data child 0 shows column 1
                    // and child 2 shows column 3.
                    contentAdapter.getTableCellView(this.position, i + offset, view, null);
                }
            }
            // The row item travels as the tag, so a click handler receiving llDatagroup can
            // recover it with getTag().
            llDatagroup.setTag(item);
            llDatagroup.setOnClickListener(emptyListener);
            // Only unregistered scroll views are wired, so a recycled holder keeps a single
            // listener and a single entry in hScrollViews.
            if (!hasHScrollView(hScrollView)) {
                bindScrollView(hScrollView, llDatagroup);
            }
        }
    }

    public TableAdapter getConentAdapter() {
        return contentAdapter;
    }

    public List<View> getTitleViews() {
        return titleViews;
    }

    public boolean isFirstColumnIsMove() {
        return firstColumnIsMove;
    }

    private boolean hasHScrollView(HListViewScrollView scrollView) {
        return hScrollViews.contains(scrollView);
    }

    private void bindScrollView(HListViewScrollView hScrollView, View targetView) {
        // Zero means the row needs no sync. Otherwise the scroll is posted, so it runs on a later
        // UI-thread turn after the current bind has returned.
        if (scrollOffset != 0) {
            targetView.post(() -> {
                hScrollView.scrollTo(scrollOffset, 0);
            });
        }
        // 设置横向滚动监听
        hScrollView.setScrollChangedListener(scrollChangedListener);
        // 添加滑动view 到集合中
        getmHScrollViews().add(hScrollView);

    }


    @Override
    protected int getItemViewTypeInner(int position) {
        return 0;
    }

    /**
     * Returns the live list, so entries added later by bindScrollView are visible to the caller.
     */
    public List<HListViewScrollView> getmHScrollViews() {
        return hScrollViews;
    }

    /**
     * Replacing the list drops the record of scroll views already wired, so they are wired again
     * on their next bind.
     */
    public void setmHScrollViews(List<HListViewScrollView> mHScrollViews) {
        this.hScrollViews = mHScrollViews;
    }

    public HListViewScrollView.ScrollChangedListener getScrollChangedListener() {
        return scrollChangedListener;
    }

    public void setScrollChangedListener(HListViewScrollView.ScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    public void setTitleViews(List<View> titleViews) {
        this.titleViews = titleViews;
    }

    public void setFirstColumnIsMove(boolean firstColumnIsMove) {
        this.firstColumnIsMove = firstColumnIsMove;
    }

    public void setConentAdapter(TableAdapter contentAdapter) {
        this.contentAdapter = contentAdapter;
    }

    @Override
    public int getListSize() {
        // The same count as getItemCountInner, taken from the TableAdapter.
        return contentAdapter == null ? 0 : contentAdapter.getContentRows();
    }

    public void resetTitleView(int position, boolean... status) {
        if (titleViews.size() == 0) {
            return;
        }
        // Each header is passed in turn; updateTitleView itself skips indexes 0 and 7.
        for (int i = 0; i < titleViews.size(); i++) {
            updateTitleView(i, titleViews.get(i), position, status);
        }

    }

    /**
     * Marks the sorted column. When position equals index, the arrow points down if status[index -
     * 1] is true and up otherwise, and the text turns dark; every other header gets a gray arrow
     * and light text. Example: position 3 with status[2] false gives header 3 an up arrow. status
     * must hold at least index entries for the sorted header.
     */
    private void updateTitleView(int index, View titleView, int position, boolean... status) {
        if (index == 0) {
            //第一列不设置
            return;
        }
        if (titleView == null) {
            return;
        }
        TextView textView = ViewUtils.findById(titleView, R.id.tv_title_text);
        if (textView == null) {
            return;
        }
        // Header 7 is left unstyled, like header 0.
        if (index == 7) {
            return;
        }
        ViewUtils.setCompoundDrawRight(textView, position == index ? (status[index - 1] ? R.drawable.icon_triangle_down : R.drawable.icon_triangle_up) : R.drawable.icon_triangle_gray_sec);
        textView.setTextColor(ContextCompat.getColor(context, position == index ? R.color.color_2E3242 : R.color.color_939AB8));
    }
}
