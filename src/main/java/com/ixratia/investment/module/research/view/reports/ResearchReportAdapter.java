/*
 * Refresh/load-more adapter for JTTableData whose item rows are ResearchReportHolder instances
 * wired to the listener given to the constructor.
 */
package com.ixratia.investment.module.research.view.reports;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.research.view.holder.ResearchReportHolder;

public class ResearchReportAdapter extends BaseRefreshLoadMoreAdapter<JTTableData> {
    /**
     * Holds only the most recently created holder, because each createItemViewHolder call
     * overwrites it.
     */
    private ResearchReportHolder researchReportHolder;

    public ResearchReportAdapter(Context context, View.OnClickListener listener) {
        super(context, listener);
        // Also kept as emptyListener so createItemViewHolder can pass it to each holder.
        this.emptyListener = listener;
    }

    @NonNull
    @Override
    protected BaseLayoutViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        researchReportHolder = new ResearchReportHolder(context, parent, emptyListener);
        return researchReportHolder;
    }

}
