/*
 * Lists InterestedPersonBean items through the shared BaseAdapter, with rows built by
 * InterestedPersonViewHolder. A click on a whole row puts that row's bean in the view's tag before
 * calling the listener, so the listener reads the item from the tag. addData replaces the list,
 * addMoreData appends a further page, and updateItem marks one row read.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InterestedPersonBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class InterestedPersonAdapter extends BaseAdapter<InterestedPersonBean> {

    private View.OnClickListener listener;

    public InterestedPersonAdapter(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        setErrorRetryListener(listener);
    }

    public void addData(List<InterestedPersonBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addMoreData(List<InterestedPersonBean> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        InterestedPersonBean item = items.get(position);
        holder.bind(item);
        // The lambda captures the bean bound at this position; the SensorsData tracking call runs
        // on every click, even when no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                v.setTag(item);
                listener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new InterestedPersonViewHolder(context, parent, listener);
    }

    /**
     * 更新数据
     */
    public void updateItem(int position) {
        // Positions outside the list are ignored; a valid one is marked read and only that row is
        // redrawn.
        if (position < items.size() && position >= 0) {
            items.get(position).setRead(true);
            notifyItemChanged(position);
        }
    }
}
