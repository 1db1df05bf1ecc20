/*
 * Lists paged search results followed by one footer row, and shows nothing at all while there are
 * no results. addData appends each later page to the first list it received. The footer holder is
 * made once in the constructor; onCreateViewHolder hands back that same instance for the footer
 * type, and footerViewHolder() exposes it so callers can change the footer's state.
 */
package com.ixratia.investment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.bean.BpDebarSearchEntity;
import com.ixratia.investment.module.me.common.view.adapter.viewholder.BpDebarSearchItemViewholder;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class BpDebarSearchAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 2;
    private FooterViewHolder footerHolder;
    private List<BpDebarSearchEntity> searchEntities;
    private View.OnClickListener clickListener;

    public BpDebarSearchAdapter(Context context,View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        footerHolder = new FooterViewHolder(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the footer spans the list's width and is
        // as tall as its content.
        footerHolder.itemView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
    }

    public void addData(List<BpDebarSearchEntity> searchEntities) {
        if (this.searchEntities == null) {
            // The first page's list is kept by reference, so later pages are added into the
            // caller's own list object.
            this.searchEntities = searchEntities;
        } else {
            this.searchEntities.addAll(searchEntities);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        if (searchEntities != null) {
            // Only empties the list without notifying; the rows change once addData or another
            // notify call runs.
            searchEntities.clear();
        }
    }

    public FooterViewHolder footerViewHolder() {
        return footerHolder;
    }

    @Override
    public int getItemCount() {
        if (searchEntities == null || searchEntities.size() == 0) {
            return 0;

        } else {
            // One extra row for the footer, e.g. 10 results give 11 rows with the footer at
            // position 10.
            return searchEntities.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last result, at the index equal to the list size.
        if (position == searchEntities.size()) {
            return TYPE_FOOTER;

        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                holder.bind(searchEntities.get(position));
                break;
        }
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_FOOTER:
                return footerHolder;

            case TYPE_ITEM:
                return new BpDebarSearchItemViewholder(ViewUtils.inflate(viewGroup.getContext(),
                        R.layout.item_bpdebar_item_search, viewGroup), clickListener);
        }
        return null;
    }
}
