/*
 * Binds one ranked entry of a trade amount list: its sequence badge, name, logo avatar, optional
 * brief, and a label-plus-amount line whose amount part is coloured. The entry goes into the root
 * layout's tag and the click listener is attached there, so a handler can tell which row was
 * tapped.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.ixratia.investment.bean.TradeAmountRankData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class TradeAmountRankViewHolder extends BaseLayoutViewHolder<TradeAmountRankData> {

    @BindView(R.id.root_rank_item_layout)
    RelativeLayout rootRankItemLayout;

    @BindView(R.id.tv_position)
    TextView tvPosition;

    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_brief)
    TextView tvBrief;

    @BindView(R.id.tv_content)
    TextView tvContent;

    public TradeAmountRankViewHolder(Context context, ViewGroup parent, View.OnClickListener l) {
        super(context, R.layout.item_field_rank_view_holder, parent, l);
    }

    @Override
    public void bind(TradeAmountRankData data) {
        if (data == null) return;

        //排名
        ViewUtils.setValuePosition(tvPosition, data.seq);
        tvTitle.setText(data.name);
        ivLogo.setAvatar(1, data.logo, data.name, data.orgId);

        //项目简介
        String brief = TextUtils.isEmpty(data.brief)?"":data.brief;
        // A null or empty brief hides the view and sets an empty string, so a reused row keeps no
        // old text.
        tvBrief.setVisibility(TextUtils.isEmpty(data.brief)? View.GONE:View.VISIBLE);
        tvBrief.setText(brief);

        // Amounts of zero or below all show the same fixed zero text instead of going through
        // transformAmount.
        String transFormAmount = data.financeAmount>0?("\uffe5" + AppUtils.transformAmount(data.financeAmount)):"\uffe50";

        SpannableString content = new SpannableString("投资金额：" + transFormAmount);
        // The label before the amount is five characters, so the span starts at 5 and covers
        // exactly the amount. In the zero case the amount text is two characters, which gives the
        // range 5 to 7.
        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3E74CA)),
                5, 5 + transFormAmount.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvContent.setText(content);

        rootRankItemLayout.setTag(data);
        rootRankItemLayout.setOnClickListener(itemClickListener);
    }
}
