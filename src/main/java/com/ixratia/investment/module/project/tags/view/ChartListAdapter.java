/*
 * Shows up to three chart sections inside the base multi-layout adapter, where each item is a
 * whole list of one chart bean type. setData rebuilds the sections in hot, invest, org order,
 * skips null or empty lists, and clears the base adapter's empty, loading and error flags before
 * notifying. getItemViewTypeInner picks a type from the class of a section's first element.
 * onCreateViewHolderInner then turns that type into the matching holder.
 */
package com.ixratia.investment.module.project.tags.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HotChart;
import com.ixratia.investment.bean.InvestChart;
import com.ixratia.investment.bean.OrgChart;
import com.ixratia.investment.module.industry.view.holder.MoreHotIndustryViewHolder;
import com.ixratia.investment.module.project.tags.holder.ChartHotViewHolder;
import com.ixratia.investment.module.project.tags.holder.ChartInvestViewHolder;
import com.ixratia.investment.module.project.tags.holder.ChartOrgViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChartListAdapter extends BaseMultiLayoutAdapter {
    private static final int TYPE_INVEST = 0;
    private static final int TYPE_HOT = 1;
    private static final int TYPE_ORG = 2;
    private List<Object> chartItems = new ArrayList<>();
    private View.OnClickListener clickListener;
    /**
     * Read when a hot holder is created, so it must be set before that section's holder is built.
     */
    public String hotTag;
    /**
     * Stored by setTotalCount and handed to more-hot-industry holders right after they are bound.
     */
    private int totalCount;

    public ChartListAdapter(Context context, boolean showEmptyView, View.OnClickListener listener) {
        super(context, showEmptyView);
        this.clickListener = listener;
        // The same listener handles item clicks and the error-state retry.
        setErrorRetryListener(listener);
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_INVEST:
                return new ChartInvestViewHolder(context, parent, clickListener);
            case TYPE_HOT:
                return new ChartHotViewHolder(context, parent, clickListener, hotTag);
            case TYPE_ORG:
            // Any other type falls through to the org holder.
            default:
                return new ChartOrgViewHolder(context, parent, clickListener);
        }
    }

    @Override
    protected int getItemCountInner() {
        return chartItems.size();
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        Object obj = chartItems.get(position);
        if(obj instanceof List<?>) {
            // get(0) works for sections built by setData, because it only adds non-empty lists.
            if(((List<?>) obj).get(0) instanceof InvestChart) {
                return TYPE_INVEST;
            } else if(((List<?>) obj).get(0) instanceof HotChart) {
                return TYPE_HOT;
            } else if(((List<?>) obj).get(0) instanceof OrgChart) {
                return TYPE_ORG;
            }
        }
        // Non-list items and lists of other bean types default to the invest type.
        return TYPE_INVEST;
    }

    public int getTotalCount(){
        return totalCount;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        if(chartItems == null || chartItems.size() == 0){
            return;
        }
        holder.bind(chartItems.get(position));
        if(holder instanceof MoreHotIndustryViewHolder){
            ((MoreHotIndustryViewHolder) holder).disTvBottom(totalCount);
        }
    }

    public void setData(List<InvestChart> investChartList, List<HotChart> hotChartList, List<OrgChart> orgChartList) {
        chartItems.clear();
        if (hotChartList != null && hotChartList.size() != 0) {
            chartItems.add(hotChartList);
        }
        if (investChartList != null && investChartList.size() != 0) {
            chartItems.add(investChartList);
        }
        if (orgChartList != null && orgChartList.size() != 0) {
            chartItems.add(orgChartList);
        }
        showEmpty = false;
        loading = false;
        hasError = false;
        notifyDataSetChanged();
    }

    public void setTotalCount(int totalCount){
        this.totalCount = totalCount;
    }
}
