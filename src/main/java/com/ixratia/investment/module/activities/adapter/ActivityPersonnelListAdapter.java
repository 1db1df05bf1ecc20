/*
 * Turns ActivityApplyBean entries into ActivityPersonnelListHolder rows, with no footer and a
 * no-data image for the empty state; the listener given to the constructor serves both the empty
 * view and every row holder.
 */
package com.ixratia.investment.module.activities.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ActivityApplyBean;

public class ActivityPersonnelListAdapter extends BaseRefreshLoadMoreAdapter<ActivityApplyBean> {

    private final String type;

    public ActivityPersonnelListAdapter(Context context, View.OnClickListener emptyOnClickListener, String type) {
        // With the footer turned off through the two-argument base constructor, the empty listener
        // is stored on the inherited field directly.
        super(context, false);
        this.emptyListener = emptyOnClickListener;
        this.type = type;
        emptyDrawableId = R.drawable.img_no_data;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ActivityPersonnelListHolder(context, parent, emptyListener, type);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, ActivityApplyBean data, final int position) {
        super.bindData(holder, data, position);
    }

}
