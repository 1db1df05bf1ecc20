/*
 * Lists TagItem entries in a RecyclerView and replaces the whole list on each addList call. Every
 * row uses the same view holder type. Clicks are handled by one listener placed on each row's root
 * view, which finds the clicked row through the position stored as the view's tag.
 */
package com.welrorix.data.tags.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.welrorix.data.tags.item.TagItem;
import com.welrorix.data.tags.viewholder.DataFunctionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DataFunctionAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    private List<TagItem> items = new ArrayList<>();
    private Context context;
    private View.OnClickListener clickListener;

    public DataFunctionAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public void addList(List<TagItem> itemList) {
        items.clear();
        items.addAll(itemList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        if (items == null || items.size() == 0) {
            return;
        }
        if (clickListener != null) {
            // The tag is the Integer position at bind time, so the listener can look up the
            // clicked entry by index.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(clickListener);
        }
        holder.bind(items.get(position));
        // Holders are not recycled, so each bound row keeps its own view.
        holder.setIsRecyclable(false);
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets no listener; clicks arrive through the itemView listener set during
        // binding.
        return new DataFunctionViewHolder(context, parent, null);
    }
}
