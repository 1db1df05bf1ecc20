/*
 * Feeds a refreshable, load-more list of UseEffectBean items, where each item's holderType picks
 * the row holder to build. The base adapter asks getItemViewTypeInner for each position's type,
 * then calls createItemViewHolder to make the matching holder. The header, title and investor rows
 * all receive the click listener given to the constructor. An empty-list row shows a fixed
 * placeholder text.
 */
package com.ixratia.investment.module.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.EmptyListViewHolder;
import com.ixratia.investment.bean.UseEffectBean;
import com.ixratia.investment.module.pay.holder.UseEffectHeaderHolder;
import com.ixratia.investment.module.pay.holder.UseEffectInvestorHolder;
import com.ixratia.investment.module.pay.holder.UseEffectTitleHolder;

public class UseEffectAdapter extends BaseRefreshLoadMoreAdapter<UseEffectBean> {

    /**
     * The listener is stored as emptyListener and passed to each of the header, title and investor
     * holder constructors, so one listener object serves all three row kinds.
     */
    public UseEffectAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        this.emptyListener = listener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder holder = null;
        // Any viewType other than 9, 10, 11 or 6 leaves holder null, so every holderType put on an
        // item has to be one of these four values.
        switch (viewType) {
            case 9:
                holder = new UseEffectHeaderHolder(context, parent, emptyListener);
                break;
            case 10:
                holder = new UseEffectTitleHolder(context, parent, emptyListener);
                break;
            case 11:
                holder = new UseEffectInvestorHolder(context, parent, emptyListener);
                break;
            case 6:
                holder = new EmptyListViewHolder(context, parent);
                ((EmptyListViewHolder) holder).setEmptyText("暂无数据");
                break;
        }
        return holder;
    }

    /**
     * Returns this so the call can be chained right after construction; the value returned by
     * getFooterHolder is not kept.
     */
    public UseEffectAdapter createFooterHolder() {
        getFooterHolder();
        return this;
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // The type is read straight from the item's holderType field, so position must be within
        // items.
        return items.get(position).holderType;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, UseEffectBean data, int index) {
        super.bindData(holder, data, index);
    }
}
