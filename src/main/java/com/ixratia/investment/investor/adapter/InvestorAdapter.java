/*
 * Refresh-and-load-more list adapter whose every item row is an InvestorHolder; the click listener
 * passed to the constructor is stored and handed to each holder it creates.
 */
package com.ixratia.investment.investor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorListBean;
import com.ixratia.investment.module.investor.holder.InvestorHolder;

public class InvestorAdapter extends BaseRefreshLoadMoreAdapter<InvestorListBean.InvestorBean> {

    public InvestorAdapter(Context context, View.OnClickListener emptyListener) {
        super(context,false);
        // emptyListener belongs to the base class; it has to be set here before
        // createItemViewHolder runs, since that method passes it to every new holder.
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new InvestorHolder(context,parent, emptyListener);
    }

}
