/*
 * Binds SearchLPInfo results to SearchLPHolder rows in the refresh/load-more base list, passing
 * the current search keyword to each holder just before the base binding.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchLPInfo;
import com.ixratia.investment.module.searcher.adapter.holder.SearchLPHolder;

public class SearchLPAdapter extends BaseRefreshLoadMoreAdapter<SearchLPInfo> {
    /**
     * Copied into holders only when they bind, so later changes affect only rows bound from then
     * on.
     */
    public String keyWord;

    public SearchLPAdapter(Context context, View.OnClickListener emptyListener) {
        super(context);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SearchLPHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, SearchLPInfo model, int position) {
        if (holder instanceof SearchLPHolder){
            ((SearchLPHolder) holder).searchKeyword = keyWord;
        }
        super.bindData(holder, model, position);
    }

    /**
     * Passes needLoadMore to the base; the listener is still stored in emptyListener for the item
     * holders.
     */
    public SearchLPAdapter(Context context, View.OnClickListener emptyListener, boolean needLoadMore) {
        super(context, needLoadMore);
        this.emptyListener = emptyListener;
    }
}
