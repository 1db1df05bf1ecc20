/*
 * Shows up to three rows for a NEEQ listing: a valuation block, a rising list and a falling list.
 * Each is stored as a CompanyItem whose type field picks the holder. addIndustryData rebuilds the
 * rows in that order, clears the base class's empty, loading and error flags, and redraws the
 * whole list.
 */
package com.ixratia.investment.module.situation.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.StockBillboardBean;

import java.util.ArrayList;
import java.util.List;

public class NEEQAdapter extends BaseMultiLayoutAdapter {
    private static final int TYPE_VALUE = 0; // 新三板详情估值
    private static final int TYPE_RISE = 1; // 涨幅榜
    private static final int TYPE_FALL = 2; // 跌幅榜

    private List<CompanyItem> items = new ArrayList<>();
    private View.OnClickListener clickListener;

    public NEEQAdapter(Context context, boolean showEmpty, View.OnClickListener clickListener) {
        super(context, showEmpty);
        this.clickListener = clickListener;
        // The click listener also becomes the base class's retry action after an error.
        setErrorRetryListener(clickListener);
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder holder;
        switch (viewType) {
            case TYPE_VALUE:
                holder = new NEEQValueHolder(context, parent, clickListener);
                break;
            // The last argument to NEEQUpDownHolder is true only for the rising list; TYPE_FALL
            // and any unknown type reach the default branch with false.
            case TYPE_RISE:
                holder = new NEEQUpDownHolder(context, parent, clickListener, true);
                break;
            default:
                holder = new NEEQUpDownHolder(context, parent, clickListener, false);
        }
        return holder;
    }

    public void addIndustryData(Object industryNEEQValueResult, List<StockBillboardBean> riseList, List<StockBillboardBean> fallList) {
        items.clear();
        // The value result is added whenever it is non-null, whatever it holds, while either list
        // needs at least one entry; for example, a result, an empty rising list and two falling
        // entries give [value, fall], so position 1 has type 2.
        if (industryNEEQValueResult != null) {
            items.add(new CompanyItem(TYPE_VALUE, industryNEEQValueResult));
        }

        if (riseList != null && riseList.size() > 0) {
            items.add(new CompanyItem(TYPE_RISE, riseList));
        }
        if (fallList != null && fallList.size() > 0) {
            items.add(new CompanyItem(TYPE_FALL, fallList));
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
        holder.bind(items.get(position));
    }
}
