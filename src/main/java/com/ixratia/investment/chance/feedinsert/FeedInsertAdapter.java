/*
 * Shows a list of FeedInsertData through BaseAdapter, one FeedProjectInfoHolder per item, with the
 * footer turned off. One click listener is shared: it is handed to each holder and also set on
 * each item view. Each item view's tag holds that item's data, so the listener can tell the rows
 * apart.
 */
package com.ixratia.investment.chance.feedinsert;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedInsertData;
import com.ixratia.investment.module.chance.holder.FeedProjectInfoHolder;

import java.util.List;

public class FeedInsertAdapter  extends BaseAdapter<FeedInsertData>{

    private View.OnClickListener clickListener;

    public FeedInsertAdapter(Context context, View.OnClickListener clickListener){
        super(context, false);
        this.clickListener = clickListener;
        setShowFooter(false);
    }

    /**
     * Replaces the contents rather than appending to them. An empty list clears the adapter, and
     * notifyDataSetChanged redraws every row.
     */
    public void addData(List<FeedInsertData> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        FeedInsertData feedInsertData = items.get(position);
        holder.itemView.setTag(feedInsertData);
        holder.itemView.setOnClickListener(clickListener);
        holder.bind(feedInsertData);
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new FeedProjectInfoHolder(context, parent, clickListener);
    }
}
