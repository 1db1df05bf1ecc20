/*
 * Shows pushed-fund rows; addList either replaces or appends rows and redraws everything. Each
 * bound row carries its bean as a tag, so the shared click listener can tell which fund was
 * tapped.
 */
package com.ixratia.investment.module.chance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.PushFundBean;
import com.ixratia.investment.module.chance.holder.PushFundViewHolder;

import java.util.List;

public class PushFundAdapter extends BaseAdapter<PushFundBean> {

    private View.OnClickListener clickListener;

    public PushFundAdapter(Context context, View.OnClickListener clickListener) {
        super(context, true);
        this.clickListener = clickListener;
        setErrorRetryListener(clickListener);
    }

    @Override
    public void addList(List<PushFundBean> list, boolean endLoadMore) {
        // true replaces the rows with the new page, and false appends the page to them.
        if (endLoadMore) {
            items.clear();
            items.addAll(list);
        } else {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        if (items == null || items.size() == 0) return;
        if (clickListener != null) {
            // The tag is set only when a listener exists, since only the listener reads it.
            holder.itemView.setTag(items.get(position));
            holder.itemView.setOnClickListener(clickListener);
        }
        holder.bind(items.get(position));
        // The separator line is hidden only on the last row; with 4 rows, position 3 has none.
        if (holder instanceof PushFundViewHolder) {
            ((PushFundViewHolder) holder).setLineVisible(items.size() - 1 != position);
        }

    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new PushFundViewHolder(context, parent, clickListener);
    }
}
