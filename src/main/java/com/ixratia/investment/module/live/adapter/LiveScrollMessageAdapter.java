/*
 * Holds a rolling window of at most five live messages. addData appends and drops the oldest once
 * five are held; refreshData replaces the whole list; the two removeData methods clear it or drop
 * one message. Every change redraws the whole list.
 */
package com.ixratia.investment.module.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.module.live.holder.LiveScrollMessageHolder;
import com.ixratia.investment.module.live.model.LiveScrollMessageBean;

import java.util.ArrayList;
import java.util.List;

public class LiveScrollMessageAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    /**
     * The adapter's own list; refreshData copies into it, so later changes to the caller's list do
     * not reach it.
     */
    private List<LiveScrollMessageBean> messages = new ArrayList<>();
    private Context context;
    private View.OnClickListener clickListener;


    public LiveScrollMessageAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public void addData(LiveScrollMessageBean message) {
        // Below five items the message is appended. At five, the oldest is removed and the new one
        // goes in at index 4, the end: m1..m5 plus m6 gives m2..m6.
        if (messages.size() < 5) {
            messages.add(message);
        } else {
            messages.remove(0);
            messages.add(4, message);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void refreshData(List<LiveScrollMessageBean> mList) {
        messages.clear();
        // A null or empty input leaves the list empty.
        if (mList != null && mList.size() > 0) {
            messages.addAll(mList);
        }
        notifyDataSetChanged();
    }

    public void removeData() {
        messages.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        // An empty list binds nothing.
        if (messages == null || messages.size() == 0) {
            return;
        }
        holder.bind(messages.get(position));
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveScrollMessageHolder(context, parent, null);
    }

    /**
     * Removes the first element equal to message by equals(); a null argument changes nothing and
     * does not redraw.
     */
    public void removeData(LiveScrollMessageBean message) {
        if (message != null) {
            messages.remove(message);
            notifyDataSetChanged();
        }
    }
}
