/*
 * Shows one InvestmentChanceBean as a project row: logo, name, industry, brief, BP badge,
 * highlights, financing need, and an amount split into currency sign, number and unit. bind sets
 * each view straight from the bean. The amount branch returns early when the amount has neither
 * currency sign, so any step placed after it is skipped for such amounts.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestmentChanceBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * description: 项目列表项
 */

public class ProjectViewHolder extends BaseLayoutViewHolder<InvestmentChanceBean> {

    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;

    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;

    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;

    @BindView(R.id.tv_need_amount)
    TextView tvNeedAmount;

    @BindView(R.id.tv_bp_identify)
    TextView tvBpIdentify;

    @BindView(R.id.tv_need_phase)
    TextView tvNeedPhase;

    @BindView(R.id.tv_rmb)
    TextView tv_rmb;

    @BindView(R.id.tv_amount_unit)
    TextView tv_amount_unit;

    @BindView(R.id.tv_financing)
    TextView tv_financing;

    @BindView(R.id.tv_project_highlights)
    TextView tv_project_highlights;

    @BindView(R.id.iv_line)
    ImageView iv_line;

    public ProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_project_list_set_holder, parent, clickListener);
    }

    @Override
    public void bind(final InvestmentChanceBean bean) {
        if (bean == null) {
            return;
        }
        // The financing label is shown on every bind.
        tv_financing.setVisibility(View.VISIBLE);
        ivLogo.setAvatar(false, 1, bean.logo, bean.name, AppUtils.toInt(bean.ccid), false, 0, false);
        ivLogo.setTextSize(20);

        tvProjectName.setText(bean.name);

        tvProjectDescribe.setText(bean.brief);

        // Only industry goes into the builder; StringBuilder.append writes a null industry as the
        // text "null".
        StringBuilder builder = new StringBuilder();
        builder.append(bean.industry);
        tvDetailInfo.setText(builder.toString());
        builder.setLength(0);

        // The divider line and the BP label both follow hasBP.
        iv_line.setVisibility(bean.hasBP ? View.VISIBLE : View.GONE);

        tvBpIdentify.setVisibility(bean.hasBP ? View.VISIBLE : View.GONE);

        // Visibility depends on brightDesc being empty, but the prefixed text is always set, and
        // Html.fromHtml means markup in brightDesc is rendered.
        tv_project_highlights.setVisibility(TextUtils.isEmpty(bean.brightDesc) ? View.GONE : View.VISIBLE);
        tv_project_highlights.setText(Html.fromHtml(String.valueOf("项目亮点：" + bean.brightDesc)));
        // Only null hides the phase; an empty string leaves it visible and blank.
        if (bean.need != null) {
            tvNeedPhase.setVisibility(View.VISIBLE);
            tvNeedPhase.setText(bean.need);
        } else {
            tvNeedPhase.setVisibility(View.GONE);
        }
        // With a sign, the last character is taken as the unit and the characters between the
        // first and the last as the number; e.g. "$500万" gives sign "$", number "500" and unit
        // "万". The first character is dropped no matter where the sign appears.
        if (!TextUtils.isEmpty(bean.amount)) {
            tv_rmb.setVisibility(View.VISIBLE);
            tv_amount_unit.setVisibility(View.VISIBLE);
            tvNeedAmount.setVisibility(View.VISIBLE);
            if (bean.amount.contains("\uffe5")) {
                tv_rmb.setText("\uffe5");
            } else if (bean.amount.contains("$")) {
                tv_rmb.setText("$");
            } else {
                // Without a recognised sign the whole amount goes into the unit view, and the sign
                // and number views are hidden.
                tv_rmb.setVisibility(View.GONE);
                tvNeedAmount.setVisibility(View.GONE);
                tv_amount_unit.setText(bean.amount);
                tv_amount_unit.setVisibility(View.VISIBLE);
                return;
            }
            tv_amount_unit.setText(bean.amount.substring(bean.amount.length() - 1));
            tvNeedAmount.setText(bean.amount.substring(1,bean.amount.length()-1));
            // The font is loaded from assets again on each bind that shows a number.
            Typeface fontFace = Typeface.createFromAsset(context.getAssets(),"din_alternate_bold.ttf");
            tvNeedAmount.setTypeface(fontFace);
        } else {
            tv_rmb.setVisibility(View.GONE);
            tv_amount_unit.setVisibility(View.GONE);
            tvNeedAmount.setVisibility(View.GONE);
        }
    }
}
