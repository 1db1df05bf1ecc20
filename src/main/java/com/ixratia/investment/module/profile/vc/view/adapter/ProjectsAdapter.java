/*
 * Lists an organization's investments on top of BaseRefreshLoadMoreAdapter, building every row as
 * a ProjectHolder that shares the click listener given to the constructor, whatever the view type.
 */
package com.ixratia.investment.module.profile.vc.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.OrgInvestmentInfo;
import com.ixratia.investment.module.profile.vc.view.holder.ProjectHolder;

public class ProjectsAdapter extends BaseRefreshLoadMoreAdapter<OrgInvestmentInfo> {

    private View.OnClickListener clickListener;

    public ProjectsAdapter(Context context, View.OnClickListener onClickListener) {
        super(context);
        clickListener = onClickListener;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ProjectHolder(context, parent, clickListener);
    }
}
