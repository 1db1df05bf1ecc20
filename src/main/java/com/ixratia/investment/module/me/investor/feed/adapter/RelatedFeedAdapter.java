/*
 * Shows a flat list of InitProjectLatestFeed entries in which every row, whatever its view type,
 * uses a FeedTextHolder built with two extra true flags. All binding is left to the base adapter.
 * The click listener given to the constructor is handed to every holder.
 */
package com.ixratia.investment.module.me.investor.feed.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InitProjectLatestFeed;
import com.ixratia.investment.module.me.investor.feed.holder.FeedTextHolder;

public class RelatedFeedAdapter extends BaseRefreshLoadMoreAdapter<InitProjectLatestFeed> {

	public RelatedFeedAdapter(Context context, View.OnClickListener listener) {
		super(context);
		this.emptyListener = listener;
	}

	@Override
	protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		return new FeedTextHolder(context, parent, emptyListener, true, true);
	}

	@Override
	public void bindData(BaseLayoutViewHolder holder, InitProjectLatestFeed item, int position) {
		super.bindData(holder, item, position);
	}
}
