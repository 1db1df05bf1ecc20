/*
 * Binds one ranked company row: a one-based position, logo, name, brief and a two-part line with
 * the financing amount and its share of the industry. The amount text is colored, and the line
 * breaks when the amount and share together run long. A null item leaves the row as it was.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FinAmountData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.text.DecimalFormat;

/**
 * <p>
 * Description:融资金额
 */
public class FinancingAmountViewHolder extends BaseLayoutViewHolder<FinAmountData> {

    @BindView(R.id.tv_position)
    TextView   tvPosition;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_title)
    TextView   tvTitle;
    @BindView(R.id.tv_brief)
    TextView   tvBrief;
    @BindView(R.id.tv_content)
    TextView   tvContent;

    public FinancingAmountViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_field_rank_view_holder, parent);
    }

    @Override
    public void bind(FinAmountData item) {
        if (item == null) return;
        // Positions arrive zero-based, so the first item shows as 1.
        ViewUtils.setValuePosition(tvPosition, item.getPosition() + 1);
        tvTitle.setText(item.getName());
        ivLogo.setAvatar(1, item.getLogo(), item.getName(), AppUtils.toInt(item.getCcid()));
        String industryDesc = TextUtils.isEmpty(item.getBrief()) ? "" : item.getBrief();
        tvBrief.setText(industryDesc);

        String formatAmount = "";
        // Zero and negative amounts both show as "￥0" and skip AppUtils.transformAmount.
        if (item.getFinanceAmount() > 0) {
            formatAmount = "￥" + AppUtils.transformAmount(item.getFinanceAmount());
        } else {
            formatAmount = "￥" + 0;
        }
        // The share always gets two decimals, so 12.5 shows as "12.50%".
        String formatProportion = new DecimalFormat("0.00").format(item.getProportion()) + "%";
        StringBuilder desc = new StringBuilder();
        desc.append("融资金额：");
        desc.append(formatAmount);
        String countryLabel = formatAmount + formatProportion;
        // The share alone is at least 5 characters ("0.00%"), so a longer amount string tips the
        // total past 10 and pushes the share onto a second line.
        if (countryLabel.length() > 10) {
            desc.append("\n");
        } else {
            desc.append("  ");
        }
        desc.append("占本行业比例：");
        desc.append(formatProportion);
        SpannableString spanStr = new SpannableString(desc.toString());
        // The prefix "融资金额：" is 5 characters, so the span starts at index 5 and covers exactly the
        // amount text; for "￥0" it covers indices 5 to 7.
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3e74ca)), 5, formatAmount.length() + 5,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(spanStr);
    }
}
