/*
 * Binds one investment row: fund name, organisation name, amount with its unit, and time, each
 * replaced by "- -" when blank. The organisation name is coloured as a link and carries its
 * LPInvestVO as a tag, so the shared click listener can tell which organisation was tapped.
 * setBackgroundColor lets the adapter change a row's background after binding.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.LPInvestVO;

public class LPDetailsInfoHolder extends BaseLayoutViewHolder<LPInvestVO> {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_org_name)
    TextView tvOrgName;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public LPDetailsInfoHolder(Context context, ViewGroup viewGroup, View.OnClickListener listener) {
        super(context, R.layout.holder_lp_detailed_info, viewGroup, listener);
    }

    /**
     * Takes a drawable or colour resource id; 0 is skipped because it names no resource, and a
     * null llContent means views are not bound.
     */
    public void setBackgroundColor(int resBackgroundColor) {
        if (llContent != null && resBackgroundColor > 0)
            llContent.setBackgroundResource(resBackgroundColor);
    }

    @Override
    public void bind(LPInvestVO data) {
        if (data == null) return;
        tvCompanyName.setText(TextUtils.isEmpty(data.fundName) ? "- -" : data.fundName);
        tvOrgName.setText(TextUtils.isEmpty(data.orgName) ? "- -" : data.orgName);
        tvTime.setText(TextUtils.isEmpty(data.investedTime) ? "- -" : data.investedTime);

        // The unit goes before the amount with a space, so unit "万" and amount "500" show as "万
        // 500"; a blank amount shows "- -" whatever the unit.
        tvMoney.setText(!TextUtils.isEmpty(data.investedAmount) ? data.investedAmountUnit + " " + data.investedAmount : "- -");

        tvOrgName.setTextColor(ContextCompat.getColor(context, data.orgId > 0 ? R.color.color_5C90DD : R.color.color_2E3242));

        // Tag and listener are reset on every bind because recycled holders otherwise keep the
        // previous row's item.
        tvOrgName.setTag(data);
        tvOrgName.setOnClickListener(itemClickListener);
    }
}
