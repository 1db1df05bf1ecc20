/*
 * Fills one ranked row: position number, logo avatar, name, brief, and a line with the transaction
 * amount and transaction method, the amount drawn in an accent colour.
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
import com.ixratia.investment.bean.QuitCompanyAnaBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class QuitCompanyViewHolder extends BaseLayoutViewHolder<QuitCompanyAnaBean> {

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

    public QuitCompanyViewHolder(Context context, ViewGroup viewGroup) {
        super(context, R.layout.item_field_rank_view_holder, viewGroup);
    }

    @Override
    public void bind(QuitCompanyAnaBean data) {
        // A null item returns early, so the row keeps whatever an earlier bind showed.
        if (data == null) {
            return;
        }

        // The shown number is one more than the item's position, so position 0 appears as 1.
        ViewUtils.setValuePosition(tvPosition, data.getPosition() + 1);

        tvTitle.setText(data.getName());
        // The first argument is 1 when a logo string is present and 0 otherwise.
        ivLogo.setAvatar(!TextUtils.isEmpty(data.getLogo()) ? 1 : 0,
                         data.getLogo(),
                         data.getName(),
                         AppUtils.toInt(data.getCcid()));
        tvBrief.setText(data.getBrief());

        String amountStr = "￥" + AppUtils.transformAmount(data.getQuitAmount());
        String quitMode = AppUtils.getQuitMode(data.getType());
        SpannableString spannableString = new SpannableString("交易金额：" + amountStr + "  交易方式：" + quitMode);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3e74ca));
        // The label 交易金额： is five characters long, so the range from 5 to 5 + amountStr.length()
        // colours exactly the ￥ sign and the amount; a 4-character amountStr covers indices 5 to
        // 9. Changing the label text means changing the 5.
        spannableString.setSpan(colorSpan, 5, 5 + amountStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvContent.setText(spannableString);

    }
}
