/*
 * Backs a paged nearby-activity RecyclerView. addData appends each page, and the list shows the
 * rows plus one footer holder that is created up front. View type 0 is the footer at position
 * entities.size(), and type 1 is a row. The footer starts in the loading state and is exposed
 * through footerViewHolder, so the page can change its state as loading goes on. The click
 * listener is the context when it implements View.OnClickListener, otherwise null.
 */
package com.ixratia.investment.module.discover.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.module.discover.model.NearActivityEntity;
import com.ixratia.investment.module.discover.view.adapter.viewholder.NearActivityViewHolder;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows followed by one shared footer (shown once a row exists). Row clicks go to the listener,
 * which reads the entity from the row's tag.
 */
public class NearActivityListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final View.OnClickListener listener;
    private final FooterViewHolder footer;
    private final List<NearActivityEntity> entities = new ArrayList<>();

    public NearActivityListAdapter(Context context) {
        this.listener = context instanceof View.OnClickListener ? (View.OnClickListener) context : null;
        footer = new FooterViewHolder(context);
        // The footer is built without a parent, so it gets full-width FrameLayout params here so
        // that it spans the list.
        footer.itemView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.bind(FooterViewHolder.STATE_LOADING);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 returns the same footer instance every time, because only one footer position
        // exists.
        if (viewType == 0) {
            return footer;
        }
        return new NearActivityViewHolder(ViewUtils.inflate(parent.getContext(), R.layout.item_near_activity, parent), listener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The footer is not bound here; its state changes only through footerViewHolder.
        if (holder instanceof NearActivityViewHolder) {
            ((NearActivityViewHolder) holder).bind(entities.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // With no rows the footer is hidden too. For example, 10 rows give 11 items, and the last
        // one is the footer.
        return entities.isEmpty() ? 0 : entities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 rows, position 10 is type 0 (the footer) and positions 0 to 9 are type 1.
        return position == entities.size() ? 0 : 1;
    }

    public void addData(List<NearActivityEntity> data) {
        // A null or empty page is ignored and causes no redraw; pages are only appended, never
        // replaced.
        if (data != null && !data.isEmpty()) {
            entities.addAll(data);
            notifyDataSetChanged();
        }
    }

    public FooterViewHolder footerViewHolder() {
        return footer;
    }
}
