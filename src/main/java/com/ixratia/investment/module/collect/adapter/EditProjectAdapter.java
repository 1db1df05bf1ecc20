/*
 * Shows CollectProjectBean items in an editable list that can be reordered by dragging a handle on
 * each row. Binding tags each row with its bean and wires the handle so a press hands the row to
 * the DragListener. The drag helper then calls onItemMove and onItemDismiss through
 * ItemTouchListener, and both change the items list in place. setEditStatus switches all rows
 * between normal and edit display, and getList exposes the reordered list.
 */
package com.ixratia.investment.module.collect.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.module.collect.viewholder.EditProjectListViewHolder;
import com.ixratia.investment.widget.drag.DragListener;
import com.ixratia.investment.widget.drag.ItemTouchListener;

import java.util.Collections;
import java.util.List;

public class EditProjectAdapter extends BaseAdapter<CollectProjectBean> implements ItemTouchListener {
    private View.OnClickListener itemClickListener;
    private DragListener dragListener;
    private boolean editMode = false;

    public EditProjectAdapter(Context context, View.OnClickListener itemClickListener) {
        super(context, true);
        this.itemClickListener = itemClickListener;
        // The same listener also handles the retry action on the error page.
        this.setErrorRetryListener(itemClickListener);
    }

    @Override
    public void addList(List<CollectProjectBean> list, boolean isFresh) {
        if (isFresh) {
            items.clear();
            items.addAll(list);
        } else {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int ItemViewType) {
        return new EditProjectListViewHolder(context, parent, itemClickListener);
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        if (items == null || items.size() == 0) {
            return;
        }

        CollectProjectBean bean = items.get(position);
        // The tag lets the shared click listener know which bean was tapped.
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(itemClickListener);
        EditProjectListViewHolder viewHolder = (EditProjectListViewHolder) holder;

        viewHolder.ivMove.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (null != dragListener) {
                    dragListener.onStartDrag(holder);
                }
            }
            // Returning false leaves the touch event unconsumed, so other touch handling on the
            // handle still receives it after the drag starts.
            return false;
        });

        viewHolder.setEditStatus(editMode);
        viewHolder.setLast(position == items.size() - 1);
        viewHolder.bind(bean);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // A position past the end of the list cannot be swapped, so the whole list is redrawn
        // instead. Otherwise the two entries are swapped, which matches a one-step move between
        // neighbouring rows.
        if (fromPosition > items.size() - 1 || toPosition > items.size() - 1) {
            notifyDataSetChanged();
        } else {
            Collections.swap(items, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemDismiss(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setEditStatus(boolean isEdit) {
        editMode = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so it reflects the current drag order.
     */
    public List<CollectProjectBean> getList() {
        return this.items;
    }

}
