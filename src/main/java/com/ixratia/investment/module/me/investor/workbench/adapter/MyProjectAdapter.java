/*
 * Plain RecyclerView adapter over a generic list, where every row is drawn by MyProjectViewHolder.
 * refreshData replaces the list and addTop inserts one item at the front. Both then redraw
 * everything with notifyDataSetChanged.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.module.me.investor.workbench.holder.MyProjectViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyProjectAdapter<T> extends RecyclerView.Adapter<BaseLayoutViewHolder> {
    private List<T>              items     = new ArrayList<>();
    /**
     * Never changed from 0, so every position reports the same view type.
     */
    private int                  viewType  = 0;
    private Context              context;
    private View.OnClickListener clickListener;

    public MyProjectAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        if (holder instanceof MyProjectViewHolder) {
            // Positions at or past the list size are skipped, and the holder is left unbound.
            if (position < items.size()) {
                holder.bind(items.get(position));
            }
        }
    }

    public void addTop(T t) {
        // Inserting at index 0 moves each existing item down by one, and the full redraw rebinds
        // them all.
        items.add(0, t);
        notifyDataSetChanged();
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets the item count at the moment it is created, not the count at a later
        // bind.
        return new MyProjectViewHolder(context, parent, clickListener, getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refreshData(List<T> datas) {
        items.clear();
        // Null or empty input leaves the list cleared, so refreshData(null) empties the adapter.
        if (datas != null && datas.size() > 0) {
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
