/*
 * Fills one row of an institution's investment-case list from an OrgInvestCaseBean. The
 * constructor inflates holder_org_invest_case through the base holder. bind then copies the bean
 * into the views each time the row is shown, using context and itemClickListener from
 * BaseLayoutViewHolder. Rows are reused, so the highlights, tag and description sections are set
 * to visible or gone on every bind, and the tag container is emptied before it is refilled. A
 * click on the root reaches the shared listener with the bean stored as the view's tag.
 */
package com.ixratia.investment.module.org.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgInvestCaseBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

/**
 * Description:机构 -- 投资案例 ViewHolder
 */

public class InvestCaseViewHolder extends BaseLayoutViewHolder<OrgInvestCaseBean> {
    @BindView(R.id.rl_org_invest_case_root)
    RelativeLayout rl_org_invest_case_root;

    @BindView(R.id.ca_org)
    CompanyAvatar ca_org;

    @BindView(R.id.tv_org_name)
    TextView tv_org_name;

    @BindView(R.id.tv_org_short_description)
    TextView tv_org_short_description;

    @BindView(R.id.fl_tag)
    FlowLayout fl_tag;

    @BindView(R.id.tv_invest_time)
    TextView tv_invest_time;

    @BindView(R.id.iv_org_divide1)
    ImageView iv_org_divide1;

    @BindView(R.id.tv_invest_phase)
    TextView tv_invest_phase;

    @BindView(R.id.iv_org_divide2)
    ImageView iv_org_divide2;

    @BindView(R.id.tv_invest_amount)
    TextView tv_invest_amount;

    @BindView(R.id.tv_short_des)
    TextView tv_short_des;

    @BindView(R.id.iv_bottom_line)
    ImageView iv_bottom_line;

    @BindView(R.id.tv_project_highlights)
    TextView tv_project_highlights;

    public InvestCaseViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_org_invest_case, parent, listener);
    }


    @Override
    public void bind(OrgInvestCaseBean orgh) {
        // A null bean returns early and leaves whatever the previous bind put in the views.
        if (orgh == null) {
            return;
        }

        // TextUtils.isEmpty covers both null and "", so either one hides the highlights line.
        if (TextUtils.isEmpty(orgh.projectHighlights)) {
            tv_project_highlights.setVisibility(View.GONE);
        } else {
            tv_project_highlights.setVisibility(View.VISIBLE);
            tv_project_highlights.setText(orgh.projectHighlights);
        }

        // The bean is stored as the tag so the shared click listener can read it back with getTag
        // and tell which case was tapped.
        rl_org_invest_case_root.setTag(orgh);
        rl_org_invest_case_root.setOnClickListener(itemClickListener);

        // The second argument is 1 when a logo string is present and 0 otherwise.
        ca_org.setAvatar(false, !TextUtils.isEmpty(orgh.logo) ? 1 : 0, orgh.logo, orgh.name, orgh.cid, false, 0);

        tv_org_name.setText(orgh.name);

        tv_org_short_description.setText(orgh.shortDescription);

        // Up to three tags are shown; a bean with five tags gets chips for the first three only.
        // removeAllViews runs first so chips from a previously bound bean do not pile up.
        if (!AppUtils.isListEmpty(orgh.tags)) {
            fl_tag.setVisibility(View.VISIBLE);
            fl_tag.removeAllViews();
            for (int i = 0; i < Math.min(orgh.tags.size(), 3); i++) {
                TextView textView = (TextView) ViewUtils.inflate(context, R.layout.view_text_tag);
                textView.setText(String.valueOf(orgh.tags.get(i).name));
                // Each chip also carries its tag name as its view tag.
                textView.setTag(orgh.tags.get(i).name);
                fl_tag.addView(textView);
            }
        } else {
            fl_tag.setVisibility(View.GONE);
        }


        // An investmentDate of 0 shows the "time not disclosed" text instead of a formatted date.
        tv_invest_time.setText(orgh.investmentDate == 0 ? "时间未披露" : TimeUtils.parseTimeyyyyDMM(orgh.investmentDate));
        tv_invest_phase.setText(TextUtils.isEmpty(orgh.investmentPhase) ? "轮次未披露" : orgh.investmentPhase);

        // A missing amount object and a value of zero or less both show "amount not disclosed".
        // CNY maps to ￥ and USD to $. Any other currency gets no symbol, so the "%s %s" format
        // leaves a leading space. For example, USD with a positive value prints "$ " followed by
        // the rounded amount.
        if (orgh.investmentAmount == null) {
            tv_invest_amount.setText("金额未披露");
        } else {
            String currency = "";
            if ("CNY".equals(orgh.investmentAmount.currency)) {
                currency = "￥";
            } else if ("USD".equals(orgh.investmentAmount.currency)) {
                currency = "$";
            } else {
                currency = "";
            }
            double value = orgh.investmentAmount.value;
            if (value <= 0) {
                tv_invest_amount.setText("金额未披露");
            } else {
                tv_invest_amount.setText(String.format("%s %s", currency, AppUtils.formatMoneyRounding(value)));
            }
        }


        // The description line is shown only when investmentInfo is non-empty.
        if (TextUtils.isEmpty(orgh.investmentInfo)) {
            tv_short_des.setVisibility(View.GONE);
        } else {
            tv_short_des.setText(orgh.investmentInfo);
            tv_short_des.setVisibility(View.VISIBLE);
        }

    }

}
