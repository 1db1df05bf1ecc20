/*
 * Shows a company's news list under a fixed header, with one inflated row per non-null report,
 * each opening its link in WebViewActivity on tap. A feedback dictionary looked up for COM_NEWS
 * decides whether the report-errors header button appears, and that dict becomes the button's tag
 * for the item click listener. An empty image shows when there is nothing to list.
 */
package com.ixratia.investment.module.project.profile.view.holder;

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
import com.ixratia.investment.bean.CompanyReport;
import com.ixratia.investment.bean.CompanyReportData;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// 公司新闻
public class ReportViewHolder extends BaseLayoutViewHolder<CompanyReport> {

    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;

    public ReportViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_profile_container, parent, itemClickListener);
        ((TextView) ViewUtils.findById(itemView, R.id.header_name)).setText("相关新闻");
    }

    @Override
    public void bind(CompanyReport item) {
        // A null item, null data or an empty list all count as empty: the empty image shows and
        // the report-errors button hides.
        if (item == null || item.data == null || item.data.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            this.headerReportErrors.setVisibility(View.GONE);
            return;
        }

        // Rows are added only on the first bind with data; once the container has children, bind
        // returns before reading the new list.
        if (ll_container.getChildCount() > 0) {
            return;
        }

        FeedbackDict dict = UserManager.getInstance().getFeedBackDict("COM_NEWS");
        // The button shows only when a dict exists and its canCorrect is true.
        headerReportErrors.setVisibility(dict != null && dict.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(dict);
        headerReportErrors.setOnClickListener(itemClickListener);

        ll_container.setPadding(0, 0, 0, 0);
        ivEmpty.setVisibility(View.GONE);
        final int size = item.data.size();
        for (int i = 0; i < size; i++) {
            CompanyReportData data = item.data.get(i);
            if (data == null) {
                continue;
            }
            View view = ViewUtils.inflate(context, R.layout.holder_inner_report);
            TextView content = ViewUtils.findById(view, R.id.tv_content);
            TextView time = ViewUtils.findById(view, R.id.tv_time);
            TextView from = ViewUtils.findById(view, R.id.tv_from);
            // A null or empty website shows as empty text.
            from.setText(TextUtils.isEmpty(data.website) ? "" : data.website);
            content.setText(data.title);
            time.setText(TimeUtils.formatTimeOfMsg(data.ts));
            // The lambda captures this row's data, so each row opens its own link.
            view.setOnClickListener(view1 -> {
                context.startActivity(WebViewActivity.getActivityIntent(context, data.link));
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            });
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            ll_container.addView(view, -1, -2);
        }
    }
}
