/*
 * Renders one IndustryReports item as a list row showing a title, a time-and-site line and a PDF
 * button. bind fills the views wired by IndustryReportViewHolder_ViewBinding. It attaches the item
 * as a tag to both the button and the row, so the click listener passed to the constructor can
 * tell which report was tapped.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.IndustryReports;
import com.ixratia.investment.utils.TimeUtils;

/**
 * @description: 报告
 */

public class IndustryReportViewHolder extends BaseLayoutViewHolder<IndustryReports> {
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tv_time_web)
    TextView tvTimeWeb;//时间 发布网站
    @BindView(R.id.report_pdf)
    TextView tvPdf;//查看pdf

    public IndustryReportViewHolder(Context context, ViewGroup viewGroup, View.OnClickListener onClickListener) {
        super(context, R.layout.holder_industry_report, viewGroup, onClickListener);
    }

    @Override
    public void bind(IndustryReports reportsBean) {
        // A null item returns before any view is touched.
        if (reportsBean == null) return;

        tvTitle.setText(reportsBean.title);
        // The site is appended after " · " only when webSite is non-empty; otherwise the line
        // holds only the formatted publish time.
        tvTimeWeb.setText(TimeUtils.formatTimeOfMsg(reportsBean.publishTime) + (TextUtils.isEmpty(reportsBean.webSite) ? "" : " · " + reportsBean.webSite));
        tvPdf.setOnClickListener(itemClickListener);
        tvPdf.setTag(reportsBean);
        // The PDF button is hidden when attachLink is empty, so its click can only fire for
        // reports that carry a link.
        tvPdf.setVisibility(TextUtils.isEmpty(reportsBean.attachLink) ? View.GONE : View.VISIBLE);
        itemView.setTag(reportsBean);
    }
}
