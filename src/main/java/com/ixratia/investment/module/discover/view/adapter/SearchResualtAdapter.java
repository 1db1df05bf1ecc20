/*
 * Feeds search results into a RecyclerView as one row per SearchEntity, followed by a single
 * footer row. addData appends to or replaces the backing list and redraws everything. getItemCount
 * and getItemViewType together put the footer at the index just past the last entity. The footer
 * holder is built once in the constructor, starts in the loading state and is reused; callers
 * reach it through footerViewHolder.
 */
package com.ixratia.investment.module.discover.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.module.discover.model.SearchEntity;
import com.ixratia.investment.module.discover.view.adapter.viewholder.SearchResualtViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchResualtAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    FooterViewHolder footer;
    List<SearchEntity> entities = new ArrayList<>();

    public SearchResualtAdapter(Context context) {
        footer = new FooterViewHolder(context);
        footer.itemView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.bind(FooterViewHolder.STATE_LOADING);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            // View type 0 always returns the one shared footer instance rather than creating a new
            // holder.
            case 0:
                holder = footer;
                break;
            case 1:
                holder = new SearchResualtViewHolder(parent.getContext(), parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof SearchResualtViewHolder) {
            holder.bind(entities.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the footer; three entities give a count of four,
        // with position 3 as the footer.
        return entities.size() == 0 ? 0 : entities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == entities.size()) {
            return 0;
        }
        return 1;
    }

    public void addData(boolean isReh, List<SearchEntity> entity) {
        // A null or empty page is ignored outright, so a refresh that brings no results leaves the
        // previous rows in place.
        if (entity != null && !entity.isEmpty()) {
            if (isReh) {
                entities.clear();
            }
            entities.addAll(entity);
            notifyDataSetChanged();
        }
    }

    public FooterViewHolder footerViewHolder() {
        return footer;
    }
}
