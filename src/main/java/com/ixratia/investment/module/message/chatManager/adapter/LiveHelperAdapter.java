/*
 * Lists SystemMessageList entries through the shared BaseAdapter, with rows built by
 * LiveHelperViewHolder using the click listener; the same listener is registered for error retry.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SystemMessageList;

import java.util.List;

public class LiveHelperAdapter extends BaseAdapter<SystemMessageList> {

    private View.OnClickListener listener;

    public LiveHelperAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        this.listener = listener;
        setErrorRetryListener(listener);
    }

    /**
     * With isClearData the current entries are replaced, otherwise the page is appended after
     * them; either way every row is redrawn.
     */
    public void addData(List<SystemMessageList> list, boolean isClearData) {
        if (isClearData) {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new LiveHelperViewHolder(context, parent, listener);
    }
}
