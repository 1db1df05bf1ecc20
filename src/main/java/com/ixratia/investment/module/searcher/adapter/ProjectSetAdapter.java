/*
 * Adapts SearchProSetInfo rows for a refreshable, load-more list, with one ProjectSetHolder per
 * row. bindData gives each holder the search keyword before the base binding runs. Both
 * constructors store the click callback in the inherited emptyListener, which every created holder
 * receives.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchProSetInfo;
import com.ixratia.investment.module.searcher.adapter.holder.ProjectSetHolder;

public class ProjectSetAdapter extends BaseRefreshLoadMoreAdapter<SearchProSetInfo> {

    /**
     * Search text read at every bind and handed to each ProjectSetHolder as searchKeyword.
     */
    public String keyword;

    public ProjectSetAdapter(Context context, View.OnClickListener clickCallback) {
        // Uses the one-argument base constructor, so the header setting is the base default.
        super(context);
        this.emptyListener = clickCallback;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row is a ProjectSetHolder.
        return new ProjectSetHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(final BaseLayoutViewHolder holder, SearchProSetInfo data, int position) {
        // Set before super.bindData so the holder already has it when the base binding runs.
        if (holder instanceof ProjectSetHolder){
            ((ProjectSetHolder) holder).searchKeyword = keyword;
        }
        super.bindData(holder, data, position);
    }


    /**
     * Like the first constructor, but passes showHeader to the base class.
     */
    public ProjectSetAdapter(Context context, View.OnClickListener clickCallback, boolean showHeader) {
        super(context, showHeader);
        this.emptyListener = clickCallback;
    }
}
