/*
 * Lists second-level field entries for a first-level industry, with one DomainViewHolder per
 * entry. refreshData replaces the list wholesale. Each row's root view carries its SecondFieldData
 * as the view tag, so the shared click listener can recover the tapped entry directly.
 */
package com.welrorix.data.tags.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SecondFieldData;
import com.welrorix.data.tags.viewholder.DomainViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级行业-领域子标签
 */
public class DomainAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {


    private List<SecondFieldData> items = new ArrayList<>();
    private Context context;
    private View.OnClickListener clickListener;

    public DomainAdapter(Context context, View.OnClickListener clickListener){
        this.context = context;
        this.clickListener = clickListener;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refreshData(List<SecondFieldData> data){
        items.clear();
        // A null or empty list leaves the adapter empty instead of failing.
        if(data!=null && data.size()>0){
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        if(items!=null && items.size()!=0){
            // The listener receives the entry itself as the tag rather than a position.
            holder.itemView.setTag(items.get(position));
            if(clickListener!=null){
                holder.itemView.setOnClickListener(clickListener);
            }
            holder.bind(items.get(position));
        }
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets no listener; taps are handled through the itemView listener set during
        // binding.
        return new DomainViewHolder(context,parent,null);
    }
}
