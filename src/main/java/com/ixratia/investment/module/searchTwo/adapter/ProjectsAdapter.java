/*
 * Puts project search results into a list that can refresh and load more. It creates a
 * ProjectHolder for each row with the given click listener. In bindData it passes the current
 * keyWord to the holder before calling the base bindData, so highlighting follows the latest
 * search.
 */
package com.ixratia.investment.module.searchTwo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.SearchProjectInfo;
import com.ixratia.investment.module.searchTwo.adapter.holder.ProjectHolder;

public class ProjectsAdapter extends BaseRefreshLoadMoreAdapter<SearchProjectInfo> {

    private View.OnClickListener clickListener;
    /**
     * The search term applied to each row. Set it before rebinding, because it is only read in
     * bindData.
     */
    public String keyWord;

    public ProjectsAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ProjectHolder(context, parent, clickListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, SearchProjectInfo data, int position) {
        // Runs before the base bindData so that any row bound there is formatted with this
        // keyword.
        if (holder instanceof ProjectHolder) {
            ((ProjectHolder) holder).keyWord = keyWord;
        }
        super.bindData(holder, data, position);
    }
}
