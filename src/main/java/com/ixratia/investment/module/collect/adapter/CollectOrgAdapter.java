/*
 * Adapts a list of FavoriteOrgBean items into rows for a list that supports refresh and load-more.
 * Every row is built as a CollectOrgViewHolder that shares one click listener, and the base class
 * supplies the data and the default binding.
 */
package com.ixratia.investment.module.collect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FavoriteOrgBean;
import com.ixratia.investment.module.collect.viewholder.CollectOrgViewHolder;

public class CollectOrgAdapter extends BaseRefreshLoadMoreAdapter<FavoriteOrgBean> {
    private View.OnClickListener clickListener;

    public CollectOrgAdapter(Context context, View.OnClickListener clickListener) {
        super(context, true);
        this.clickListener = clickListener;
    }

    /**
     * Only one row type, 0, is used, so every item gets the same kind of holder.
     */
    @Override
    protected int getItemViewTypeInner(int position) {
        return 0;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CollectOrgViewHolder(context, parent, clickListener);

    }

    @Override
    public void bindData(BaseLayoutViewHolder viewHolder, FavoriteOrgBean bean, int position) {
        super.bindData(viewHolder, bean, position);
    }
}
