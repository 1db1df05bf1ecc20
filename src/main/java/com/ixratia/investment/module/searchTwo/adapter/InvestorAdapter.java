/*
 * Puts investor search results into a list that can refresh and load more. Each row is an
 * InvestorHolder built with the click listener given to the constructor. Before each bind, the
 * adapter copies its current keyWord into the holder, so the row text is formatted against that
 * keyword.
 */
package com.ixratia.investment.module.searchTwo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.SearchInvestorInfo;
import com.ixratia.investment.module.searchTwo.adapter.holder.InvestorHolder;

public class InvestorAdapter extends BaseRefreshLoadMoreAdapter<SearchInvestorInfo> {

    private View.OnClickListener clickListener;
    /**
     * The search term for every row. It is read only at bind time, so set it before the list
     * rebinds.
     */
    public String keyWord;

    public InvestorAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new InvestorHolder(context, parent, clickListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, SearchInvestorInfo data, int position) {
        // The keyword is assigned before super.bindData, so any binding done there sees it.
        // Holders of other types are left untouched.
        if (holder instanceof InvestorHolder) {
            ((InvestorHolder) holder).keyWord = keyWord;
        }
        super.bindData(holder, data, position);
    }

}
