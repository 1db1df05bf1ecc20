/*
 * Multi-layout adapter over poster templates. setSelectPosters replaces the template list and
 * redraws it. Each holder is built with the click listener and the list held at that moment.
 */
package com.ixratia.investment.module.live.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.module.live.holder.PosterTemplateHolder;
import com.ixratia.investment.module.live.model.PosterTemplateBean;

import java.util.ArrayList;
import java.util.List;

public class PosterTemplateAdapter extends BaseMultiLayoutAdapter {

    /**
     * Starts empty, so the list shows no rows until setSelectPosters is called.
     */
    private List<PosterTemplateBean> posters = new ArrayList<>();
    PosterItemClickListener listener;

    public PosterTemplateAdapter(Context context, PosterItemClickListener listener) {
        super(context, false);
        this.listener = listener;
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType) {
        // The holder keeps the list reference from creation time, so holders built before a later
        // setSelectPosters still hold the earlier list.
        return new PosterTemplateHolder(context, parent, listener, posters);
    }

    @Override
    protected int getItemCountInner() {
        return posters.size();
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // An empty list binds nothing.
        if (posters == null || posters.size() == 0) {
            return;
        }
        holder.bind(posters.get(position));
    }

    /**
     * Stores the caller's list itself rather than a copy, then redraws every row.
     */
    public void setSelectPosters(List<PosterTemplateBean> posters) {
        this.posters = posters;
        notifyDataSetChanged();
    }

    public interface PosterItemClickListener {
        void onItemClickListener(PosterTemplateBean poster, int position);
    }
}
