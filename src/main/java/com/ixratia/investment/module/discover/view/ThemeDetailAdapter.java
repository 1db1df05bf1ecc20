/*
 * Turns a list of theme items into rows, choosing a holder for each row from the item's own
 * contentType. Type 99 gets a count row, type 1 gets a report row, and every other value,
 * TYPE_HEADER included, gets a general theme row. The click listener passed to the constructor is
 * shared by every holder.
 */
package com.ixratia.investment.module.discover.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.EmptyViewHolder;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ThemeItem;

public class ThemeDetailAdapter<C extends ThemeItem> extends BaseRefreshLoadMoreAdapter<C> {

    public String keyword;
    public int pageIndex;
    /**
     * These view-type codes are compared against ThemeItem.contentType, and ThemeIndexAdapter
     * reads the same constants, so changing a value affects both adapters.
     */
    public static final int TYPE_REPORT = 1;
    public static final int TYPE_HEADER = 98;
    public static final int TYPE_COUNT = 99;

    public ThemeDetailAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        this.emptyListener = listener;
    }

    /**
     * Any viewType other than TYPE_COUNT or TYPE_REPORT, for example 5 or 98, produces a
     * ThemeIndexViewHolder.
     */
    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_COUNT) {
            return new ThemeCountViewHolder(context, parent, emptyListener);
        } else if (viewType == TYPE_REPORT) {
            return new ThemeIndexReportViewHolder(context, parent, emptyListener);
        } else
            return new ThemeIndexViewHolder(context, parent, emptyListener);
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return items.get(position).contentType;
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        // The base class binds first; only after that is an empty row restyled with the theme
        // layout and given its fixed prompt text.
        super.onBindViewHolder(holder, position);
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.setThemeIndexView();
            emptyViewHolder.showEmptyCenterView("去看看有哪些有趣的主题：");
        }
    }
}
