/*
 * Lists CompanyReportData news entries in pages through BaseRefreshLoadMoreAdapter, building each
 * row with ProjectMoreNewsHolder. It calls the one-argument base constructor. The empty listener
 * is therefore stored afterwards and is also handed to each row holder.
 */
package com.ixratia.investment.module.project.profile.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyReportData;
import com.ixratia.investment.module.project.profile.view.holder.ProjectMoreNewsHolder;

public class ProjectMoreNewsAdapter extends BaseRefreshLoadMoreAdapter<CompanyReportData> {

    public ProjectMoreNewsAdapter(Context context, View.OnClickListener emptyListener) {
        super(context);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ProjectMoreNewsHolder(context, parent, emptyListener);
    }
}
