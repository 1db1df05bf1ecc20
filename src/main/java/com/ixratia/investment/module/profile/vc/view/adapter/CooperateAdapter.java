/*
 * Lists CooperateVOList entries through the refresh/load-more base adapter. Every row is a
 * VCListCooperateHolder, and each one gets the click listener passed to the constructor.
 */
package com.ixratia.investment.module.profile.vc.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CooperateVOList;
import com.ixratia.investment.module.profile.vc.view.holder.VCListCooperateHolder;

public class CooperateAdapter extends BaseRefreshLoadMoreAdapter<CooperateVOList> {

    public CooperateAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        // Kept in the inherited emptyListener field, which createItemViewHolder hands to each row
        // holder.
        this.emptyListener = listener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new VCListCooperateHolder(context, parent, emptyListener);
    }
}
