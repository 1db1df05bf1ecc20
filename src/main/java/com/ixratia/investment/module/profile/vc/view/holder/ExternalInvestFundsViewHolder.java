/*
 * Fills one list row with an organisation that invests outside, its avatar and its fund names,
 * from an ExternalInvestFundBean. The name area becomes a link to the bean only when orgId is
 * non-zero. Its click goes to the listener shared with the base holder. The fund list is rebuilt
 * on each bind, so a recycled row never shows the previous item's funds.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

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
import com.ixratia.investment.bean.ExternalInvestFundBean;
import com.ixratia.investment.bean.Funds;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class ExternalInvestFundsViewHolder extends
        BaseLayoutViewHolder<ExternalInvestFundBean> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_out_fund)
    LinearLayout llOutFund;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_name)
    LinearLayout llName;

    public ExternalInvestFundsViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_org_external_invest_funds, parent, itemClickListener);
    }

    /**
     * This is separate from bind, so the caller picks the row background, and it stays the same
     * across later binds.
     */
    public void setBackGround(int backGround) {
        llContent.setBackgroundResource(backGround);
    }

    @Override
    public void bind(ExternalInvestFundBean data) {
        // For null data every view keeps whatever the previous bind put there.
        if (data == null) {
            return;
        }
        // The avatar mode is 1 when a logo URL is present and 0 otherwise; the name and the id are
        // passed either way.
        boolean hasAvatarUrl = !TextUtils.isEmpty(data.logo);
        ivAvatar.setAvatar(hasAvatarUrl ? 1 : 0, data.logo, data.orgName, AppUtils.toInt(data.orgId), false);
        ivAvatar.setTextSize(9);
        tvName.setText(data.orgName);
        // An orgId of 0 gives the plain dark colour and any other id the link colour, so only
        // linkable names look clickable.
        tvName.setTextColor(ContextCompat.getColor(context, data.orgId == 0 ? R.color.color_2E3242 : R.color.color_5C90DD));
        // The listener is still attached when orgId is 0, so it gets a null tag for those rows and
        // must handle that.
        llName.setTag(data.orgId == 0 ? null : data);
        llName.setOnClickListener(itemClickListener);

        // Clearing first is needed because the holder is reused; without it, fund rows would pile
        // up across binds.
        llOutFund.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A null or empty fund list shows a single "--" entry, so the column never appears blank.
        if (data.funds != null && data.funds.size() > 0) {
            for (Funds funds : data.funds) {
                TextView textView = (TextView) ViewUtils.inflate(context, R.layout.view_org_text);
                textView.setText(funds.fundName);
                textView.setLayoutParams(lp);
                llOutFund.addView(textView);
            }
        } else {
            TextView textView = (TextView) ViewUtils.inflate(context, R.layout.view_org_text);
            textView.setText("--");
            textView.setLayoutParams(lp);
            llOutFund.addView(textView);
        }
    }
}
