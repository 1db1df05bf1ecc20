/*
 * Adapts service-organization members for a refresh/load-more list, rendering every row with
 * ServiceOrgMoreMembersViewHolder. The click listener given to the constructor is kept in the
 * inherited emptyListener field and handed to each holder, so every row reports clicks to that one
 * listener.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ServiceOrgMember;

public class ServiceOrgMembersAdapter extends BaseRefreshLoadMoreAdapter<ServiceOrgMember> {

    public ServiceOrgMembersAdapter(Context context, View.OnClickListener onItemClickListener) {
        super(context);
        this.emptyListener = onItemClickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ServiceOrgMoreMembersViewHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, final ServiceOrgMember entity, final int position) {
        super.bindData(holder, entity, position);
    }
}
