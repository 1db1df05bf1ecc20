/*
 * Supplies rows of ProjectTableBean to a list built on the refresh/load-more base adapter. Every
 * row uses a RankingProjectHolder, and all rows share the click listener passed in at
 * construction. The view type of each row is read from the bean's holderType.
 */
package com.ixratia.investment.module.ranking.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectTableBean;

public class RankingProjectAdapter extends BaseRefreshLoadMoreAdapter<ProjectTableBean> {
    private View.OnClickListener clickListener;

    public RankingProjectAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so every type builds the same holder class; holderType only
        // separates rows into recycling pools.
        return new RankingProjectHolder(context,parent, clickListener);
    }

    /**
     * getFooterHolder is called for its side effect and its result is discarded; returning this
     * allows the call to be chained after construction.
     */
    public RankingProjectAdapter createFooterHolder() {
        getFooterHolder();
        return this;
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // Requires position to be a valid index into items, and the bean there must not be null.
        return items.get(position).holderType;
    }

    @Override
    public void bindData(BaseLayoutViewHolder baseViewHolder, ProjectTableBean data, int position) {
        super.bindData(baseViewHolder, data, position);
    }

    public RankingProjectAdapter(Context context, View.OnClickListener clickListener, boolean loadMore) {
        // This variant also passes the loadMore flag and the listener to the base class; the
        // listener is kept here as well for the item holders.
        super(context, loadMore, clickListener);
        this.clickListener = clickListener;
    }

}
