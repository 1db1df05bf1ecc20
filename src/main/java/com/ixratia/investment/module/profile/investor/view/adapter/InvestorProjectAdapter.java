/*
 * Paged list of InvestorInvestmentList entries built on the refresh/load-more base adapter, with
 * one row type. The listener passed in is kept as the base class's emptyListener and is also given
 * to every row holder, so one listener handles both the empty state and row clicks.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorInvestmentList;
import com.ixratia.investment.module.profile.investor.view.holder.InvestorProjectHolder;

public class InvestorProjectAdapter extends BaseRefreshLoadMoreAdapter<InvestorInvestmentList> {

    public InvestorProjectAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.emptyListener = clickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder.
        return new InvestorProjectHolder(context, parent, emptyListener);
    }
}
