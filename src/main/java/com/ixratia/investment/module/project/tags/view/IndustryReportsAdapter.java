/*
 * Lists IndustryReports in the base refresh/load-more adapter with a single holder type. The empty
 * listener is passed to each report holder as its click listener.
 */
package com.ixratia.investment.module.project.tags.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.IndustryReports;
import com.ixratia.investment.module.project.tags.holder.IndustryReportViewHolder;

public class IndustryReportsAdapter extends BaseRefreshLoadMoreAdapter<IndustryReports> {

    public int reportCount;
    public String reportKeyword;

    public IndustryReportsAdapter(Context context, View.OnClickListener emptyListener) {
        super(context, false);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new IndustryReportViewHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, IndustryReports item, int position) {
        // Adds nothing to the base binding.
        super.bindData(holder, item, position);
    }
}
