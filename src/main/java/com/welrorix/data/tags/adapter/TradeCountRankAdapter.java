/*
 * Shows TradeCountRankData rows in a refresh and load-more list using TradeCountRankViewHolder.
 * The constructor's listener is stored in the inherited emptyListener field, and that same field
 * is then passed to every row holder.
 */
package com.welrorix.data.tags.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.TradeCountRankData;
import com.welrorix.data.tags.viewholder.TradeCountRankViewHolder;

public class TradeCountRankAdapter extends BaseRefreshLoadMoreAdapter<TradeCountRankData> {

    public TradeCountRankAdapter(Context context, View.OnClickListener clickListener) {
        super(context, false);
        emptyListener = clickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TradeCountRankViewHolder(context, parent, emptyListener);
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // Keeps the base class's view type for every position.
        return super.getItemViewTypeInner(position);
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // Takes the entry at the same position in getList() and passes it to the base class's
        // bindData.
        super.bindData(holder, getList().get(position), position);
    }
}
