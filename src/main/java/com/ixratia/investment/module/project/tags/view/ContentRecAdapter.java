/*
 * Shows a table as list rows, one record per row, with an optional fixed first column and the
 * other columns inside a horizontally scrolling group. The TableAdapter supplies the row count,
 * the column count and the cell views, and row data comes from the base adapter's items list. When
 * a row is first bound, its HListViewScrollView is added to hScrollViews and given the shared
 * scrollChangedListener and scrollOffset; outside code reaches that list through getHScrollViews.
 * resetTitleView restyles the header views in titleViews to mark the sort column and its
 * direction.
 */
package com.ixratia.investment.module.project.tags.view;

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
import com.ixratia.investment.bean.IndustryCompany;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.table.HListViewScrollView;
import com.ixratia.investment.widget.table.TableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContentRecAdapter extends BaseRefreshLoadMoreAdapter<IndustryCompany> {
    /**
     * When false, column 0 goes into the fixed llFirstcolumn. When true, every column, column 0
     * included, goes into the scrolling group.
     */
    private boolean firstColumnIsMove;
    private List<View> titleViews = new ArrayList<>();
    protected List<HListViewScrollView> hScrollViews = new ArrayList<>();
    private TableAdapter contentAdapter;
    /**
     * Horizontal offset given to each newly registered row scroll view; 0 means no scroll is
     * posted.
     */
    public int scrollOffset;
    /**
     * Keyed by column index as a string, such as "0" or "3". bind reads a width for each column it
     * creates, so every such index needs an entry here.
     */
    public HashMap<String, Integer> columnWidths = new HashMap<>();
    /**
     * Also keyed by index strings; read by getScrollInt.
     */
    public HashMap<String, Integer> scrollPositions = new HashMap<>();
    private boolean hasCitys;
    HListViewScrollView.ScrollChangedListener scrollChangedListener;

    /**
     * Both this and getItemCountInner return the table's row count, not the size of items. items
     * must therefore hold at least that many entries, or binding fails.
     */
    @Override
    public int getListSize() {
        return contentAdapter == null ? 0 : contentAdapter.getContentRows();
    }

    public List<View> getTitleViews() {
        return titleViews;
    }

    public void setTitleViews(List<View> titleViews) {
        this.titleViews = titleViews;
    }

    public void clearTitleViews() {
        if (titleViews != null) {
            titleViews.clear();
        }
    }

    public HListViewScrollView.ScrollChangedListener getScrollChangedListener() {
        return scrollChangedListener;
    }

    public void setScrollChangedListener(
            HListViewScrollView.ScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    public void setFirstColumnIsMove(boolean firstColumnIsMove) {
        this.firstColumnIsMove = firstColumnIsMove;
    }

    public boolean isFirstColumnIsMove() {
        return firstColumnIsMove;
    }

    public List<HListViewScrollView> getHScrollViews() {
        return hScrollViews;
    }

    public void setConentAdapter(TableAdapter contentAdapters) {
        this.contentAdapter = contentAdapters;
    }

    /**
     * The listener is used as the row click handler and also as the retry action of the error
     * state.
     */
    public ContentRecAdapter(Context context, boolean hasEnterEntrance, TableAdapter contentAdapter,
            View.OnClickListener listener) {
        super(context, hasEnterEntrance);
        this.contentAdapter = contentAdapter;
        this.emptyListener = listener;
        setErrorRetryListener(listener);
    }

    public TableAdapter getConentAdapter() {
        return contentAdapter;
    }

    @Override
    protected int getItemCountInner() {
        return contentAdapter == null ? 0 : contentAdapter.getContentRows();
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // All rows share one view type.
        return 0;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(context, parent, emptyListener);
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder viewHolder, int position) {
        final ContentViewHolder holder = (ContentViewHolder) viewHolder;
        // position is stored before bind because bind asks the table adapter for cells by this
        // position.
        holder.position = position;
        holder.bind(items.get(position));
    }

    /**
     * Row holder whose cell views are created on its first bind and refilled on later binds.
     */
    public class ContentViewHolder extends BaseLayoutViewHolder<IndustryCompany> {

        @BindView(R.id.ll_firstcolumn)
        LinearLayout llFirstcolumn;
        @BindView(R.id.ll_datagroup)
        LinearLayout llDatagroup;
        @BindView(R.id.row_hlistview)
        RelativeLayout rowHlistview;
        /**
         * Found by id in the constructor rather than through an annotation.
         */
        HListViewScrollView hScrollView;
        public int position;

        public ContentViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
            super(context, R.layout.vhtable_item_listview, parent, listener);
            hScrollView = itemView.findViewById(R.id.chs_datagroup);
        }

        @Override
        public void bind(IndustryCompany bean) {
            if (llFirstcolumn.getChildCount() == 0 && llDatagroup.getChildCount() == 0) {
                for (int i = 0; i < contentAdapter.getContentColumn(); i++) {
                    if (!firstColumnIsMove && i == 0) {
                        llFirstcolumn.addView(contentAdapter.getTableCellView(position, 0, null, null),
                                columnWidths.get("0"), ViewUtils.dp(58));
                        continue;
                    }
                    llDatagroup.addView(contentAdapter.getTableCellView(position, i, null, null),
                            columnWidths.get("" + i), ViewUtils.dp(58));
                }
            } else {
                // On rebind, column 0 is read from the fixed column, and child i of the data group
                // is rebound as column i + 1; without a fixed column, child i is column i.
                int offset = llFirstcolumn.getChildCount();
                if (offset > 0) {
                    contentAdapter.getTableCellView(position, 0, llFirstcolumn.getChildAt(0), null);
                }
                for (int i = 0; i < llDatagroup.getChildCount(); i++) {
                    contentAdapter.getTableCellView(position, i + offset, llDatagroup.getChildAt(i), null);
                }
            }
            // The row's bean is set as the tag of the scrolling group, and that group is the view
            // the click listener receives.
            llDatagroup.setTag(bean);
            llDatagroup.setOnClickListener(emptyListener);
            // Registering only once keeps hScrollViews free of duplicates when a holder is
            // rebound.
            if (!containsScrollView(hScrollView)) {
                bindScrollView(hScrollView, llDatagroup);
            }
        }

    }

    private boolean containsScrollView(HListViewScrollView hScrollView) {
        return hScrollViews.contains(hScrollView);
    }

    private void bindScrollView(final HListViewScrollView hScrollView,
            final View view) {
        if (scrollOffset != 0) {
            // The scroll is posted to the view's queue so it runs after the pending layout pass.
            view.post(() -> hScrollView.scrollTo(scrollOffset, 0));
        }
        hScrollView.setScrollChangedListener(scrollChangedListener);
        getHScrollViews().add(hScrollView);
    }

    /**
     * Header 0 is never restyled, and a missing view or title TextView is skipped. Headers 1 to 3
     * show a down triangle when their flag is true and an up triangle when it is false, but only
     * while they are the sort column; otherwise they show a grey triangle. Example: with
     * sortcolumn 2 and priceIsUp true, header 2 gets the down icon and color_2E3242, and headers 1
     * and 3 get grey icons and color_939AB8.
     */
    private void updateTitleView(int i, View view, int sortcolumn, boolean nameIsUp,
            boolean priceIsUp, boolean investCountIsUp) {
        if (i == 0 || view == null) {
            return;
        }
        TextView textView = ViewUtils.findById(view, R.id.tv_title_text);
        if (textView == null) {
            return;
        }

        switch (i) {
            case 1:
                int icon;
                if (sortcolumn == 1) {
                    icon = nameIsUp ? R.drawable.icon_triangle_down
                            : R.drawable.icon_triangle_up;
                } else {
                    icon = R.drawable.icon_triangle_gray_sec;
                }
                ViewUtils.setCompoundDrawRight(textView, icon);
                textView.setTextColor(ContextCompat.getColor(context,
                        sortcolumn == 1 ? R.color.color_2E3242
                                : R.color.color_939AB8));
                break;
            case 2:
                int price;
                if (sortcolumn == 2) {
                    price = priceIsUp ? R.drawable.icon_triangle_down
                            : R.drawable.icon_triangle_up;
                } else {
                    price = R.drawable.icon_triangle_gray_sec;
                }
                ViewUtils.setCompoundDrawRight(textView, price);
                textView.setTextColor(ContextCompat.getColor(context,
                        sortcolumn == 2 ? R.color.color_2E3242
                                : R.color.color_939AB8));
                break;
            case 3:
                int investCount;
                if (sortcolumn == 3) {
                    investCount = investCountIsUp ? R.drawable.icon_triangle_down
                            : R.drawable.icon_triangle_up;
                } else {
                    investCount = R.drawable.icon_triangle_gray_sec;
                }
                ViewUtils.setCompoundDrawRight(textView, investCount);
                textView.setTextColor(ContextCompat.getColor(context,
                        sortcolumn == 3 ? R.color.color_2E3242
                                : R.color.color_939AB8));
                break;
            case 4:
                // Header 4 reflects hasCitys instead of the sort column.
                ViewUtils.setCompoundDrawRight(textView,
                        hasCitys ? R.drawable.projects_area_select
                                : R.drawable.projects_area_unselect);
                textView.setTextColor(ContextCompat.getColor(context,
                        hasCitys ? R.color.color_2E3242
                                : R.color.color_939AB8));
                break;
            case 5:
                // Header 5 and the default case only mark whether they are the sort column, with
                // no direction. Header 5 uses the ios icon pair and the others use the plain pair.
                ViewUtils.setCompoundDrawRight(textView,
                        sortcolumn == i ? R.drawable.icon_triangle_ios_blue
                                : R.drawable.icon_triangle_ios_gray);
                textView.setTextColor(ContextCompat.getColor(context,
                        sortcolumn == i ? R.color.color_2E3242
                                : R.color.color_939AB8));
                break;
            default:
                ViewUtils.setCompoundDrawRight(textView,
                        sortcolumn == i ? R.drawable.icon_triangle_blue
                                : R.drawable.icon_triangle_gray);
                textView.setTextColor(ContextCompat.getColor(context,
                        sortcolumn == i ? R.color.color_2E3242
                                : R.color.color_939AB8));
                break;
        }
    }

    /**
     * select holds the flags for headers 1, 2 and 3 in that order, so callers pass at least three
     * values. With empty titleViews, the method returns before any flag is read.
     */
    public void resetTitleView(int sortColumn,
            boolean... select) {
        if (titleViews.size() == 0) {
            return;
        }
        for (int i = 0; i < titleViews.size(); i++) {
            updateTitleView(i, titleViews.get(i), sortColumn, select[0], select[1],
                    select[2]);
        }
    }

    /**
     * Takes effect on header 4 at the next resetTitleView call.
     */
    public void setHasCitys(boolean hasCitys) {
        this.hasCitys = hasCitys;
    }

    /**
     * Returns 0 when k is 0 or less, or when k is not below the map's size; otherwise it reads the
     * string key of k. Example: with five entries, k 3 reads key "3" and k 5 returns 0. Every key
     * from "1" up to size minus one must be present.
     */
    public int getScrollInt(int k) {
        if (k < scrollPositions.size() && k > 0) {
            return scrollPositions.get(k + "");
        } else {
            return 0;
        }
    }
}
