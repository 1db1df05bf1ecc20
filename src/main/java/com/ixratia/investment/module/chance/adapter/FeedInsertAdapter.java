/*
 * Shows a numbered list of feed entries, each in a FeedProjectInfoHolder. setList replaces the
 * contents, and onBindViewHolder tells each holder its 1-based number and whether it is the last
 * row. The listener is passed to holders only in onCreateViewHolder, so set it through
 * setOnClickListener before any rows are created.
 */
package com.ixratia.investment.module.chance.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.module.chance.holder.FeedProjectInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class FeedInsertAdapter<FeedInsertData> extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    private List<FeedInsertData> items = new ArrayList<>();
    private View.OnClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setList(List<FeedInsertData> list) {
        items.clear();
        // A null or empty list leaves the adapter empty instead of failing.
        if (null != list && list.size() > 0) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public FeedInsertAdapter setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The cast holds because onCreateViewHolder only ever builds FeedProjectInfoHolder.
        FeedProjectInfoHolder feedHolder = (FeedProjectInfoHolder) holder;
        // Example: with 3 items, position 2 gives displayPosition 3, which equals items.size(), so
        // the last-row flag is true.
        int displayPosition = position + 1;
        feedHolder.setView(displayPosition, displayPosition == items.size());
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedProjectInfoHolder(parent.getContext(), parent, listener);
    }
}
