/*
 * Shows CorrectListBean items through CorrectItemViewHolder rows. One click listener serves the
 * holders, every bound row and the error-retry action. Each row tags its bean on the item view so
 * the listener can tell which row was clicked.
 */
package com.ixratia.investment.module.correction.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CorrectListBean;
import com.ixratia.investment.module.correction.viewholder.CorrectItemViewHolder;

public class CorrectListAdapter extends BaseAdapter<CorrectListBean> {

    private View.OnClickListener clickListener;

    public CorrectListAdapter(Context context, View.OnClickListener clickListener) {
        super(context, true);
        this.clickListener = clickListener;
        // The same listener also gets the error-retry clicks, so it has to handle those as well as
        // item clicks.
        setErrorRetryListener(clickListener);
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        if (items.get(position) != null) {
            // The tag is set before the listener, so a click handler can read the bean through
            // view.getTag().
            holder.itemView.setTag(items.get(position));
            holder.itemView.setOnClickListener(clickListener);
            holder.bind(items.get(position));
        }
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new CorrectItemViewHolder(context, parent, clickListener);
    }
}
