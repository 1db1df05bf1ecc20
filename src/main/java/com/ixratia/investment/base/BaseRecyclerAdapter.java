/*
 * Holds a list of items and hands each non-null one to BaseLayoutViewHolder.bind. Row clicks go to
 * an optional ItemClickListener and are also recorded as an analytics click. setList and clear
 * replace or empty the list and refresh the whole view.
 */
package com.ixratia.investment.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView通用适配器
 */
public abstract class BaseRecyclerAdapter<E> extends RecyclerView.Adapter<BaseLayoutViewHolder<E>> {
    /**
     * Never null after construction, because setList replaces null with an empty list.
     */
    public List<E> list;
    public Context context;
    public View.OnClickListener clickListener;

    public interface ItemClickListener<E> {
        void onItemClick(E e, int position);
    }

    public ItemClickListener<E> itemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerAdapter(Context context, List<E> list) {
        this.context = context;
        setList(list);
    }

    public BaseRecyclerAdapter(Context context, View.OnClickListener clickListener, List<E> list) {
        this(context, list);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder<E> holder, int position) {
        // Null entries are skipped, so neither a click listener nor bind is applied to them.
        E e = list.get(position);
        if (e == null) {
            return;
        }
        // The listener captures the position at bind time but reads itemClickListener only when
        // clicked, so a listener set later still receives clicks.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(e, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.bind(e);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<E> getmList() {
        return list;
    }

    /**
     * The previous list object is emptied in place before the new one takes its place, unless the
     * caller passes the same list again, and the new list is kept by reference.
     */
    public void setList(List<E> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (this.list != null && this.list != list) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setOnItemClickListener(ItemClickListener<E> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 清空列表数据
     */
    public void clear() {
        // Empties in place the same list object the caller passed to setList. No refresh happens
        // when the list is already empty.
        if (list == null || list.size() == 0) {
            return;
        }
        list.clear();
        notifyDataSetChanged();
    }
}
