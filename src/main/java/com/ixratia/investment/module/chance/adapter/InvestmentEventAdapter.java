/*
 * Refresh and load-more list of investment events in which every row is an InvestmentEventHolder,
 * built with the inherited emptyListener and the compact flag given at construction.
 */
package com.ixratia.investment.module.chance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestmentEventBean;

public class InvestmentEventAdapter extends BaseRefreshLoadMoreAdapter<InvestmentEventBean> {

    private boolean compactMode;

    public InvestmentEventAdapter(Context context,
            View.OnClickListener clickListener, boolean compactMode) {
        super(context, true, clickListener);
        this.compactMode = compactMode;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new InvestmentEventHolder(context, parent, emptyListener, compactMode);
    }

    /**
     * Calls getFooterHolder only for its effect and returns this so the call can be chained after
     * the constructor.
     */
    public InvestmentEventAdapter createFooterHolder() {
        getFooterHolder();
        return this;
    }
}
