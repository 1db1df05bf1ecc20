/*
 * Presents SearchLPInfo results through the refresh/load-more base with one SearchLPHolder per
 * item; each holder receives the value held in keyWord when it is bound.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchLPInfo;
import com.ixratia.investment.module.searcher.adapter.holder.SearchLPHolder;

public class SearchLPListAdapter extends BaseRefreshLoadMoreAdapter<SearchLPInfo> {

    public String keyWord;

    public SearchLPListAdapter(Context context, View.OnClickListener listener) {
        super(context);
        // The listener is kept as emptyListener, which createItemViewHolder passes to every holder
        // it creates.
        this.emptyListener = listener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SearchLPHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, SearchLPInfo model, int position) {
        // Setting the keyword before super.bindData means it is already on the holder when the
        // base binding runs.
        if (holder instanceof SearchLPHolder) {
            ((SearchLPHolder) holder).searchKeyword = keyWord;
        }
        super.bindData(holder, model, position);
    }

    public SearchLPListAdapter(Context context, View.OnClickListener listener, boolean needLoadMore) {
        super(context, needLoadMore);
        this.emptyListener = listener;
    }
}
