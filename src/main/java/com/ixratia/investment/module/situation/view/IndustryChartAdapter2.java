/*
 * Turns chart data and a list of hot industries into a flat list of CompanyItem rows for a
 * multi-layout list. addChartData rebuilds that list and clears the base adapter's empty, loading
 * and error flags. Each row's type field then serves as its view type, which picks the holder
 * class. The chart holder is kept in a field so that selectMonth can reach it from outside.
 * Headers bind with null, and every other row binds with its own item.
 */
package com.ixratia.investment.module.situation.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.HotIndustry;
import com.ixratia.investment.bean.IndustryGraphData;

import java.util.ArrayList;
import java.util.List;

public class IndustryChartAdapter2 extends BaseMultiLayoutAdapter {

    /**
     * Row kinds kept in CompanyItem.type; getItemViewTypeInner returns them and
     * onCreateViewHolderInner switches on them.
     */
    private static final int TYPE_CHART = 0;
    private static final int TYPE_ALL = 1;
    private static final int TYPE_SEPARATED = 2;

    private String chartType;
    private int totalCount;
    private View.OnClickListener clickListener;
    /**
     * Last chart holder created; it stays null until a chart row has been laid out, which is why
     * selectMonth checks it.
     */
    private SeparatedTagsChartIndustryViewHolder chartViewHolder;
    private List<CompanyItem> items = new ArrayList<>();

    /** 时间点选事件 */
    private RadioGroup.OnCheckedChangeListener checkedListener;

    public IndustryChartAdapter2(Context context, boolean isShowEmpty, View.OnClickListener clickListener,
                                 RadioGroup.OnCheckedChangeListener timeCheckedListener) {
        super(context, isShowEmpty);
        this.clickListener = clickListener;
        this.checkedListener = timeCheckedListener;
        setErrorRetryListener(clickListener);
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder holder;
        switch (viewType) {
            case TYPE_CHART:
                // Stored before returning so later selectMonth calls reach the live chart.
                chartViewHolder = new SeparatedTagsChartIndustryViewHolder(context, parent, clickListener,
                        checkedListener);
                holder = chartViewHolder;
                break;
            case TYPE_SEPARATED:
                holder = new SeparatedTagsIndustryViewHolder(context, parent, clickListener);
                break;
            case TYPE_ALL:
            // Any unknown view type also gets the header-style holder.
            default:
                holder = new AllIndustryViewHolder(context, parent, clickListener);
                break;
        }
        return holder;
    }

    /**
     * Example: 1 graph point and 3 hot industries give 5 rows (chart, header, 3 industries); an
     * empty graph drops the chart row, and an empty industry list drops the header too.
     */
    public void addChartData(List<IndustryGraphData> graphData, List<HotIndustry> hotSegmentList, String type) {
        items.clear();
        chartType = type;
        if (graphData != null && graphData.size() != 0) {
            items.add(new CompanyItem(TYPE_CHART, graphData));
        }
        if (hotSegmentList != null && hotSegmentList.size() > 0) {
            // The header's payload is a placeholder; onBindViewHolderInner binds this holder with
            // null anyway.
            items.add(new CompanyItem(TYPE_ALL, "title"));
            for (HotIndustry item : hotSegmentList) {
                items.add(new CompanyItem(TYPE_SEPARATED, item));
            }
        }
        // Cleared so the base adapter shows the rows rather than an empty, loading or error state.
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
        return items.get(position).type;
    }

    /**
     * Only stored and returned here; nothing in this adapter reads it.
     */
    public int getTotalCount() {
        return totalCount;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        if (items == null || items.size() == 0) {
            return;
        }
        if (holder instanceof AllIndustryViewHolder) {
            // Header rows carry no data of their own.
            holder.bind(null);
        } else {
            if (holder instanceof SeparatedTagsChartIndustryViewHolder) {
                ((SeparatedTagsChartIndustryViewHolder) holder).setType(chartType);
            }
            holder.bind(items.get(position));
        }
    }

    /**
     * No-op until the chart row has been created.
     */
    public void selectMonth() {
        if (null == chartViewHolder) {
            return;
        }
        chartViewHolder.selectMonth();
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
