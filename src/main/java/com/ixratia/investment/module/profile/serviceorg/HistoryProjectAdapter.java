/*
 * List adapter that shows history projects, building every row as a HistoryProjectViewHolder.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HistoryProject;

public class HistoryProjectAdapter extends BaseRefreshLoadMoreAdapter<HistoryProject> {

    /**
     * Stores the listener in the inherited field, and each created holder is given it.
     */
    public HistoryProjectAdapter(Context context, View.OnClickListener emptyListener) {
        super(context);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType plays no part, so every item row gets the same holder.
        return new HistoryProjectViewHolder(context, parent,emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, HistoryProject data, int position) {
        super.bindData(holder, data, position);
    }
}
