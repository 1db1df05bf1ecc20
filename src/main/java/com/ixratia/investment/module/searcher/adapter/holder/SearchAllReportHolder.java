/*
 * Renders the research-report block of a combined search. bind writes the total into the header,
 * shows the open-all control when there are more than five reports, and then inflates up to five
 * report rows into searchContent. Each row carries its ReportTableBean as its tag and shares the
 * holder's click listener with the open-all control, which carries the whole page data. keyword
 * must be set before bind so the title highlighting can use it.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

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
import com.ixratia.investment.bean.ReportPageData;
import com.ixratia.investment.bean.ReportTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;

public class SearchAllReportHolder extends BaseLayoutViewHolder<ReportPageData> {

    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.search_content)
    LinearLayout searchContent;
    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;
    /**
     * Search term for highlighting report titles; the caller sets it before bind.
     */
    public String keyword;

    public SearchAllReportHolder(Context context, ViewGroup parentView, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_search_all, parentView, itemClickListener);
    }

    @Override
    public void bind(ReportPageData data) {
        // Only a null page skips the header update; an empty list still sets the count and clears
        // old rows before the return below.
        if (null == data) {
            return;
        }
        // The header embeds the total, e.g. "研究报告（12）".
        tvTitleNum.setText(String.format("研究报告（%s）", data.total));
        tvOpenAll.setTag(data);
        // The threshold of 5 matches the row cap in the loop: a total of 6 shows the control, and
        // a total of 5 hides it.
        tvOpenAll.setVisibility(data.total > 5 ? View.VISIBLE : View.GONE);
        tvOpenAll.setOnClickListener(itemClickListener);
        searchContent.removeAllViews();

        if (data.data == null || data.data.tableData == null || data.data.tableData.size() <= 0) {
            return;
        }
        int i = 0;
        for (ReportTableBean bean : data.data.tableData) {
            View view = ViewUtils.inflate(context, R.layout.holder_search_report);
            TextView type = view.findViewById(R.id.tv_type);
            TextView title = view.findViewById(R.id.tv_title);
            TextView totalPages = view.findViewById(R.id.tv_totalPages);
            TextView right = view.findViewById(R.id.tv_time);
            TextView center = view.findViewById(R.id.tv_from);
            ImageView iv_line_2 = view.findViewById(R.id.iv_line_2);

            view.setOnClickListener(itemClickListener);
            view.setTag(bean);

            type.setText(bean.report_type);
            title.setText(bean.name);
            totalPages.setText(bean.page);
            // TimeUtils formats publish_time before it is shown.
            right.setText(TimeUtils.formatOrgReprotTime(bean.publish_time));
            // The source field is cleared, so the check on the next line hides the second divider
            // on every row.
            center.setText("");
            iv_line_2.setVisibility(TextUtils.isEmpty(center.getText()) ? View.GONE : View.VISIBLE);

            // The name is highlighted as is, without first being shortened by omitString as in the
            // other search holders.
            AppUtils.formatSearchString(title, bean.name, keyword);

            searchContent.addView(view);

            // i counts the rows added; the break after the fifth row (i = 5) caps the list at
            // five.
            i++;
            if (i > 4) {
                break;
            }

        }
    }
}
