/*
 * Shows one search result for a report: type, title, page count and formatted publish time, with
 * the title rewritten from the search keyword.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ReportTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;

public class ReportHolder extends BaseLayoutViewHolder<ReportTableBean> {
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_totalPages)
    TextView tv_totalPages;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.iv_line_2)
    ImageView iv_line_2;

    /**
     * Search keyword, set by the owner before bind; it is passed to formatSearchString for the
     * title.
     */
    public String keyword;

    public ReportHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_search_report, parent, listener);
    }

    @Override
    public void bind(ReportTableBean bean) {
        // Listener and tag are set before the null check, so even a null item is clickable and
        // carries a null tag.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(bean);

        if (bean == null) {
            return;
        }

        tv_type.setText(bean.report_type);
        tv_title.setText(bean.name);
        tv_totalPages.setText(bean.page);
        tv_time.setText(TimeUtils.formatOrgReprotTime(bean.publish_time));
        // Because tv_from is cleared just before, the check below always hides iv_line_2.
        tv_from.setText("");
        iv_line_2.setVisibility(TextUtils.isEmpty(tv_from.getText()) ? View.GONE : View.VISIBLE);
        AppUtils.formatSearchString(tv_title, bean.name, keyword);

    }

}
