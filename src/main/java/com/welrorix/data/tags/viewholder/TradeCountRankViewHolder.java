/*
 * Fills one row of a ranking list from a TradeCountRankData item: position, name, avatar, an
 * optional brief, and a line giving a company count and a percentage whose numbers are colored.
 * The row's root layout stores the item as its tag and gets the click listener passed at
 * construction, so one shared listener can read which item was tapped.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.TradeCountRankData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class TradeCountRankViewHolder extends BaseLayoutViewHolder<TradeCountRankData> {
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.root_rank_item_layout)
    RelativeLayout rootRankItemLayout;

    public TradeCountRankViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_field_rank_view_holder, parent, itemClickListener);
    }

    @Override
    public void bind(TradeCountRankData data) {
        // A null item leaves whatever a recycled row last showed in place.
        if (null == data){
            return;
        }

        ViewUtils.setValuePosition(tvPosition, data.seq);
        tvTitle.setText(data.name);
        ivLogo.setAvatar(1, data.logo, data.name, data.orgId);
        // An empty or null brief becomes blank text, and its view is removed from the layout
        // instead of leaving an empty gap.
        String brief = TextUtils.isEmpty(data.brief) ? "" : data.brief;
        tvBrief.setText(brief);
        tvBrief.setVisibility(TextUtils.isEmpty(data.brief) ? View.GONE : View.VISIBLE);

        String strInvestCompanyNum = data.financeCompanyCount + "家";
        String strPercentage = AppUtils.floatFormat(data.proportion, 2) + "%";
        String strAll = "投资企业：" + strInvestCompanyNum;
        String str = strInvestCompanyNum + strPercentage;
        // Long values push the percentage onto its own line. A count of 1234 with a percentage
        // text of "100.00%" gives "1234家100.00%", which is 12 characters, so a newline is used. A
        // count of 12 with "3.46%" gives 8 characters, so two spaces are used.
        if (str.length() > 11) {
            strAll += "\n";
        } else {
            strAll += "  ";
        }
        strAll += "合投比例：" + strPercentage;
        SpannableString span = new SpannableString(strAll);
        // Two span objects are needed because attaching the same span instance to the text a
        // second time would only move it, not duplicate it.
        ForegroundColorSpan firstForegroundColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3E74CA));
        ForegroundColorSpan secondForegroundColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3E74CA));
        // Offset 5 is the length of the "投资企业：" prefix, so this color covers the count together
        // with its "家" suffix.
        span.setSpan(firstForegroundColor, 5, 5 + strInvestCompanyNum.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // the percentage is always the tail of the text, whichever separator was used
        int percentageStart = strAll.length() - strPercentage.length();
        span.setSpan(secondForegroundColor, percentageStart, percentageStart + strPercentage.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvContent.setText(span);

        rootRankItemLayout.setTag(data);
        rootRankItemLayout.setOnClickListener(itemClickListener);
    }
}
