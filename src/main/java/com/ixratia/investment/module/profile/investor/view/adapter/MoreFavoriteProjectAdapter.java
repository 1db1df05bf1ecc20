/*
 * Paged list of FavoriteComBean entries built on the refresh/load-more base adapter, with one row
 * type. The constructor passes the listener and the empty-view flag to the base class. Row holders
 * receive the base class's emptyListener.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FavoriteComBean;
import com.ixratia.investment.module.profile.investor.view.holder.MoreFavoriteProjectHolder;

public class MoreFavoriteProjectAdapter extends BaseRefreshLoadMoreAdapter<FavoriteComBean> {
    public MoreFavoriteProjectAdapter(Context mContext, View.OnClickListener onClickListener, boolean hasShowEmpty) {
        super(mContext, hasShowEmpty, onClickListener);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is a MoreFavoriteProjectHolder.
        return new MoreFavoriteProjectHolder(context, parent, emptyListener);
    }

    /**
     * Sets a transparent footer color before asking the base class for the footer holder. Returns
     * this so it can be chained right after the constructor.
     */
    public MoreFavoriteProjectAdapter createFooterHolder() {
        setFooterViewColor(R.color.transparent);
        getFooterHolder();
        return this;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, FavoriteComBean item, int position) {
        // Binding is left entirely to the base class.
        super.bindData(holder, item, position);
    }
}
