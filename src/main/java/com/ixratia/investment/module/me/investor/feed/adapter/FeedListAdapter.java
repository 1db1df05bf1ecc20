/*
 * Shows a flat list of InitProjectLatestFeed entries. Every view type maps to a FeedTextHolder
 * built with two extra true flags. The click listener given to the constructor goes to each
 * holder.
 */
package com.ixratia.investment.module.me.investor.feed.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InitProjectLatestFeed;
import com.ixratia.investment.module.me.investor.feed.holder.FeedTextHolder;

public class FeedListAdapter extends BaseRefreshLoadMoreAdapter<InitProjectLatestFeed> {
    private View.OnClickListener clickListener;

    public FeedListAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }


    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every type the base adapter reports gets this same holder.
        return new FeedTextHolder(context, parent, clickListener, true, true);
    }


    @Override
    public void bindData(BaseLayoutViewHolder holder, InitProjectLatestFeed feed, int position) {
        // Adds nothing beyond the base class binding.
        super.bindData(holder, feed, position);
    }

}
