/*
 * List adapter that shows current projects, with every row built as the same holder type whatever
 * the view type.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CurrentProject;

public class CurrentProjectAdapter extends BaseRefreshLoadMoreAdapter<CurrentProject> {

    /**
     * Keeps the listener in the inherited field so that each holder created below receives it.
     */
    public CurrentProjectAdapter(Context context, View.OnClickListener emptyListener) {
        super(context);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, so every item row uses this holder.
        return new ServiceOrgMoreCurrentProjectsHolder(context, parent,emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, CurrentProject data, int position) {
        super.bindData(holder, data, position);
    }
}
