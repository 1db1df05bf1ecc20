/*
 * Adapter for investment opportunities that renders every row, whatever its view type, with
 * ProjectViewHolder and passes it the click listener given at construction. All binding is left to
 * the base adapter.
 */
package com.ixratia.investment.module.market.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestmentChanceBean;
import com.ixratia.investment.module.chance.holder.ProjectViewHolder;

public class InvestmentChanceAdapter extends BaseRefreshLoadMoreAdapter<InvestmentChanceBean> {
    public InvestmentChanceAdapter(Context context, View.OnClickListener listener) {
        super(context);
        this.emptyListener = listener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ProjectViewHolder(context, parent, emptyListener);
    }
}
