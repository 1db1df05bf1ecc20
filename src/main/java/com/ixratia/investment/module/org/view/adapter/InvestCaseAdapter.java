/*
 * Lists OrgInvestCaseBean rows through InvestCaseViewHolder, leaving binding and counting to
 * BaseRefreshLoadMoreAdapter.
 */
package com.ixratia.investment.module.org.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgInvestCaseBean;
import com.ixratia.investment.module.org.view.holder.InvestCaseViewHolder;

/**
 * @file InvestCaseAdapter.java
 * @brief 投资案例
 */
public class InvestCaseAdapter extends BaseRefreshLoadMoreAdapter<OrgInvestCaseBean> {
    /**
     * Holds only the most recently created holder; each createItemViewHolder call overwrites it.
     */
    private InvestCaseViewHolder investCaseHolder;

    public InvestCaseAdapter(Context context, View.OnClickListener emptyListener) {
        // Uses the base constructor that takes the listener, then also stores it in emptyListener
        // for the holders.
        super(context, emptyListener);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        investCaseHolder = new InvestCaseViewHolder(context, parent, emptyListener);
        return investCaseHolder;
    }
}
