/*
 * Fills one ranking row for an investor ranked by investment amount, using the same row layout as
 * the count ranking: position, name, logo, brief, and an amount line whose value is highlighted. A
 * null bean returns early and leaves the row unchanged.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestSumBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class InvestSumViewHolder extends BaseLayoutViewHolder<InvestSumBean> {
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_position)
    TextView      tvPosition;
    @BindView(R.id.tv_title)
    TextView      tvTitle;
    @BindView(R.id.tv_content)
    TextView      tvContent;
    @BindView(R.id.tv_brief)
    TextView      tvBrief;

    public InvestSumViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_field_rank_view_holder, parent);
    }

    @Override
    public void bind(InvestSumBean data) {
        if (data == null) {
            return;
        }
        // The position is zero-based, so 0 is shown as 1.
        ViewUtils.setValuePosition(tvPosition, data.getPosition() + 1);
        tvTitle.setText(data.getName());
        ivLogo.setAvatar(1, data.getLogo(), data.getName(), AppUtils.toInt(data.getCcid()));
        String brief = TextUtils.isEmpty(data.getBrief()) ? "" : data.getBrief();
        tvBrief.setText(brief);
        // The amount is kept as text. Null or empty becomes "", which gives a zero-length span
        // that colors nothing.
        String financeAmount = TextUtils.isEmpty(data.getFinanceAmount()) ? "" : data.getFinanceAmount();
        SpannableString content = new SpannableString("投资金额：" + financeAmount);
        // The span starts right after the five-character prefix, so for an amount of 6 characters
        // it covers characters 5 to 10.
        int loc = "投资金额：".length();
        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3e74ca)), loc, loc + financeAmount.length()
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(content);

    }
}
