/*
 * Paged adapter for company rows. Holders are built with the click listener and a false flag. The
 * selected-company list is pushed to each holder on every bind. This adapter also declares the
 * click interface that SelectCompanyAdapter uses.
 */
package com.ixratia.investment.module.live.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SelectCompanyList;
import com.ixratia.investment.module.live.holder.SelectCompanyHolder;

import java.util.List;

public class SelectCompanyLoadMoreAdapter extends BaseRefreshLoadMoreAdapter<SelectCompanyList> {

    SelectCompanyItemClickListener listener;
    /**
     * May be null; it is passed to holders as given.
     */
    private List<SelectCompanyList> selectedCompanies;

    public SelectCompanyLoadMoreAdapter(Context context, SelectCompanyItemClickListener listener,
                                        @Nullable List<SelectCompanyList> selectedCompanies) {
        super(context, false);
        this.listener = listener;
        this.selectedCompanies = selectedCompanies;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Uses false for the holder flag, where SelectCompanyAdapter uses true for the same holder
        // class.
        return new SelectCompanyHolder(context, parent, listener, false);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, SelectCompanyList data, int position) {
        // Pushing the selection on every bind lets recycled holders see a list replaced through
        // setSelectUsers.
        if (holder instanceof SelectCompanyHolder) {
            ((SelectCompanyHolder) holder).setSelectUsers(selectedCompanies);
        }
        super.bindData(holder, data, position);
    }

    /**
     * Replaces the selection and redraws every row straight away.
     */
    public void setSelectUsers(List<SelectCompanyList> list) {
        selectedCompanies = list;
        notifyDataSetChanged();
    }

    /**
     * Reports the tapped company and its adapter position; SelectCompanyAdapter takes the same
     * listener type.
     */
    public interface SelectCompanyItemClickListener {
        void onItemClickListener(SelectCompanyList company, int position);
    }

}
