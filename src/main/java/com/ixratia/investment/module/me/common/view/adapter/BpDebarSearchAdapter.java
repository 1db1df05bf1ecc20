package com.ixratia.investment.module.me.common.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.bean.BpDebarSearchEntity;
import com.ixratia.investment.module.me.common.view.adapter.viewholder.BpDebarSearchItemViewholder;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class BpDebarSearchAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final static int TYPE_ITEM = 2;
    private final static int TYPE_FOOTER = 1;

    private View.OnClickListener clickListener;
    private List<BpDebarSearchEntity> entities;
    private FooterViewHolder footerHolder;

    public BpDebarSearchAdapter(Context context, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        footerHolder = new FooterViewHolder(context);
        footerHolder.itemView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            case TYPE_ITEM:
                holder = new BpDebarSearchItemViewholder(ViewUtils.inflate(parent.getContext(),
                        R.layout.item_bpdebar_item_search, parent), clickListener);
                break;
            case TYPE_FOOTER:
                holder = footerHolder;
                break;
        }
        return holder;
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method
     * should update the contents of the {@link ViewHolder#itemView} to reflect the item at
     * the given position.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                holder.bind(entities.get(position));
                break;
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return (entities == null || entities.size() == 0) ? 0 : 1 + entities.size();
    }

    /**
     * Return the view type of the item at <code>position</code> for the purposes
     * of view recycling.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * <code>position</code>.
     */
    @Override
    public int getItemViewType(int position) {
        return position == entities.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    public void clear() {
        if (entities != null) entities.clear();
    }

    public void addData(List<BpDebarSearchEntity> entities) {
        if (this.entities == null) {
            this.entities = entities;
        } else {
            this.entities.addAll(entities);
        }
        notifyDataSetChanged();
    }

    public FooterViewHolder footerViewHolder() {
        return footerHolder;
    }
}
