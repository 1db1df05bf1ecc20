/*
 * Adapter that renders every row as a FundInfoHolder whatever the view type, and after the base
 * binding hides the divider on the last row only.
 */
package com.ixratia.investment.module.market.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.TradeFundBean;

public class FundInfoAdapter extends BaseRefreshLoadMoreAdapter<TradeFundBean> {

    public FundInfoAdapter(Context context, View.OnClickListener listener) {
        super(context);
        this.emptyListener = listener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new FundInfoHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, TradeFundBean bean, int position) {
        super.bindData(holder, bean, position);
        // Example with 5 items: positions 0 to 3 show the line and position 4 gets INVISIBLE,
        // which keeps the line's space, unlike GONE.
        if (holder instanceof FundInfoHolder) {
            ((FundInfoHolder) holder).setLineVisible(items.size() - 1 != position);
        }
    }
}
