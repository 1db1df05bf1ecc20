/*
 * Shows search results as SuggestProjectViewHolder rows. addList replaces or appends items, and
 * binding attaches each row's SearchProjectInfo so one shared click listener can tell which result
 * was tapped.
 */
package com.ixratia.investment.module.collect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchProjectInfo;
import com.ixratia.investment.module.collect.viewholder.SuggestProjectViewHolder;

import java.util.List;

public class SuggestProjectAdapter extends BaseAdapter<SearchProjectInfo> {
    private View.OnClickListener clickListener;

    public SuggestProjectAdapter(Context context, View.OnClickListener clickListener) {
        super(context, false);
        this.clickListener = clickListener;
    }

    @Override
    public void addList(List<SearchProjectInfo> list, boolean isFresh) {
        // A fresh load clears the old results before adding the new ones. A non-fresh load appends
        // them, for example a second page after the first.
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
        return new SuggestProjectViewHolder(context, parent, clickListener);
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder viewHolder, int position) {
        // An empty list leaves the row unbound rather than failing on items.get.
        if (items == null || items.size() == 0) {
            return;
        }
        viewHolder.itemView.setTag(items.get(position));
        viewHolder.itemView.setOnClickListener(clickListener);
        viewHolder.bind(items.get(position));
    }
}
