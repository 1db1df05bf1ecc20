/*
 * Fills one ranking row for an investor ranked by investment count: position, name, logo and
 * brief. It also builds a content line with the invested company count and the co-investment
 * proportion, in which the count is highlighted. A null bean returns early and leaves the row's
 * previous content.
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
import com.ixratia.investment.bean.InvestCountBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class InvestCountRankViewHolder extends BaseLayoutViewHolder<InvestCountBean> {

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

    public InvestCountRankViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_field_rank_view_holder, parent);
    }

    @Override
    public void bind(InvestCountBean data) {
        if (data == null) {
            return;
        }
        // The bean's position is zero-based, so 0 shows as 1.
        ViewUtils.setValuePosition(tvPosition, data.getPosition() + 1);
        tvTitle.setText(data.getName());
        ivLogo.setAvatar(1, data.getLogo(), data.getName(), AppUtils.toInt(data.getCcid()));
        // A null or empty brief shows as empty text.
        String brief = TextUtils.isEmpty(data.getBrief()) ? "" : data.getBrief();
        tvBrief.setText(brief);

        String financeCompanyText = data.getFinanceCompanyCount() + "家";
        String proportionText = AppUtils.floatFormat((float) data.getProportion(), 2);
        StringBuilder contentStr = new StringBuilder();
        contentStr.append("投资企业：").append(financeCompanyText);
        // The two values share one line only when their texts together are at most 11 characters.
        // A 4-character count and an 8-character proportion make 12, so the proportion moves to a
        // second line.
        if ((financeCompanyText + proportionText).length() > 11) {
            contentStr.append("\n");
        } else {
            contentStr.append("  ");
        }
        contentStr.append("合投比例：").append(proportionText);
        SpannableString content = new SpannableString(contentStr.toString());
        // The span starts at 5, the length of the "投资企业：" prefix, and covers just the count text,
        // e.g. characters 5 to 8 for "120家".
        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3e74ca)), 5, 5 + financeCompanyText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(content);
    }
}
