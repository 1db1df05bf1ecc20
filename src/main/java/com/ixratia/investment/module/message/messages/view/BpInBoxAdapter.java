/*
 * Adapts a refresh/load-more list of BpInBoxBean rows. Each row is drawn by a BpInBoxHolder, and
 * every holder shares the adapter's empty-view click listener.
 */
package com.ixratia.investment.module.message.messages.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.BpInBoxBean;
import com.ixratia.investment.module.message.messages.view.holder.BpInBoxHolder;

public class BpInBoxAdapter extends BaseRefreshLoadMoreAdapter<BpInBoxBean> {

    public BpInBoxAdapter( Context context, View.OnClickListener emptyListener, boolean isInverted) {
        // The base constructor takes the inversion flag before the listener, which is the reverse
        // of this constructor's parameter order.
        super(context, isInverted, emptyListener);
    }


    public BpInBoxAdapter createFooterHolder() {
        // The footer colour is set before the footer holder is fetched, and the adapter is
        // returned so the call can be chained after construction.
        setFooterViewColor(R.color.transparent);
        getFooterHolder();
        return this;
    }


    @Override
    protected BaseLayoutViewHolder createItemViewHolder( ViewGroup parent, int viewId) {
        // viewId is ignored, so every row type gets the same holder.
        return new BpInBoxHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, BpInBoxBean item, int position) {
        super.bindData(holder, item, position);
    }

}
