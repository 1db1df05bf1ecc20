/*
 * List adapter for the order history count screen, built on the refresh/load-more base adapter.
 * Every row is a CountHolder.
 */
package com.ixratia.investment.module.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.UserOrderHistoryBean;
import com.ixratia.investment.module.pay.holder.CountHolder;

public class CountHistoryAdapter extends BaseRefreshLoadMoreAdapter<UserOrderHistoryBean> {


    public CountHistoryAdapter(Context context, View.OnClickListener onEmptyListener) {
        // The constructor sets the empty-state listener and the no-data image as base-class
        // fields.
        super(context, false);
        this.emptyListener = onEmptyListener;
        feed=true;
        emptyDrawableId=R.drawable.img_no_data;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The empty-state listener also becomes each row's click listener.
        return new CountHolder(context,parent,emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, UserOrderHistoryBean item, int position) {
        // No extra work here; binding is left entirely to the base adapter.
        super.bindData(holder,item,position);
    }
}
