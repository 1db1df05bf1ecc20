/*
 * Backs a refreshable, load-more list of ActiveInvestorsBean rows in which every row is an
 * ActiveInvestorHolder, and the click listener given to the constructor is handed to each holder.
 */
package com.ixratia.investment.module.industry.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ActiveInvestorsBean;
import com.ixratia.investment.module.industry.view.holder.ActiveInvestorHolder;

public class ActiveInvestorAdapter extends BaseRefreshLoadMoreAdapter<ActiveInvestorsBean> {

    public ActiveInvestorAdapter(Context context, View.OnClickListener listener) {
        super(context, true);
        // The listener is kept in the inherited emptyListener field, which createItemViewHolder
        // passes to every new holder.
        this.emptyListener = listener;
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // Every position reports view type 0, so one holder kind serves the whole list.
        return 0;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new ActiveInvestorHolder(context, viewGroup, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder baseLayoutViewHolder, ActiveInvestorsBean item, int position) {
        super.bindData(baseLayoutViewHolder, item, position);
    }

}
