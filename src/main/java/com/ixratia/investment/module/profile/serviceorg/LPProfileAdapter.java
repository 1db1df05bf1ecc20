/*
 * Multi-layout adapter that turns one LPInfo into up to three rows: base info, industries and
 * investment details. setData rebuilds the row list, and each row carries its view type and the
 * object its holder binds.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.LPInfo;

import java.util.ArrayList;
import java.util.List;

public class LPProfileAdapter extends BaseMultiLayoutAdapter {
    private static final int TYPE_BASE = 0;
    private static final int TYPE_INDUSTRY = 1;
    private static final int TYPE_DETAILS = 2;
    /**
     * Each row's type field picks the holder, and its object field is what that holder's bind
     * receives.
     */
    private List<CompanyItem> items = new ArrayList<>();
    private View.OnClickListener clickListener;

    public LPProfileAdapter(Context context, View.OnClickListener clickListener) {
        super(context, true);
        this.clickListener = clickListener;
    }

    @Override
    protected int getItemCountInner() {
        return items.size();
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // The type comes straight from the stored row, so the values are only ever TYPE_BASE,
        // TYPE_INDUSTRY or TYPE_DETAILS.
        return items.get(position).type;
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder holder = null;
        switch (viewType) {
            case TYPE_BASE:
                holder = new LPProfileBaseHolder(context, parent, clickListener);
                break;
            case TYPE_INDUSTRY:
                holder = new LPProfileIndustryHolder(context, parent, clickListener);
                break;
            case TYPE_DETAILS:
            // Any unknown type falls back to the details holder.
            default:
                holder = new LPProfileDetailsHolder(context, parent, clickListener);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        CompanyItem item = items.get(position);
        // The base and details rows pass the whole LPInfo, while the industry row passes only the
        // industry list.
        holder.bind(item.object);
    }

    public void setData(LPInfo data) {
        // A null profile leaves the current rows and flags as they were.
        if (data == null) {
            return;
        }
        if (items.size() != 0) {
            items.clear();
        }
        // The base row is always added. The other two are added only when their list is non-null
        // and non-empty. Example: no industries and 3 investments give the rows [BASE, DETAILS], a
        // count of 2.
        items.add(new CompanyItem(TYPE_BASE, data));
        if (data.getLpInvestIndustryVO() != null && data.getLpInvestIndustryVO().size() != 0) {
            items.add(new CompanyItem(TYPE_INDUSTRY, data.getLpInvestIndustryVO()));
        }
        if (data.getLpInvestVO() != null && data.getLpInvestVO().size() != 0) {
            items.add(new CompanyItem(TYPE_DETAILS, data));
        }
        // Clears the inherited empty, error and loading flags so the base adapter shows the rows
        // and not a status view.
        showEmpty = false;
        hasError = false;
        loading = false;
        notifyDataSetChanged();
    }
}
