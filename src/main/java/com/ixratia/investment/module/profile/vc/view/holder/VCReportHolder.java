/*
 * Renders report entries in the profile container layout, using the same row format as the news
 * section, but handles row clicks itself. Each row opens its entry's link in WebViewActivity and
 * reports the click to SensorsData tracking. The feedback header is shown whenever there is data
 * and carries the whole bean as its tag for the shared listener. Rows are built once per filled
 * container and cleared when a bind brings no data.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgReportVOList;
import com.ixratia.investment.bean.OrgReportVOListData;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class VCReportHolder extends BaseLayoutViewHolder<OrgReportVOListData> {
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;

    public VCReportHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_profile_container, parent, listener);
        TextView header_name = ResourceUtils.findById(itemView, R.id.header_name);
        header_name.setText("机构新闻");
    }

    @Override
    public void bind(OrgReportVOListData bean) {
        // A null bean, a null list and an empty list all clear the rows, so the next non-empty
        // bind rebuilds them.
        if (bean == null || bean.data == null || bean.data.size() == 0) {
            ll_container.removeAllViews();
            ivEmpty.setVisibility(View.VISIBLE);
            headerReportErrors.setVisibility(View.GONE);
            return;
        }
        // If rows are already present, nothing below runs, so the first data's rows and header tag
        // stay in place.
        if (ll_container.getChildCount() > 0) return;
        headerReportErrors.setVisibility(View.VISIBLE);
        headerReportErrors.setTag(bean);
        headerReportErrors.setOnClickListener(itemClickListener);
        ll_container.setPadding(0, 0, 0, 0);
        ivEmpty.setVisibility(View.GONE);
        for (int i = 0, size = bean.data.size(); i < size; i++) {
            final OrgReportVOList orgReportVOList = bean.data.get(i);
            if (orgReportVOList == null) continue;
            View rootView = ResourceUtils.inflate(context, R.layout.holder_inner_report);
            TextView tv_content = ResourceUtils.findById(rootView, R.id.tv_content);
            TextView tv_time = ResourceUtils.findById(rootView, R.id.tv_time);
            TextView tv_from = ResourceUtils.findById(rootView, R.id.tv_from);
            StringBuilder info = new StringBuilder();
            if (!TextUtils.isEmpty(orgReportVOList.website)) {
                info.append(orgReportVOList.website);
            }
            // The source line follows the same rule as the news rows. For example, an empty
            // website with a nonzero ts gives only the formatted time.
            if (orgReportVOList.ts != 0) {
                if (info.length() != 0) {
                    info.append(" · ");
                }
                info.append(TimeUtils.formatTimeOfMsg(orgReportVOList.ts));
            }
            tv_from.setText(info.toString());
            tv_content.setText(orgReportVOList.title);
            tv_time.setText("" + orgReportVOList.typeDesc);
            // The lambda captures this iteration's entry, so each row opens its own link. Tracking
            // is called after the activity is started.
            rootView.setOnClickListener(view -> {
                context.startActivity(WebViewActivity.getActivityIntent(context, orgReportVOList.link));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            ll_container.addView(rootView, -1, -2);
        }
        // The footer appears when the total is above 5, for example 6; its click handler reports
        // the view to tracking.
        if (bean.totalCount > 5) {
            View moreView = ResourceUtils.inflate(context, R.layout.view_has_more);

            TextView tvOpenAll = (TextView) moreView.findViewById(R.id.tv_open_all);
            tvOpenAll.setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));
            ll_container.addView(moreView, -1, -2);
        }
    }
}
