/*
 * Fills a timeline of financing rounds from JTTableData rows. For each row, convert writes the
 * date and phase, then the financed and invested amounts, each followed by a currency label or a
 * "not disclosed" text. It then rebuilds the lead-investor tags in the TagsView. The bottom
 * padding and the top connector line depend on the row's layout position compared with the size of
 * mData. The constructor's Context is used to build the tag views, resolve their colours and open
 * OrgDetailActivity.
 */
package com.ixratia.investment.module.project.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.TagsView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CompanyFinanceAdapter extends BaseQuickAdapter<JTTableData, BaseViewHolder> {

    /**
     * Needed to create the investor TextViews, resolve their colours and start OrgDetailActivity
     * from a click.
     */
    private Context context;

    public CompanyFinanceAdapter(Context context, @Nullable List<JTTableData> data) {
        // Each row inflates view_company_history, and the given list becomes the base adapter's
        // mData.
        super(R.layout.view_company_history, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JTTableData item) {
        // A null row returns at once, so its recycled views keep whatever the previous bind set.
        if (item == null) return;
        TextView text_time = ((TextView) helper.getView(R.id.tv_time));
        TextView text_status = ((TextView) helper.getView(R.id.tv_status));
        TextView text_finance = ((TextView) helper.getView(R.id.tv_finance));
        TextView text_invested = ((TextView) helper.getView(R.id.tv_invested));
        ImageView image_circle = ((ImageView) helper.getView(R.id.iv_circle));
        ImageView line_top = (ImageView) helper.getView(R.id.v_top);
        TagsView tagsView = helper.getView(R.id.tagsview);
        RelativeLayout rlContent = helper.getView(R.id.rl_content);

        //修改列表最后一个item的下边距, 只有一个item的时候padding单独处理
        if (mData.size() == 1) {
            // A single row is also the last row, so it gets the same 16dp end padding.
            rlContent.setPadding(0, 0, 0, ViewUtils.dp(16));
        } else {
            // Only the last row gets 16dp; every other row gets 34dp. With 3 rows, positions 0 and
            // 1 get 34dp and position 2 gets 16dp.
            if (helper.getLayoutPosition() == mData.size() - 1) {
                rlContent.setPadding(0, 0, 0, ViewUtils.dp(16));
            } else {
                rlContent.setPadding(0, 0, 0, ViewUtils.dp(34));
            }
        }

        text_time.setText(TimeUtils.parseTimeyyyyDMM(item.finance_date));
        text_status.setText(item.finance_phase);
        // Hiding the upper connector on position 0 makes the timeline start at the first node;
        // every later row shows it.
        if (helper.getLayoutPosition() == 0) {
            line_top.setVisibility(View.GONE);
        } else {
            line_top.setVisibility(View.VISIBLE);
        }

        // One builder serves both amounts; it is reset before the second one is built.
        StringBuilder sb = new StringBuilder();
        if (item.finance_amount != null) {
            // The raw original text wins. Otherwise the CNY value is formatted, and for any other
            // currency value_usd is formatted.
            if (!TextUtils.isEmpty(item.finance_amount.original)) {
                sb.append(item.finance_amount.original);
            } else {
                sb.append(AppUtils.formatMoney(
                        "CNY".equals(item.finance_amount.currency) ?
                                item.finance_amount.value : item.finance_amount.value_usd, true));
            }
            // The label is added even after original text. Any currency other than "CNY",
            // including null, gets the US-dollar label.
            sb.append("CNY".equals(item.finance_amount.currency) ? "人民币" : "美元");
            text_finance.setText(sb.toString());
        } else {
            text_finance.setText("未披露");
        }
        // Without this reset, the invested text would start with the financed amount built above.
        sb.setLength(0);
        if (item.invested_value != null) {
            if (!TextUtils.isEmpty(item.invested_value.original)) {
                sb.append(item.invested_value.original);
            } else {
                sb.append(AppUtils.formatMoney("CNY".equals(item.invested_value.currency) ?
                        item.invested_value.value : item.invested_value.value_usd, true));
            }
            sb.append("CNY".equals(item.invested_value.currency) ? "人民币" : "美元");
            text_invested.setText(sb.toString());
        } else {
            text_invested.setText("未披露");
        }

        // The tag area appears only when the row has at least one lead investor.
        if (!AppUtils.isListEmpty(item.investor_leaders)) {
            tagsView.setVisibility(View.VISIBLE);
            // The recycled TagsView still holds the previous row's tags, so it is emptied before
            // new ones are added.
            tagsView.removeAllViews();
            for (int i = 0; i < item.investor_leaders.size(); i++) {
                JTInfoBean tag = item.investor_leaders.get(i);
                TextView leaderView = new TextView(context);
                // An invest_type of 1 puts the lead-investment icon on the right with a 2dp gap;
                // any other type has no icon and no gap.
                if (item.investor_leaders.get(i).invest_type == 1) {
                    ViewUtils.setCompoundDrawRight(leaderView, R.drawable.icon_lead_investment);
                    leaderView.setCompoundDrawablePadding(ViewUtils.dp(2));
                } else {
                    ViewUtils.setCompoundDrawRight(leaderView, 0);
                    leaderView.setCompoundDrawablePadding(0);
                }
                // Investors without an id are greyed, and only those with an id get the main
                // colour, which matches the click handling below.
                leaderView.setTextColor(ContextCompat.getColor(context, TextUtils.isEmpty(tag.id) ? R.color.color_000000_60 : R.color.main_color));
                leaderView.setTextSize(14);
                leaderView.setMaxLines(1);
                leaderView.setText(tag.label);
                // The bean is stored on the view so the shared listener can read its id when
                // clicked.
                leaderView.setTag(tag);
                // A click navigates only when the tagged bean has a non-empty id. The click is
                // reported to SensorsData on every path.
                leaderView.setOnClickListener(v -> {
                    if (v.getTag() instanceof JTInfoBean) {
                        JTInfoBean jtInfoBean = (JTInfoBean) v.getTag();
                        if (!TextUtils.isEmpty(jtInfoBean.id)) {
                            context.startActivity(OrgDetailActivity.instance(context, jtInfoBean.id));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                tagsView.addView(leaderView, params);
            }
        } else {
            // With no leaders the whole tag area is hidden; old children are not removed here,
            // only hidden.
            tagsView.setVisibility(View.GONE);
        }
    }
}
