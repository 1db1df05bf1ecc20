/*
 * Renders one round of a company's financing history as a timeline row: the date, the phase label,
 * the amount raised, the post-money valuation and a row of investor tags. The caller chooses the
 * marker style with setCirclePadding, which is separate from bind. bind fills the text and
 * rebuilds the investor tags from the item on every call. Tapping an investor that has an id opens
 * the organization detail screen. Investors without an id get a different text color, and tapping
 * them only fires the analytics call.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTFundBean;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.TagsView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 公司详情的融资历史
 */
public class CompanyHistoryViewHolder extends BaseLayoutViewHolder<JTTableData> {

    /**
     * The binding class injects these views by id after the layout inflates. They are null before
     * binding and again after unbind.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_finance)
    TextView tv_finance;
    @BindView(R.id.tv_invested)
    TextView tv_invested;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.iv_circle)
    ImageView iv_circle;
    @BindView(R.id.tagsview)
    TagsView tagsview;

    public CompanyHistoryViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.view_company_history, parent, clickListener);
    }

    /**
     * These are timeline position states for setCirclePadding. Any value outside 1 to 3, including
     * STATE_NONE, falls into the default branch.
     */
    public static final int STATE_NONE = 0;   //普通状态
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;
    public static final int STATE_THIRD = 3;


    /**
     * Sets the marker image and the paddings of the row and of its connecting line so that rows
     * join into a timeline. FIRST and THIRD use the bordered circle with a 10dp top line padding,
     * while SECOND and the default use the other circle. THIRD also adds 16dp of top padding to
     * the row. Every branch sets all three properties, so a recycled row keeps nothing from its
     * previous state.
     */
    public void setCirclePadding(int state) {
        switch (state) {
            case STATE_FIRST:
                itemView.setPadding(0, 0, 0, 0);
                iv_line.setPadding(0, ViewUtils.dp(10), 0, 0);
                iv_circle.setImageResource(R.drawable.circle_border_3e74ca);
                break;
            case STATE_SECOND:
                iv_circle.setImageResource(R.drawable.circle_9ca7bb);
                itemView.setPadding(0, 0, 0, 0);
                iv_line.setPadding(0, 0, 0, ViewUtils.dp(18));
                break;
            case STATE_THIRD:
                itemView.setPadding(0, ViewUtils.dp(16), 0, 0);
                iv_line.setPadding(0, ViewUtils.dp(10), 0, ViewUtils.dp(18));
                iv_circle.setImageResource(R.drawable.circle_border_3e74ca);
                break;
            default:
                iv_circle.setImageResource(R.drawable.circle_9ca7bb);
                iv_line.setPadding(0, 0, 0, 0);
                itemView.setPadding(0, 0, 0, 0);

        }
    }

    @Override
    public void bind(JTTableData item) {
        // A null item leaves every view untouched, so a recycled row keeps whatever it showed
        // before.
        if (item == null) return;
        StringBuilder sb = new StringBuilder();
        //时间
        tv_time.setText(TimeUtils.parseTimeyyyyDMM(item.finance_date));
        //轮次
        tv_status.setText(UserManager.getInstance().getPhaseLabel(item.finance_phase));
        //融资金额
        if (item.finance_amount != null) {
            // Non-empty original text takes priority. Otherwise the number comes from value when
            // the currency is CNY and from value_usd for any other currency; for example, currency
            // "USD" formats value_usd.
            if (!TextUtils.isEmpty(item.finance_amount.original)) {
                sb.append(item.finance_amount.original);
            } else {
                String investedFund = AppUtils.formatMoney("CNY".equals(item.finance_amount.currency) ? item.finance_amount.value : item.finance_amount.value_usd, true);
                sb.append(investedFund);
            }
            // The suffix has only two cases: CNY gets the RMB label, and any other currency,
            // including null, gets the US dollar label.
            sb.append("CNY".equals(item.finance_amount.currency) ? "人民币" : "美元");
            tv_finance.setText(sb.toString());
        } else {
            // A missing amount shows the "not disclosed" text.
            tv_finance.setText("未披露");
        }
        //投后估值
        sb.setLength(0);
        // The builder was cleared just above, so this text starts empty. Unlike the amount, the
        // valuation has no original-text fallback.
        if (item.invested_value != null) {
            sb.append(AppUtils.formatMoney("CNY".equals(item.invested_value.currency) ? item.invested_value.value : item.invested_value.value_usd, true));
            sb.append("CNY".equals(item.invested_value.currency) ? "人民币" : "美元");
            tv_invested.setText(sb.toString());
        } else {
            tv_invested.setText("未披露");
        }
        //投资方
        if (!AppUtils.isListEmpty(item.investor)) {
            tagsview.setVisibility(View.VISIBLE);

            // Old tags are removed first so that rebinding a recycled row does not append a second
            // set of investors.
            tagsview.removeAllViews();
            for (int i = 0; i < item.investor.size(); i++) {
                JTInfoBean bean = item.investor.get(i);
                TextView textView = new TextView(context);
                // The color depends on whether the investor has an id, which matches whether the
                // tag is clickable through to detail.
                textView.setTextColor(ContextCompat.getColor(context, TextUtils.isEmpty(bean.id) ? R.color.color_525975 : R.color.color_3E74CA));
                textView.setTextSize(14);
                textView.setMaxLines(1);
                textView.setText(bean.label);
                textView.setTag(bean);
                // Only an investor with a non-empty id records the click and starts
                // OrgDetailActivity with that id. The analytics view-click call runs on every tap.
                textView.setOnClickListener(v -> {
                    if (v.getTag() instanceof JTInfoBean) {
                        JTInfoBean info = (JTInfoBean) v.getTag();
                        if (!TextUtils.isEmpty(bean.id)) {
                            TrackHelper.autoTrackClick(v, "welrorix://company", "$element_id", "browse_investor", "current_company_id", bean.id);
                            context.startActivity(OrgDetailActivity.instance(context, info.id));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                tagsview.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        } else {
            // A null or empty investor list hides the whole tag area.
            tagsview.setVisibility(View.GONE);
        }
    }
}
