/*
 * Adapts SearchInvestorInfo rows for a refreshable, load-more list, with one InvestorHolder per
 * row. Before the base binding runs, bindData copies the current search keyword into each holder.
 * Both constructors keep the click callback in the inherited emptyListener, which every created
 * holder receives.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchInvestorInfo;
import com.ixratia.investment.module.searcher.adapter.holder.InvestorHolder;

public class InvestorAdapter extends BaseRefreshLoadMoreAdapter<SearchInvestorInfo> {

    /**
     * Search text read at each bind, so changing it affects only rows bound afterwards.
     */
    public String keyword;

    public InvestorAdapter(Context context, View.OnClickListener clickCallback) {
        // Uses the one-argument base constructor, leaving the header choice to the base default.
        super(context);
        this.emptyListener = clickCallback;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row is an InvestorHolder.
        return new InvestorHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(final BaseLayoutViewHolder holder, SearchInvestorInfo data, int position) {
       // Assigned before super.bindData so the holder has the keyword while the base binding runs.
       if(holder instanceof InvestorHolder){
           ((InvestorHolder) holder).keyword = keyword;
       }
        super.bindData(holder, data, position);

    }


    /**
     * Like the first constructor, but forwards showHeader.
     */
    public InvestorAdapter(Context context, View.OnClickListener clickCallback, boolean showHeader) {
        super(context, showHeader);
        this.emptyListener = clickCallback;
    }
}
