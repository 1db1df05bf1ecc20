/*
 * Lists InvestCompanyVOList entries through the refresh/load-more base adapter with one row
 * layout. Every row is a VCMorePorjectHolder holding the constructor's click listener.
 */
package com.ixratia.investment.module.profile.vc.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestCompanyVOList;
import com.ixratia.investment.module.profile.vc.view.holder.VCMorePorjectHolder;

public class InvestCompanyAdapter extends BaseRefreshLoadMoreAdapter<InvestCompanyVOList> {

    public InvestCompanyAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        this.emptyListener = listener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so all rows share this holder class and the listener kept in
        // emptyListener.
        return new VCMorePorjectHolder(context, parent, emptyListener);
    }
}
