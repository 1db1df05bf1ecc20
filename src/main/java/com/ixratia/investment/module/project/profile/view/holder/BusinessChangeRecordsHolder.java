/*
 * Renders a list of company registration change records as stacked rows inside one container. The
 * constructor sets a fixed header, hides the report-errors link and keeps the empty-state image
 * hidden. bind then clears the container and inflates one view_business_change row per record,
 * filling in its date, changed item, and before and after contents. The container's child views
 * are the only state kept between binds, so each non-null list replaces the earlier rows.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.BusinessChangeRecord;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class BusinessChangeRecordsHolder extends BaseLayoutViewHolder<List<BusinessChangeRecord>> {

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    public BusinessChangeRecordsHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.holder_profile_container, parent, onClickListener);
        headerName.setText("工商信息变更");
        headerReportErrors.setVisibility(View.GONE);
        // bind never makes this image visible again, so an empty list shows only the header with
        // no rows.
        ivEmpty.setVisibility(View.GONE);
    }

    @Override
    public void bind(List<BusinessChangeRecord> list) {
        // A null list keeps whatever rows the previous bind added.
        if (list == null) {
            return;
        }
        // Without this, rebinding would append the new rows after the old ones: binding 3 records
        // and then 2 would show 5 rows instead of 2.
        llContainer.removeAllViews();
        for (BusinessChangeRecord changeRecord : list) {
            // A fresh row is inflated for each record, and its children are looked up on that row,
            // so each row's ids resolve to its own TextViews.
            View view = ViewUtils.inflate(context, R.layout.view_business_change);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvChangeItem = view.findViewById(R.id.tv_change_item);
            TextView tvBefore = view.findViewById(R.id.tv_before);
            TextView tvAfter = view.findViewById(R.id.tv_after);
            tvTime.setText(changeRecord.changeDate);
            tvChangeItem.setText(changeRecord.changeItem);
            tvBefore.setText(changeRecord.beforeContent);
            tvAfter.setText(changeRecord.afterContent);
            llContainer.addView(view);
        }
    }
}
