/*
 * Adapts JzService items for a refresh/load-more list. Every row uses FindServiceHolder, which
 * gets the click listener stored in emptyListener.
 */
package com.ixratia.investment.module.profile.serviceorg.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JzService;
import com.ixratia.investment.module.searcher.adapter.holder.FindServiceHolder;

public class JzServiceAdapter extends BaseRefreshLoadMoreAdapter<JzService> {
    public String keyword;

    /**
     * Passes isNoMore on to the base adapter; the two-argument constructor leaves that setting to
     * the base class.
     */
    public JzServiceAdapter(Context context, View.OnClickListener onItemClickListener, boolean isNoMore) {
        super(context, isNoMore);
        this.emptyListener = onItemClickListener;
    }

    public JzServiceAdapter(Context context, View.OnClickListener onItemClickListener) {
        super(context);
        this.emptyListener = onItemClickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new FindServiceHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, final JzService entity, final int position) {
        super.bindData(holder, entity, position);
    }
}
