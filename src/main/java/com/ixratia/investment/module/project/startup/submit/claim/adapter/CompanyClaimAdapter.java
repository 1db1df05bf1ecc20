/*
 * Adapter for the claim list that builds two kinds of rows: view type -1 becomes a
 * ClaimFooterHolder and any other type a CompanyClaimHolder. Both kinds get the listener passed in
 * here. The nameDuplicate flag goes only to the footer, which picks its texts from it.
 */
package com.ixratia.investment.module.project.startup.submit.claim.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.CheckStateData;

public class CompanyClaimAdapter extends BaseRefreshLoadMoreAdapter<CheckStateData> {

    private View.OnClickListener clickListener;
    private boolean nameDuplicate;

    public CompanyClaimAdapter(Context context, View.OnClickListener clickListener,
                               boolean nameDuplicate) {
        super(context);
        this.clickListener = clickListener;
        this.nameDuplicate = nameDuplicate;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            case -1: // footer
                viewHolder = new ClaimFooterHolder(context, parent, clickListener, nameDuplicate);
                break;
            default:
                viewHolder = createItemViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row that is not the footer is a company row.
        return new CompanyClaimHolder(context, parent, clickListener);
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        // The footer's bind ignores its argument, so an empty string is passed instead of a list
        // item; company rows go to onBindViewHolderInner with their position.
        if (holder instanceof ClaimFooterHolder) {
            ((ClaimFooterHolder) holder).bind("");
        } else {
            onBindViewHolderInner(holder, position);
        }
    }


}
