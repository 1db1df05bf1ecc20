/*
 * Shows a short report section: up to three report rows built in code, each clickable with its
 * ReportItemBean as the tag, plus a view-all button when the server reports more than three. Rows
 * are rebuilt from scratch on every bind. The button and the rows share the item click listener.
 * The list's bottom margin is switched between 0 and 80 dp depending on whether the button is
 * shown.
 */
package com.ixratia.investment.module.profile.serviceorg.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ReportItemBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;

public class ReportsGeneralizeViewHolder extends BaseLayoutViewHolder<BaseListBean<ReportItemBean>> {
    @BindView(R.id.ll_report_list)
    LinearLayout llReportList;
    @BindView(R.id.btn_report_all)
    Button btnReportAll;

    public ReportsGeneralizeViewHolder(Context context, ViewGroup parent, View.OnClickListener onItemClickListener) {
        super(context, R.layout.report_top_view_holder, parent, onItemClickListener);
    }

    /**
     * Builds one row: the name on the left, a right-aligned "View" label centered vertically, and
     * a 1 px divider below the name. The name needs its id so the divider's BELOW rule can point
     * at it. Its 55 dp right margin keeps long names clear of the label. Here -2 and -1 are
     * WRAP_CONTENT and MATCH_PARENT.
     */
    private View createReportItemView(String content) {
        int padding = ResourceUtils.dp(15);
        RelativeLayout rlReportRoot = new RelativeLayout(context);
        rlReportRoot.setId(R.id.rl_report_root_view);
        rlReportRoot.setPadding(padding, 0, 0, 0);
        rlReportRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_selector_feeds_white));
        TextView tvName = new TextView(context);
        tvName.setId(R.id.tv_name);
        tvName.setTextColor(ContextCompat.getColor(context, R.color.color_2E3242));
        tvName.setTextSize(14.f);
        tvName.setText(content);
        RelativeLayout.LayoutParams tvNameParams = new RelativeLayout.LayoutParams(-2, -2);
        tvNameParams.rightMargin = ResourceUtils.dp(55);
        tvName.setPadding(0, padding, padding, padding);
        rlReportRoot.addView(tvName, tvNameParams);
        TextView tvDetail = new TextView(context);
        tvDetail.setTextColor(ContextCompat.getColor(context, R.color.color_4587F0));
        tvDetail.setTextSize(14.f);
        tvDetail.setText("查看");
        tvDetail.setPadding(0, 0, padding, 0);
        RelativeLayout.LayoutParams tvDetailParams = new RelativeLayout.LayoutParams(-2, -2);
        tvDetailParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tvDetailParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rlReportRoot.addView(tvDetail, tvDetailParams);
        View line = new View(context);
        line.setBackground(ContextCompat.getDrawable(context, R.color.color_e5e5e5));
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(-1, 1);
        lineParams.addRule(RelativeLayout.BELOW, tvName.getId());
        rlReportRoot.addView(line, lineParams);
        return rlReportRoot;
    }

    @Override
    public void bind(BaseListBean<ReportItemBean> reportItemBeanBaseListBean) {
        llReportList.removeAllViews();
        // An empty list hides the button and returns before the margin is set.
        if (AppUtils.isListEmpty(reportItemBeanBaseListBean.data)) {
            btnReportAll.setVisibility(View.GONE);
            return;
        }
        // Only the first three entries become rows, however long the list is.
        int i = 0;
        for (ReportItemBean reportItemBean : reportItemBeanBaseListBean.data) {
            if (i >= 3) {
                break;
            }
            View viewItem = createReportItemView(reportItemBean.getName());
            viewItem.setTag(reportItemBean);
            viewItem.setOnClickListener(itemClickListener);
            llReportList.addView(viewItem);
            ++i;
        }
        LinearLayout.LayoutParams layListParams = (LinearLayout.LayoutParams) llReportList.getLayoutParams();
        // Uses the server's totalCount, not the list size. With totalCount 5 and five items there
        // are three rows, a visible button and no bottom margin. With totalCount 2 there are two
        // rows, no button and an 80 dp margin.
        if (reportItemBeanBaseListBean.totalCount > 3) {
            btnReportAll.setVisibility(View.VISIBLE);
            btnReportAll.setOnClickListener(itemClickListener);
            layListParams.bottomMargin = ResourceUtils.dp(0);
        } else {
            btnReportAll.setVisibility(View.GONE);
            layListParams.bottomMargin = ResourceUtils.dp(80);
        }
    }
}
