/*
 * Maps the finance list to two row kinds. Header rows are bound with a group's date, item count
 * and industry text. Entry rows are bound with the item itself and get a divider flag based on
 * their position.
 */
package com.ixratia.investment.module.discover.financelatest;

import android.content.Context;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FinanceLatest;

public class FinanceLatestAdapter extends BaseRefreshLoadMoreAdapter<FinanceLatest> {

    public static final int VIEW_TYPE_HEADER = 1;

    public FinanceLatestAdapter(Context context) {
        super(context, true);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new FinanceTitleViewHolder(context, parent);
            default:
                return new FinanceLatestHolder(context, parent);
        }
    }

    /**
     * Returns type 1 for rows flagged isHeader and 0 for all others; createItemViewHolder turns 0
     * into an entry holder through its default branch.
     */
    @Override
    public int getItemViewTypeInner(int position) {
        FinanceLatest item = items.get(position);
        if (item.isHeader) {
            return VIEW_TYPE_HEADER;
        }
        return 0;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        FinanceLatest item = items.get(position);
        if (item.isHeader) {
            FinanceTitleViewHolder headerViewHolder = (FinanceTitleViewHolder) holder;
            headerViewHolder.bind(item.timestamp, item.totalCount, item.industryCountDesc);
        } else {
            holder.bind(item);
            // The divider is hidden only on the final row: with five rows, position 4 gets false
            // and positions 0 to 3 get true.
            if (holder instanceof FinanceLatestHolder) {
                ((FinanceLatestHolder) holder).showLine(position != items.size() - 1);
            }
        }
    }
}
