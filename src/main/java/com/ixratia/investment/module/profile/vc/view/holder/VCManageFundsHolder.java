/*
 * Builds the managed-funds section inside a generic container layout. Every bind refreshes the
 * report-errors entry. Empty data shows the empty image and hides report-errors. Otherwise bind
 * sets the header with the total count and, only if the container has no children, inflates a
 * table with one row per non-null fund. A show-more row is added when totalCount exceeds five.
 * Count cells, look links and show-more all share itemClickListener and pass their data through
 * tags.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.ManageFundBean;
import com.ixratia.investment.bean.ManageFundsBean;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

public class VCManageFundsHolder extends BaseLayoutViewHolder<ManageFundsBean> {

    /**
     * Placeholder shown in the count cell when a fund's count is zero.
     */
    final String FUND_NULL = "--";
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;

    public VCManageFundsHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_profile_container, parent, itemClickListener);
        // The constructor sets the plain title. bind replaces it with the counted title only when
        // data is present, so the empty path keeps the previous header.
        TextView textView = (TextView) ViewUtils.findById(itemView, R.id.header_name);
        textView.setText("管理基金");
    }

    @Override
    public void bind(ManageFundsBean item) {
        // 纠错入口
        FeedbackDict feedBackDict = UserManager.getInstance().getFeedBackDict("ORG_MANAGEFUND");
        // Visible only when an ORG_MANAGEFUND entry exists and allows correction. The empty-data
        // branch below overrides this.
        headerReportErrors.setVisibility(feedBackDict != null && feedBackDict.canCorrect ? View.VISIBLE :
                                                 View.GONE);
        headerReportErrors.setTag(feedBackDict);
        headerReportErrors.setOnClickListener(itemClickListener);

        // Empty data shows the empty image but does not remove rows added by an earlier bind.
        if (item == null || item.data == null || item.data.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            headerReportErrors.setVisibility(View.GONE);
            return;
        }
        // A totalCount of 7 gives the header label followed by "(7)".
        String textTitle = String.format("管理基金  (%d)", item.totalCount);
        TextView textView = (TextView) ViewUtils.findById(itemView, R.id.header_name);
        textView.setText(textTitle);
        // Rows are built only once per holder. Later binds update just the header and
        // report-errors.
        if (ll_container.getChildCount() > 0) {
            return;
        }
        ll_container.setPadding(0, 0, 0, 0);
        ivEmpty.setVisibility(View.GONE);
        int size = item.data.size();

        final View view = ViewUtils.inflate(context, R.layout.holder_org_manage_fund);
        ll_container.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout ll_content = (LinearLayout) ViewUtils.findById(view, R.id.ll_content);

        for (int i = 0; i < size; i++) {
            ManageFundBean bean = item.data.get(i);
            if (bean == null) {
                continue;
            }
            final View vv = ViewUtils.inflate(context, R.layout.view_org_manage_fund);
            TextView tv_name = (TextView) ViewUtils.findById(vv, R.id.tv_name);
            TextView tv_look = (TextView) ViewUtils.findById(vv, R.id.tv_look);
            TextView tv_num = (TextView) ViewUtils.findById(vv, R.id.tv_num);
            RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.findById(vv, R.id.rl_manage_fund);
            // Colours alternate by list position, with null entries counted. Index 0 is grey and
            // index 1 is white, so a skipped null can leave two neighbouring rows the same colour.
            int bg = i % 2 == 0 ? R.color.color_f9f9f9 : R.color.white;
            relativeLayout.setBackgroundResource(bg);
            tv_name.setText(bean.name);
            tv_num.setText(bean.num == 0 ? FUND_NULL : String.valueOf(bean.num));
            int tv_num_color;
            // With a zero count or zero fundId, the cell uses the plain colour and a null tag, so
            // the listener still fires but gets no fund.
            if (bean.num == 0 || bean.fundId == 0) {
                tv_num_color = R.color.color_2E3242;
                tv_num.setTag(null);
            } else {
                tv_num_color = R.color.color_5C90DD;
                tv_num.setTag(bean);
            }
            tv_num.setTextColor(ContextCompat.getColor(context, tv_num_color));
            tv_num.setOnClickListener(itemClickListener);

            int tv_look_color = R.color.color_5C90DD;
            tv_look.setText("查看");
            tv_look.setTextColor(ContextCompat.getColor(context, tv_look_color));
            // The look link always carries the fund, even when the count cell does not.
            tv_look.setTag(bean);
            tv_look.setOnClickListener(itemClickListener);

            ll_content.addView(vv, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // For example, a totalCount of 6 adds the show-more row and 5 does not.
        if (item.totalCount > 5) {
            final View vv = ViewUtils.inflate(context, R.layout.view_has_more);
            TextView tv_open_all = (TextView) vv.findViewById(R.id.tv_open_all);
            tv_open_all.setOnClickListener(itemClickListener);
            // Two tags are set: the plain tag holds 11, and the tag keyed by R.id.tv_open_all
            // holds the whole list item.
            tv_open_all.setTag(11);
            tv_open_all.setTag(R.id.tv_open_all, item);
            ll_content.addView(vv, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }
}
