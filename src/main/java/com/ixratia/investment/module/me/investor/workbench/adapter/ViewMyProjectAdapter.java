/*
 * Refreshable, load-more list of ViewMyProjectBean rows, each drawn by a LookMyProjectHolder with
 * the listener passed in. Every item position reports view type 0.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ViewMyProjectBean;
import com.ixratia.investment.module.me.investor.workbench.holder.LookMyProjectHolder;

public class ViewMyProjectAdapter extends BaseRefreshLoadMoreAdapter<ViewMyProjectBean> {
    public ViewMyProjectAdapter(Context context, View.OnClickListener clickListener) {
        super(context, true);
        this.emptyListener = clickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new LookMyProjectHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder C, ViewMyProjectBean t, int position) {
        super.bindData(C, t, position);
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // Replaces the base view type with 0 for every position, so all rows share one type and
        // one recycled pool of LookMyProjectHolder.
        return 0;
    }
}
