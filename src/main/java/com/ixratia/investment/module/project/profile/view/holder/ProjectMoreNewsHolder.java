/*
 * Shows one news entry with title, report time and summary. It sets its click listener and tag in
 * bind, before the null check, so even a null item leaves the row clickable with a null tag.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyReportData;
import com.ixratia.investment.utils.TimeUtils;

public class ProjectMoreNewsHolder extends BaseLayoutViewHolder<CompanyReportData> {
    @BindView(R.id.tv_news_title)
    TextView tv_news_title;
    @BindView(R.id.tv_news_report_time)
    TextView tv_news_report_time;
    @BindView(R.id.tv_news_content)
    TextView tv_news_content;

    public ProjectMoreNewsHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_project_more_news, parent, itemClickListener);
    }

    @Override
    public void bind(CompanyReportData item) {
        this.itemView.setOnClickListener(itemClickListener);
        this.itemView.setTag(item);
        if (item == null) {
            return;
        }
        tv_news_title.setText(item.title);
        // A reportAt of 0 is taken as no time and clears the text instead of formatting it.
        if (item.reportAt == 0L) {
            tv_news_report_time.setText(null);
        } else {
            tv_news_report_time.setText(TimeUtils.formatOrgReprotTime(item.reportAt));
        }
        // An empty or null summary hides the content view and clears its text.
        if (TextUtils.isEmpty(item.summary)) {
            tv_news_content.setText(null);
            tv_news_content.setVisibility(View.GONE);
        } else {
            tv_news_content.setText(item.summary);
            tv_news_content.setVisibility(View.VISIBLE);
        }
    }
}
