/*
 * Builds MyActivityListHolder rows for ActivityVo items with no footer and a no-data image for the
 * empty state; the constructor's listener serves both the empty view and each row holder.
 */
package com.ixratia.investment.module.activities.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ActivityVo;

public class MyActivityListAdapter extends BaseRefreshLoadMoreAdapter<ActivityVo> {

    public MyActivityListAdapter(Context context, View.OnClickListener emptyOnClickListener) {
        // Passing false turns off the footer, so the empty listener is set on the inherited field
        // directly.
        super(context, false);
        this.emptyListener = emptyOnClickListener;
        emptyDrawableId = R.drawable.img_no_data;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MyActivityListHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, final ActivityVo data, final int position) {
        super.bindData(holder, data, position);
    }

}
