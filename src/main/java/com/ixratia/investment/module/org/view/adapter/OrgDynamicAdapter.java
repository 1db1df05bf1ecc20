/*
 * Lists JTRelatedTableData rows through OrgDynamicHolder, leaving binding and counting to
 * BaseRefreshLoadMoreAdapter.
 */
package com.ixratia.investment.module.org.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTRelatedTableData;
import com.ixratia.investment.module.org.view.holder.OrgDynamicHolder;

/**
 * @file OrgDynamicAdapter.java
 * @brief 机构动态
 */
public class OrgDynamicAdapter extends BaseRefreshLoadMoreAdapter<JTRelatedTableData> {
    /**
     * Holds only the holder created last; each createItemViewHolder call replaces it.
     */
    private OrgDynamicHolder dynamicHolder;

    public OrgDynamicAdapter(Context context, View.OnClickListener emptyListener) {
        // The listener goes both to the base constructor and to emptyListener, which each new
        // holder receives.
        super(context, emptyListener);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        dynamicHolder = new OrgDynamicHolder(context, parent, emptyListener);
        return dynamicHolder;
    }
}
