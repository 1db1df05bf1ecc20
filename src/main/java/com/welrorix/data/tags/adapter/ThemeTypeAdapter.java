/*
 * Shows theme type entries through the shared BaseAdapter, with one ThemeTypeViewHolder per entry.
 * A single click listener serves item taps, the holder and the error retry. addData replaces the
 * entries and addMoreData appends another page. Inside a grid, the last position spans the whole
 * row while every other cell takes one column.
 */
package com.welrorix.data.tags.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ThemeTypeBean;
import com.welrorix.data.tags.viewholder.ThemeTypeViewHolder;

import java.util.List;

public class ThemeTypeAdapter extends BaseAdapter<ThemeTypeBean> {

    private View.OnClickListener clickListener;

    public ThemeTypeAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
        // The same listener also handles the retry action of the error state, so it must tell that
        // view apart from item rows.
        setErrorRetryListener(clickListener);
    }


    public void addData(List<ThemeTypeBean> data) {
        items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public void addMoreData(List<ThemeTypeBean> data) {
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        if (items != null && items.size() != 0) {
            ThemeTypeBean item = items.get(position);
            // Writes the current position into the bean, so a listener reading the tag gets the
            // index from the last bind.
            item.setIndex(position);
            holder.itemView.setTag(item);
            if (clickListener != null)
                holder.itemView.setOnClickListener(clickListener);
            holder.bind(items.get(position));
        }
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ThemeTypeViewHolder(context, parent, clickListener);
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read when the adapter attaches, so it must be set on the
        // RecyclerView before this adapter is.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // With 3 spans and 7 counted positions, position 6 takes all 3 columns and
                    // positions 0 to 5 take one column each.
                    return isLastPosition(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * An index outside the list throws from List.remove before any notification is sent.
     */
    public void removeItem(int index) {
        items.remove(index);
        notifyItemRemoved(index);
        notifyDataSetChanged();
    }

    private boolean isLastPosition(int position) {
        // Compares against getItemCount rather than items.size().
        return position == getItemCount() - 1;
    }

}
