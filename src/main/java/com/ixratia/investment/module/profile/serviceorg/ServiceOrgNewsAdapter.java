/*
 * Shows an agency's news items in a list that supports refresh and load-more. Each row is a
 * ServiceOrgNewsViewHolder that is given the one click listener passed in at construction, and
 * binding is left to the base adapter.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ServiceOrgNewsInfo;

public class ServiceOrgNewsAdapter extends BaseRefreshLoadMoreAdapter<ServiceOrgNewsInfo> {
    private View.OnClickListener clickListener;
    public ServiceOrgNewsAdapter(Context context, View.OnClickListener listener) {
        super(context);
        this.clickListener = listener;
    }

    @Override protected BaseLayoutViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new ServiceOrgNewsViewHolder(context, viewGroup, clickListener);
    }

    /**
     * Passes straight to the base binding, so whatever the base class does with the holder decides
     * what the row shows.
     */
    @Override public void bindData(BaseLayoutViewHolder viewHolder, ServiceOrgNewsInfo data, int position) {
        super.bindData(viewHolder, data, position);
    }
}
