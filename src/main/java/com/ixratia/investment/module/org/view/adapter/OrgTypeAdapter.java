/*
 * Lists JTTableData rows, with the holder class chosen by the type string given at construction,
 * so one adapter serves several sections. For CompanyHistoryViewHolder rows, it also passes a code
 * for where the row sits in the list to setCirclePadding, after the base bind. Every holder type
 * receives emptyListener.
 */
package com.ixratia.investment.module.org.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.org.view.holder.BusinessChangeViewHolder;
import com.ixratia.investment.module.org.view.holder.FundManagerViewHolder;
import com.ixratia.investment.module.org.view.holder.ManageFundViewHolder;
import com.ixratia.investment.module.org.view.holder.OrgMemberViewHolder;
import com.ixratia.investment.module.project.profile.view.holder.CompanyHistoryViewHolder;
import com.ixratia.investment.module.project.profile.view.holder.SameProjectViewHolder;

/**
 * @file OrgTypeAdapter.java
 * @brief 按类型创建对应条目的列表
 */
public class OrgTypeAdapter extends BaseRefreshLoadMoreAdapter<JTTableData> {

    private String type;

    public OrgTypeAdapter(Context context, View.OnClickListener emptyListener, String type) {
        super(context, false);
        this.emptyListener = emptyListener;
        this.type = type;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // type is matched by exact string, with the constant on the left, so a null or any
        // unmatched type falls through to BusinessChangeViewHolder.
        if ("融资历史".equals(type)) {
            return new CompanyHistoryViewHolder(context, parent, emptyListener);
        } else if ("相似更多".equals(type)) {
            return new SameProjectViewHolder(context, parent, emptyListener);
        } else if ("机构成员".equals(type) || "团队信息".equals(type)) {
            // Two type strings share this one holder.
            return new OrgMemberViewHolder(context, parent, emptyListener);
        } else if ("基金管理人".equals(type)) {
            return new FundManagerViewHolder(context, parent, emptyListener);
        } else if ("管理基金".equals(type)) {
            return new ManageFundViewHolder(context, parent, emptyListener);
        } else {
            return new BusinessChangeViewHolder(context, parent, emptyListener);
        }
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return super.getItemViewTypeInner(position);
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // The base bind runs first; the position code is applied after it.
        super.bindData(holder, getList().get(position), position);
        if (holder instanceof CompanyHistoryViewHolder) {
            // The codes are 3 for a single-row list, 1 for the first of several rows, 2 for the
            // last, and 0 otherwise. Example: with 4 rows, positions 0 to 3 get 1, 0, 0, 2. A
            // one-row list gets 3 because that check comes before the plain position-0 check.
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
