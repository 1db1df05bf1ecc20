/*
 * Shows UserCompleteTipData entries on BaseAdapter, every row using the same holder. One click
 * listener serves both the row holders and error retry. addList replaces the whole list and then
 * refreshes it.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.UserCompleteTipData;
import com.ixratia.investment.module.profile.investor.view.holder.UserProfileEditOptimizeHolder;

import java.util.List;

public class UserCompleteTipAdapter extends BaseAdapter<UserCompleteTipData> {

    private View.OnClickListener clickListener;

    /**
     * hasEmpty is passed to the base class, which decides whether an empty view is shown.
     */
    public UserCompleteTipAdapter(Context context, boolean hasEmpty, View.OnClickListener clickListener) {
        super(context, hasEmpty);
        this.clickListener = clickListener;
        // Error retry and row clicks reach the same listener, so the handler has to tell them
        // apart by view.
        setErrorRetryListener(clickListener);
    }

    public void addList(List<UserCompleteTipData> list) {
        // When items is null, nothing is copied, but the adapter is still refreshed.
        if (items != null) {
            items.clear();
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        // With no items, binding is skipped.
        if (items == null || items.size() == 0) return;
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and listener.
        return new UserProfileEditOptimizeHolder(context, parent, clickListener);
    }
}
