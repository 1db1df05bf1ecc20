/*
 * Shows a list of reply strings through the shared BaseAdapter with its footer hidden. Each bound
 * row carries its string as the view tag and forwards clicks to the listener, so the listener
 * reads the chosen reply from that tag.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class AutoReplyAdapter extends BaseAdapter<String> {

    private View.OnClickListener listener;

    public AutoReplyAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        setShowFooter(false);
        this.listener = listener;
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        // The tag and click listener are set again on each bind because a holder can be reused for
        // another position.
        holder.bind(items.get(position));
        holder.itemView.setTag(items.get(position));
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new AutoReplyViewHolder(context, parent);
    }
}
