package com.ixratia.investment.module.chance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.EntrustFundBean;
import com.ixratia.investment.module.chance.holder.EntrustFundViewHolder;

public class EntrustFundRefreshLoadMoreAdapter extends BaseRefreshLoadMoreAdapter<EntrustFundBean> {

    public EntrustFundRefreshLoadMoreAdapter(Context context, boolean hasFooter, View.OnClickListener clickListener) {
        super(context, hasFooter, clickListener);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every row is an EntrustFundViewHolder, whatever the viewType, and each one gets the base
        // class's emptyListener.
        return new EntrustFundViewHolder(context, parent, this.emptyListener);
    }

}
