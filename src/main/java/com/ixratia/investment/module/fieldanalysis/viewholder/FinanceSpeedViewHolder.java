/*
 * Fills a ranked list row with a company's position, name, avatar and brief. It then builds one
 * styled line comparing the company's financing speed in months with its proportion of the
 * industry's speed. The proportion is colored and signed according to whether it is above, below
 * or equal to zero. The two parts are split onto separate lines when together they are too long.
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
import com.ixratia.investment.bean.FinancingSpeedBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class FinanceSpeedViewHolder extends BaseLayoutViewHolder<FinancingSpeedBean> {
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_content)
    TextView tvContent;


    public FinanceSpeedViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_field_rank_view_holder, parent);
    }

    @Override
    public void bind(FinancingSpeedBean bean) {
        if (bean == null) {
            return;
        }
        // The position is stored 0-based and shown 1-based.
        ViewUtils.setValuePosition(tvPosition, bean.getPosition() + 1);
        tvTitle.setText(bean.getName());
        ivLogo.setAvatar(1, bean.getLogo(), bean.getName(), AppUtils.toInt(bean.getCcid()));
        String brief = TextUtils.isEmpty(bean.getBrief()) ? "" : bean.getBrief();
        tvBrief.setText(brief);
        int color;
        String speedStr = bean.getFinanceSpeed() + "个月";
        String proportion = AppUtils.floatFormat((float) bean.getProportion(), 2);
        String str;
        if (bean.getProportion() > 0) {
            color = ContextCompat.getColor(context, R.color.color_F9607D);
            str = "+" + proportion + "%";
        } else if (bean.getProportion() < 0) {
            color = ContextCompat.getColor(context, R.color.color_47C055);
            str = proportion + "%";
        } else {
            color = ContextCompat.getColor(context, R.color.color_222C38);
            str = "—";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("融资速度：").append(speedStr);

        // Example: speed 3 gives "3个月" (3 characters) and the proportion gives +12.50% (7
        // characters), 10 in all, so two spaces separate them. Only totals above 11 get a line
        // break.
        if ((speedStr + str).length() > 11) {
            builder.append("\n");
        } else {
            builder.append("  ");
        }

        builder.append("占本行业速度：").append(str);
        // the proportion text is always at the end, whichever separator was used
        int proportionStart = builder.length() - str.length();

        SpannableString str1 = new SpannableString(builder.toString());
        // The label before the speed is 5 characters long, so the speed span runs from 5 to 5 plus
        // the speed's length, for example 5 to 8 for "3个月".
        str1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3e74ca)), 5, speedStr.length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // EXCLUSIVE_INCLUSIVE lets text appended at the span's end take the same color.
        str1.setSpan(new ForegroundColorSpan(color), proportionStart, proportionStart + str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(str1);
    }
}
