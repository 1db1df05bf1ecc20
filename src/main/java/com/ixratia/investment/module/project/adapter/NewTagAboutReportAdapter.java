/*
 * Shows JTTableData reports through BaseRefreshLoadMoreAdapter, using NewTagAboutReportViewHolder
 * for each item. The report type and keyword are public fields on the adapter.
 */
package com.ixratia.investment.module.project.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.project.tags.holder.NewTagAboutReportViewHolder;

public class NewTagAboutReportAdapter extends BaseRefreshLoadMoreAdapter<JTTableData> {

    /**
     * Public and writable by the owner; the shown binding does not pass it to the holder.
     */
    public int reportType;

    public String reportKeyword;

    public NewTagAboutReportAdapter(Context context, View.OnClickListener onClickListener) {
        // The two-argument base constructor takes false and no listener, so the listener is
        // assigned to emptyListener directly, and every holder then receives it.
        super(context, false);
        this.emptyListener = onClickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new NewTagAboutReportViewHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, JTTableData data, int position) {
        // Delegates to the base bind with no change.
        super.bindData(holder, data, position);
    }
}
