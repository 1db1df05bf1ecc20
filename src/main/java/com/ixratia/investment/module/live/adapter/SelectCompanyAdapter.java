/*
 * Non-paged adapter that shows a given list of companies. Each holder is built with the shared
 * company click listener and a true flag. Before each row is bound, the holder also receives the
 * whole list. setSelectUsers replaces the list and redraws it.
 */
package com.ixratia.investment.module.live.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SelectCompanyList;
import com.ixratia.investment.module.live.holder.SelectCompanyHolder;

import java.util.List;

public class SelectCompanyAdapter extends BaseMultiLayoutAdapter {

    /**
     * Reuses the listener interface declared by SelectCompanyLoadMoreAdapter, so both company
     * lists report clicks through the same callback type.
     */
    SelectCompanyLoadMoreAdapter.SelectCompanyItemClickListener listener;
    private List<SelectCompanyList> selectCompanies;

    public SelectCompanyAdapter(Context context, SelectCompanyLoadMoreAdapter.SelectCompanyItemClickListener listener,
                                @Nullable List<SelectCompanyList> selectCompanies) {
        super(context, false);
        this.listener = listener;
        this.selectCompanies = selectCompanies;
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType) {
        // Passes true, where the load-more adapter passes false for the same holder type.
        return new SelectCompanyHolder(context, parent, listener, true);
    }

    @Override
    protected int getItemCountInner() {
        // A null list gives zero rows.
        return selectCompanies == null ? 0 : selectCompanies.size();
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        if (selectCompanies == null || selectCompanies.size() == 0) {
            return;
        }
        // The holder gets the full list before binding its own item, so it can compare the item
        // against the whole selection.
        if (holder instanceof SelectCompanyHolder) {
            ((SelectCompanyHolder) holder).setSelectUsers(selectCompanies);
        }
        holder.bind(selectCompanies.get(position));
    }

    /**
     * Unlike the invite-user adapters, this setter redraws immediately.
     */
    public void setSelectUsers(List<SelectCompanyList> list) {
        selectCompanies = list;
        notifyDataSetChanged();
    }
}
