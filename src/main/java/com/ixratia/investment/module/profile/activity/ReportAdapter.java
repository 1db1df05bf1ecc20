/*
 * Adapts a list of ReportItemBean objects for a RecyclerView, showing each report's name and
 * formatted creation time in a row. createItemHolder always builds a ReportViewHolder.
 * bindItemData attaches a click handler to the row, then binds the bean's text. The click handler
 * tags the row view with its bean and passes it to the listener given at construction.
 */
package com.ixratia.investment.module.profile.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ReportItemBean;
import com.ixratia.investment.utils.DateRangeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ReportAdapter extends BaseAdapter<ReportItemBean> {

    /**
     * Receives every row click; the clicked view carries its ReportItemBean as the tag.
     */
    private View.OnClickListener itemClickListener;

    public ReportAdapter(Context context, View.OnClickListener itemClickListener) {
        super(context, true);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        ReportItemBean bean = items.get(position);
        // The tag is set inside the handler, just before the listener runs, so the listener reads
        // the bean of the row that was clicked.
        holder.itemView.setOnClickListener(v -> {
            v.setTag(bean);
            itemClickListener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.bind(bean);
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int itemViewType) {
        return new ReportViewHolder(context, parent);
    }

    public class ReportViewHolder extends BaseLayoutViewHolder<ReportItemBean> {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ReportViewHolder(Context context, ViewGroup parent) {
            super(context, R.layout.report_item_view_holder, parent);
        }

        @Override
        public void bind(ReportItemBean bean) {
            // A null bean leaves whatever text the reused holder already shows.
            if (bean == null) {
                return;
            }
            tvName.setText(bean.getName());
            final String time = DateRangeUtils.transformToDate(bean.getCreateTime(), "");
            tvTime.setText(time);
        }
    }
}
