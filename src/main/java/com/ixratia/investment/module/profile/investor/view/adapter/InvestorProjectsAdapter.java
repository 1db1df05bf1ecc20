/*
 * Paged list of an investor's projects: every row is an InvestorProjectHolder that forwards clicks
 * to the listener given at construction, while refresh and load-more come from the base adapter.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.InvestorInvestmentList;
import com.ixratia.investment.module.profile.investor.view.holder.InvestorProjectHolder;

public class InvestorProjectsAdapter extends BaseRefreshLoadMoreAdapter<InvestorInvestmentList> {

    private View.OnClickListener clickListener;

    public InvestorProjectsAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    /**
     * Every view type gets the same holder.
     */
    @Override protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new InvestorProjectHolder(this.context,parent,clickListener);
    }
}
