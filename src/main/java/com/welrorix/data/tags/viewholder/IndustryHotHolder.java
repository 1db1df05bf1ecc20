/*
 * Shows one row of the industry heat ranking from a HotTrackTableBean: a rank badge taken from the
 * adapter position, the industry name, the heat value, the number of financings and the total
 * financing amount. bind relies on the AppUtils and TextViewUtil helpers for formatting, and on
 * formatAmount for the currency-prefixed amount text. Each row carries its bean in its tag and
 * reports clicks to the shared listener.
 */
package com.welrorix.data.tags.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HotTrackTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TextViewUtil;
import com.ixratia.investment.utils.ViewUtils;

/**
 * 行业热度榜
 */

public class IndustryHotHolder extends BaseLayoutViewHolder<HotTrackTableBean> {
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_field_name)
    TextView tvFieldName;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_financing)
    TextView tvFinancing;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    public IndustryHotHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_industry_hot_layout, parent, clickListener);
    }

    /**
     * Builds the symbol followed by the result of AppUtils.formatMoney(amount, true), repeating
     * that call for each check. If the result contains a dot, the text before the first dot goes
     * through AppUtils.addComma and gets its dot back, and the remaining pieces are appended
     * unchanged; a result of "12.5亿" becomes symbol + addComma("12") + "." + "5亿". Without a dot,
     * the trailing unit is split off first, two characters for 万亿 and one otherwise, so only the
     * digits go through addComma; "800万" gives addComma("800") + "万".
     */
    private StringBuffer formatAmount(String amount, String symbol){
        StringBuffer amountBuffer = new StringBuffer();
        amountBuffer.append(symbol);
        if (AppUtils.formatMoney(amount, true).contains(".")) {
            String[] split = AppUtils.formatMoney(amount, true).trim().split("\\.");
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        amountBuffer.append(AppUtils.addComma(split[i]));
                        amountBuffer.append(".");
                    } else {
                        amountBuffer.append(split[i]);
                    }
                }
            }
        } else {
            String amountNum = AppUtils.formatMoney(amount, true);
            String unit = "";
            String num = "";
            if (!TextUtils.isEmpty(amountNum) && amountNum.contains("万亿")) {
                num = amountNum.substring(0, amountNum.length() - 2);
                unit = amountNum.substring(amountNum.length() - 2);
            } else {
                num = amountNum.substring(0, amountNum.length() - 1);
                unit = amountNum.substring(amountNum.length() - 1);
            }
            amountBuffer.append(AppUtils.addComma(num));
            amountBuffer.append(unit);
        }
        return amountBuffer;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(HotTrackTableBean item) {
        if (item == null) {
            return;
        }
        itemView.setTag(item);
        itemView.setOnClickListener(itemClickListener);
        // The badge follows the adapter position. Ranks 1 to 3 (positions 0 to 2) each get their
        // own badge drawable with white text, and later ranks lose any background and use
        // color_939AB8. Every branch sets both background and colour, so a recycled holder never
        // shows a previous row's badge.
        tvPosition.setText(String.valueOf(getAdapterPosition() + 1));
        if (getAdapterPosition() == 0) {
            tvPosition.setBackground(ViewUtils.getDrawable(R.drawable.bg_3e74ca_num_4));
            tvPosition.setTextColor(ViewUtils.getColor(R.color.white));
        } else if (getAdapterPosition() == 1) {
            tvPosition.setBackground(ViewUtils.getDrawable(R.drawable.bg_3e74ca_80_num_4));
            tvPosition.setTextColor(ViewUtils.getColor(R.color.white));
        } else if (getAdapterPosition() == 2) {
            tvPosition.setBackground(ViewUtils.getDrawable(R.drawable.bg_3e74ca_60_num_4));
            tvPosition.setTextColor(ViewUtils.getColor(R.color.white));
        } else {
            tvPosition.setBackground(null);
            tvPosition.setTextColor(ViewUtils.getColor(R.color.color_939AB8));
        }
        tvFieldName.setText(TextViewUtil.getTextIsEmpty(item.industry_name));
        tvHot.setText(TextViewUtil.getTextIsEmpty(item.hot_value));
        tvFinancing.setText(TextViewUtil.getTextIsEmpty(AppUtils.addComma(item.finance_count)));
        if (item.finance_amount != null) {
            StringBuffer amountBuffer;
            if ("CNY".equals(item.finance_amount.currency)) {
                amountBuffer = formatAmount(item.finance_amount.num, "\uffe5");
            } else {
                amountBuffer = formatAmount(item.finance_amount.value, "$");
            }
            tvAmount.setText(amountBuffer);
        } else {
            tvAmount.setText("-");
        }

    }
}
