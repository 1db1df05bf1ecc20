/*
 * Lists OrgHonorBean entries through MoreOrgHonorViewHolder. Each entry is bound by passing the
 * item at its position to the base class's bindData.
 */
package com.ixratia.investment.module.org.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgHonorBean;
import com.ixratia.investment.module.org.view.holder.MoreOrgHonorViewHolder;

import java.util.List;

/**
 * @file MoreOrgHonorAdapter.java
 * @brief 更多机构荣誉
 */
public class MoreOrgHonorAdapter extends BaseRefreshLoadMoreAdapter<OrgHonorBean> {


    public MoreOrgHonorAdapter(Context context, View.OnClickListener emptyListener) {
        super(context, false);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MoreOrgHonorViewHolder(context, parent, emptyListener);
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return super.getItemViewTypeInner(position);
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // Reads the entry straight from getList(), so position must lie within that list.
        super.bindData(holder, getList().get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLayoutViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored: every bind falls through to the two-argument onBindViewHolder, so
        // a partial-update notification is handled like a full one.
        super.onBindViewHolder(holder, position);
    }
}
