/*
 * Supplies ActivityListHolder rows for a list of ActivityVo items on top of the shared
 * refresh/load-more adapter, handing each new holder the current type string and the empty-state
 * click listener.
 */
package com.ixratia.investment.module.activities.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ActivityVo;

public class ActivityListAdapter extends BaseRefreshLoadMoreAdapter<ActivityVo> {

    /**
     * Read each time a holder is created, so setType must run before rows are first built; holders
     * already made keep the value they were given.
     */
    private String type;


    public ActivityListAdapter(Context context, boolean showFooter, View.OnClickListener emptyOnClickListener) {
        super(context, showFooter, emptyOnClickListener);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ActivityListHolder(context, type, parent, emptyListener);
    }

    public ActivityListAdapter createFooterHolder() {
        getFooterHolder();
        return this;
    }


    @Override
    public void bindData(BaseLayoutViewHolder holder, final ActivityVo data, final int position) {
        super.bindData(holder, data, position);
    }

    public void setType(String type) {
        this.type = type;
    }

}
