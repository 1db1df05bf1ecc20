/*
 * Refreshable, load-more list of investor search results drawn with InvestorHolder from the
 * searcher module, sharing one listener stored as emptyListener. Each item position reports view
 * type 0.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchInvestorInfo;
import com.ixratia.investment.module.searcher.adapter.holder.InvestorHolder;

public class SearchInvestorAdapter extends BaseRefreshLoadMoreAdapter<SearchInvestorInfo> {
    public SearchInvestorAdapter(Context context, View.OnClickListener clickListener) {
        super(context, true);
        this.emptyListener = clickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new InvestorHolder(context, parent, emptyListener);
    }


    @Override
    public void bindData(BaseLayoutViewHolder C, SearchInvestorInfo t, int position) {
        super.bindData(C, t, position);
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // Returns 0 for every position in place of the base class's choice, so all rows share one
        // view type and one recycled pool.
        return 0;
    }
}
