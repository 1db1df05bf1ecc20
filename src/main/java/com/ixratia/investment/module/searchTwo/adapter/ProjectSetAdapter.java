/*
 * Puts project-set search results into a list that can refresh and load more. Each row is a
 * ProjectSetHolder that gets the click listener from the constructor. Before each bind, the
 * adapter's keyWord is handed to the holder, where it is used to shorten and highlight the set's
 * name.
 */
package com.ixratia.investment.module.searchTwo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.SearchProSetInfo;
import com.ixratia.investment.module.searchTwo.adapter.holder.ProjectSetHolder;

public class ProjectSetAdapter extends BaseRefreshLoadMoreAdapter<SearchProSetInfo> {

    private View.OnClickListener clickListener;
    /**
     * Copied into a holder only inside bindData, so rows already on screen keep the old term until
     * they are bound again.
     */
    public String keyWord;

    public ProjectSetAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ProjectSetHolder(context, parent, clickListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, SearchProSetInfo data, int position) {
        // Only ProjectSetHolder rows receive the keyword; the assignment comes before
        // super.bindData so that binding sees it.
        if (holder instanceof ProjectSetHolder) {
            ((ProjectSetHolder) holder).keyWord = keyWord;
        }
        super.bindData(holder, data, position);
    }

}
