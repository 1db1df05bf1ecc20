/*
 * Shows ReportTableBean results in the refresh/load-more base list, one ReportHolder per item,
 * with the current keyword copied onto each holder as it is bound.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ReportTableBean;
import com.ixratia.investment.module.searcher.adapter.holder.ReportHolder;

public class ReportsAdapter extends BaseRefreshLoadMoreAdapter<ReportTableBean> {

    public String keyWord;

    public ReportsAdapter(Context context, View.OnClickListener emptyListener) {
        super(context);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ReportHolder(context, parent, emptyListener);
    }

    /**
     * Triggers getFooterHolder, ignores what it returns, and hands back this so it can be chained
     * onto the constructor call.
     */
    public ReportsAdapter createFooterHolder() {
        getFooterHolder();
        return this;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, ReportTableBean model, int position) {
        if (holder instanceof ReportHolder) {
            ((ReportHolder) holder).keyword = keyWord;
        }
        super.bindData(holder, model, position);
    }

    /**
     * Hands the listener to the three-argument base constructor rather than assigning
     * emptyListener directly as the other constructor does.
     */
    public ReportsAdapter(Context context, View.OnClickListener listener, boolean needLoadMore) {
        super(context, needLoadMore, listener);
    }
}
