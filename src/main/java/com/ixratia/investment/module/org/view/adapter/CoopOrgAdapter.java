/*
 * Lists JTOrgTableData rows, each shown through a CoopOrgViewHolder that receives emptyListener.
 * Binding, counting and view types are left to BaseRefreshLoadMoreAdapter.
 */
package com.ixratia.investment.module.org.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTOrgTableData;
import com.ixratia.investment.module.org.view.holder.CoopOrgViewHolder;

/**
 * @file CoopOrgAdapter.java
 * @brief 合作机构
 */
public class CoopOrgAdapter extends BaseRefreshLoadMoreAdapter<JTOrgTableData> {

    public CoopOrgAdapter(Context context, View.OnClickListener emptyListener) {
        super(context, false);
        // Stored on the base class field so that each holder created later receives it.
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CoopOrgViewHolder(context, parent, emptyListener);
    }
}
