/*
 * Feeds SearchNewsInfo rows into the refresh/load-more list base, building one NewsViewHolder per
 * item and giving each holder the current search keyword just before the base binding runs.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchNewsInfo;
import com.ixratia.investment.module.searcher.adapter.holder.NewsViewHolder;

public class NewsAdapter extends BaseRefreshLoadMoreAdapter<SearchNewsInfo> {

    /**
     * Read at every bind, so a change only reaches rows bound afterwards; rows already on screen
     * keep the old value until they are rebound.
     */
    public String keyWord;

    public NewsAdapter(Context context, View.OnClickListener emptyListener) {
        super(context);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, SearchNewsInfo model, int position) {
        // Other holder types pass straight through to the base binding without a keyword.
        if (holder instanceof NewsViewHolder){
            ((NewsViewHolder) holder).keyword = keyWord;
        }
        super.bindData(holder, model, position);
    }

    public NewsAdapter(Context context, View.OnClickListener emptyListener, boolean needLoadMore) {
        super(context, needLoadMore);
        this.emptyListener = emptyListener;
    }
}
