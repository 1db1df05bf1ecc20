/*
 * Feeds a multi-layout list where each entry in items is a whole List that one view holder
 * renders. It holds at most one chart block and any number of hot-industry blocks. addChartData
 * puts its list at the front and addIndustryData appends its list; both refresh the whole list.
 * The view type comes from the first element of each stored list. The hot-industry holder also
 * receives totalCount, which callers set separately.
 */
package com.ixratia.investment.module.industry.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HotIndustry;
import com.ixratia.investment.bean.IndustryGraphData;
import com.ixratia.investment.module.industry.view.holder.ChartIndustryViewHolder;
import com.ixratia.investment.module.industry.view.holder.MoreHotIndustryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IndustryAdapter extends BaseMultiLayoutAdapter {

    private static final int TYPE_CHART = 0;
    private static final int TYPE_HOT_INDUSTRY = 1;

    private List<Object> items = new ArrayList<>();
    private View.OnClickListener clickListener;
    private int totalCount;

    public IndustryAdapter(Context context, boolean showEmpty, View.OnClickListener clickListener) {
        super(context, showEmpty);
        this.clickListener = clickListener;
        // The same listener handles holder clicks and the base adapter's error-retry action.
        setErrorRetryListener(clickListener);
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_CHART) {
            return new ChartIndustryViewHolder(context, viewGroup, clickListener);
        }
        return new MoreHotIndustryViewHolder(context, viewGroup, clickListener);
    }

    public void addChartData(List<IndustryGraphData> data) {
        if (data == null || 0 == data.size())
            return;
        // Skips the insert when index 0 already holds a non-empty list that starts with
        // IndustryGraphData, so repeated calls keep a single chart block at the top.
        if (!(0 == items.size()) && items.get(0) instanceof List) {
            if (0 != ((List) items.get(0)).size() && ((List) items.get(0)).get(0) instanceof IndustryGraphData) {
                return;
            }
        }
        items.add(0, data);
        // Clears the inherited empty, loading and error flags before the refresh, so the rows are
        // treated as loaded data.
        showEmpty = false;
        loading = false;
        hasError = false;
        notifyDataSetChanged();
    }

    public void addIndustryData(List<HotIndustry> data) {
        if (data == null || 0 == data.size())
            return;
        items.add(data);
        showEmpty = false;
        loading = false;
        hasError = false;
        notifyDataSetChanged();
    }


    @Override
    protected int getItemCountInner() {
        return items.size();
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        Object item = items.get(position);
        if (item instanceof List<?>) {
            // Only a list whose first element is HotIndustry gets the hot-industry layout;
            // anything else falls back to the chart layout. Both add methods reject empty lists,
            // so get(0) finds an element for every entry they stored.
            if (((List) item).get(0) instanceof HotIndustry) {
                return TYPE_HOT_INDUSTRY;
            }
        }
        return TYPE_CHART;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder viewHolder, int position) {
        if (items == null) return;
        if (0 == items.size()) return;
        viewHolder.bind(items.get(position));
        if (viewHolder instanceof MoreHotIndustryViewHolder) {
            ((MoreHotIndustryViewHolder) viewHolder).disTvBottom(totalCount);
        }
    }

    /**
     * totalCount is passed to the holder on each bind, but this setter does not refresh, so the
     * new value shows only once rows rebind, for example after the next add.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
