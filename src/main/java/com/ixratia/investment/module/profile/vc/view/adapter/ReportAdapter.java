/*
 * Lists OrgReportVOList entries through the refresh/load-more base adapter. Each row is a
 * VCListReportHolder given the constructor's click listener.
 */
package com.ixratia.investment.module.profile.vc.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgReportVOList;
import com.ixratia.investment.module.profile.vc.view.holder.VCListReportHolder;

public class ReportAdapter extends BaseRefreshLoadMoreAdapter<OrgReportVOList> {

    public ReportAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        this.emptyListener = listener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so one holder class serves all rows, with the listener taken from
        // the inherited emptyListener field.
        return new VCListReportHolder(context, parent, emptyListener);
    }
}
