/*
 * Feeds report reason beans into a list, binding each row to its bean and to one click listener
 * supplied by the owner; every row is built as a ReportTypeViewHolder.
 */
package com.ixratia.investment.module.message.messageSetting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ReportReasonBean;

public class ReportReasonAdapter extends BaseAdapter<ReportReasonBean> {


    private View.OnClickListener clickListener;

    public ReportReasonAdapter(Context context, View.OnClickListener clickListener) {
        super(context, false);
        this.clickListener = clickListener;
    }


    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        ReportReasonBean item = items.get(position);
        // The bean is stored as the row's tag so the shared listener can read back which reason
        // was tapped, since the listener itself is not told the position.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);
        holder.bind(item);

    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ReportTypeViewHolder(context, parent);
    }
}
