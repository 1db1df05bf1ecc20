/*
 * Lists JTTableData results through the refresh/load-more base, creating a ProjectHolderNew per
 * item and copying the search keyword onto project holders at bind time.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.searcher.adapter.holder.ProjectHolderNew;
import com.ixratia.investment.module.searcher.adapter.holder.SearchProjectsStartHolder;

public class ProjectsNewAdapter extends BaseRefreshLoadMoreAdapter<JTTableData> {

    public String keyWord;

    public ProjectsNewAdapter(Context context, View.OnClickListener emptyListener) {
        super(context);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ProjectHolderNew(context, parent, emptyListener);
    }

    /**
     * Calls getFooterHolder only for its side effect, drops the result and returns this so the
     * call can be chained after construction.
     */
    public ProjectsNewAdapter createFooterHolder() {
        getFooterHolder();
        return this;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, JTTableData model, int position) {
        // Both holder classes get the keyword before super.bindData runs; any other holder is
        // bound without one.
        if (holder instanceof ProjectHolderNew) {
            ((ProjectHolderNew) holder).searchKeyword = keyWord;
        } else if (holder instanceof SearchProjectsStartHolder) {
            ((SearchProjectsStartHolder) holder).searchKeyword = keyWord;
        }
        super.bindData(holder, model, position);
    }

    /**
     * Unlike the two-argument constructor, the listener goes to the base constructor instead of
     * being stored in emptyListener here.
     */
    public ProjectsNewAdapter(Context context, View.OnClickListener listener, boolean needLoadMore) {
        super(context, needLoadMore, listener);
    }
}
