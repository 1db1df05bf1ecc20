/*
 * Builds a list with two kinds of row: a chart row and a row of industry tags. Both come from
 * addData and are wrapped as CompanyItem objects whose type field picks the view type. addData
 * replaces all rows, clears the base class's empty, loading and error flags, and redraws. The
 * stored period type is pushed into each chart holder just before it binds.
 */
package com.ixratia.investment.module.situation.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AllIndustry;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.IndustryInvestChartBean;

import java.util.ArrayList;
import java.util.List;

public class IndustryChartAdapter extends BaseMultiLayoutAdapter {
    private static final int TYPE_CHART = 0;//类型1：表格
    private static final int TYPE_INDUSTRY = 1; //类型2：标签

    /**
     * Rows in display order; when a chart row is present, addData always puts it first.
     */
    private List<CompanyItem> items = new ArrayList<>();
    private View.OnClickListener clickListener;
    private RadioGroup.OnCheckedChangeListener checkedChangeListener;
    /**
     * The period type from the last addData call, handed to every IndustryChartViewHolder when it
     * binds.
     */
    private String type;
    /**
     * The tag holder is created on the first holder request and then returned for every
     * TYPE_INDUSTRY row.
     */
    private AllIndustryViewHolder allIndustryViewHolder;

    public IndustryChartAdapter(Context context, boolean showEmpty, View.OnClickListener clickListener, RadioGroup.OnCheckedChangeListener checkedChangeListener) {
        super(context, showEmpty);
        this.clickListener = clickListener;
        this.checkedChangeListener = checkedChangeListener;
        // The same click listener also serves as the base class's retry action after an error.
        setErrorRetryListener(clickListener);
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType) {
        // The tag holder is made on the first request even when that request is for a chart row.
        if (allIndustryViewHolder == null) {
            allIndustryViewHolder = new AllIndustryViewHolder(context, parent, clickListener);
            if (items.size() > 0 && items.get(items.size() - 1) instanceof List && ((List) items.get(items.size() - 1)).get(0) instanceof AllIndustry) {
                allIndustryViewHolder.bind(items.get(items.size() - 1));
            }
        }
        switch (viewType) {
            case TYPE_INDUSTRY:
                return allIndustryViewHolder;
            default:
                // TYPE_CHART and any other type get a new chart holder.
                return new IndustryChartViewHolder(context, parent, clickListener, checkedChangeListener);
        }
    }

    public void addData(List<AllIndustry> allIndustries, List<IndustryInvestChartBean> industryInvestChartBeans, String type) {
        items.clear();
        this.type = type;
        // A non-null chart list adds a row even when it is empty, while the tag list needs at
        // least one entry; for example, an empty chart list and two industries give the rows
        // [chart, tags].
        if (industryInvestChartBeans != null) {
            items.add(new CompanyItem(TYPE_CHART, industryInvestChartBeans));
        }
        if (allIndustries != null && allIndustries.size() > 0) {
            items.add(new CompanyItem(TYPE_INDUSTRY, allIndustries));
        }
        showEmpty = false;
        loading = false;
        hasError = false;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemCountInner() {
        return items == null ? 0 : items.size();
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return items.get(position).type;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        if (items == null || items.size() == 0) {
            return;
        }
        // The type is set before bind so the chart holder draws with the current period.
        if (holder instanceof IndustryChartViewHolder) {
            ((IndustryChartViewHolder) holder).setType(type);
        }
        holder.bind(items.get(position));
    }
}
