/*
 * Paged report list built on the refresh/load-more base adapter for JTTableData. Every item row is
 * a ReportPageListViewHolder wired to the listener given to the constructor. Binding goes through
 * the base bindData. A CompanyHistoryViewHolder also gets a padding mode chosen from its place in
 * the list.
 */
package com.ixratia.investment.module.research.view.reports;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.project.profile.view.holder.CompanyHistoryViewHolder;
import com.ixratia.investment.module.research.view.holder.ReportPageListViewHolder;

public class ReportPageAdapter extends BaseRefreshLoadMoreAdapter<JTTableData> {

    public ReportPageAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        // Stored in the base's emptyListener field, which createItemViewHolder hands to each row
        // holder.
        this.emptyListener = listener;
    }

    @NonNull
    @Override
    protected BaseLayoutViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReportPageListViewHolder(context, parent, emptyListener);
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return super.getItemViewTypeInner(position);
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        bindData(holder, getList().get(position), position);
        if (holder instanceof CompanyHistoryViewHolder) {
            // The single-row case is checked first so a lone row gets mode 3 and not 1. Otherwise
            // the first row gets 1, the last gets 2 and middle rows get 0. Example: with four
            // rows, positions 0 to 3 get 1, 0, 0 and 2.
            if (position == 0 && getListSize() == 1) {
                ((CompanyHistoryViewHolder) holder).setCirclePadding(3);
            } else if (position == 0) {
                ((CompanyHistoryViewHolder) holder).setCirclePadding(1);
            } else if (position == getListSize() - 1) {
                ((CompanyHistoryViewHolder) holder).setCirclePadding(2);
            } else {
                ((CompanyHistoryViewHolder) holder).setCirclePadding(0);
            }
        }
    }
}
