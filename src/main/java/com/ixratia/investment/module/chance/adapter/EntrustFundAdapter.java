/*
 * Lists entrust fund items on top of BaseAdapter, which holds the items list and the context; this
 * class only creates each row's holder and binds it.
 */
package com.ixratia.investment.module.chance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.EntrustFundBean;
import com.ixratia.investment.module.chance.holder.EntrustFundViewHolder;

/**
 * Every item is bound with EntrustFundViewHolder. The same listener handles both item clicks and error
 * retry.
 */
public class EntrustFundAdapter extends BaseAdapter<EntrustFundBean> {
    private View.OnClickListener listener;

    public EntrustFundAdapter(Context context, View.OnClickListener listener) {
        super(context, true);
        this.listener = listener;
        setErrorRetryListener(listener);
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        // The position is used directly as an index into the inherited items list.
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new EntrustFundViewHolder(context, parent, listener);
    }
}
