/*
 * Shows TransactionTableBean results in the refresh/load-more base list, creating a
 * TransactionHolder per item and copying the current keyword onto each one as it is bound.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.TransactionTableBean;
import com.ixratia.investment.module.searcher.adapter.holder.TransactionHolder;

public class TransactionAdapter extends BaseRefreshLoadMoreAdapter<TransactionTableBean> {

    public String keyWord;

    public TransactionAdapter(Context context, View.OnClickListener emptyListener) {
        super(context);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TransactionHolder(context, parent, emptyListener);
    }

    /**
     * getFooterHolder is called for its side effect only; returning this lets callers chain it
     * after new.
     */
    public TransactionAdapter createFooterHolder() {
        getFooterHolder();
        return this;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, TransactionTableBean model, int position) {
        // Only TransactionHolder rows get the keyword; other holders are passed to the base
        // binding unchanged.
        if (holder instanceof TransactionHolder) {
            ((TransactionHolder) holder).keyword = keyWord;
        }
        super.bindData(holder, model, position);
    }

    /**
     * Passes needLoadMore to the base and keeps the listener for the item holders in
     * emptyListener.
     */
    public TransactionAdapter(Context context, View.OnClickListener emptyListener, boolean needLoadMore) {
        super(context, needLoadMore);
        this.emptyListener = emptyListener;
    }
}
