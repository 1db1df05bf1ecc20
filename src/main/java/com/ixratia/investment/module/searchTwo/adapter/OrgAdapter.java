/*
 * Puts organisation search results into a list that can refresh and load more. Each row is an
 * OrgHolder that gets the shared click listener. Before the base bindData runs, bindData copies
 * the adapter's keyWord into the holder.
 */
package com.ixratia.investment.module.searchTwo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.SearchOrgsInfo;
import com.ixratia.investment.module.searchTwo.adapter.holder.OrgHolder;

public class OrgAdapter extends BaseRefreshLoadMoreAdapter<SearchOrgsInfo> {

    private View.OnClickListener clickListener;
    /**
     * Shared by all rows and read on every bind, so a change shows only on rows bound after it.
     */
    public String keyWord;

    public OrgAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new OrgHolder(context, parent, clickListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, SearchOrgsInfo data, int position) {
        // Setting the keyword first means the base bind, and the row formatting it may trigger,
        // uses the current term.
        if (holder instanceof OrgHolder) {
            ((OrgHolder) holder).keyWord = keyWord;
        }
        super.bindData(holder, data, position);
    }
}
