/*
 * Fills one list row with an internal investing entity from an InternalInvestFundBean: avatar,
 * name, legal person and fund names. The name area links to the bean only when ccid is non-zero.
 * Its click goes to the shared item listener. The fund column is cleared and rebuilt on each bind,
 * and empty values show "--".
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
import com.ixratia.investment.bean.Funds;
import com.ixratia.investment.bean.InternalInvestFundBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class InternalInvestFundsViewHolder extends BaseLayoutViewHolder<InternalInvestFundBean> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_legal_person)
    TextView tvLegalPerson;
    @BindView(R.id.ll_out_fund)
    LinearLayout llOutFund;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_name)
    LinearLayout llName;

    public InternalInvestFundsViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_org_internal_invest_funds, parent, itemClickListener);
    }

    /**
     * The caller sets the content background separately from bind, so it survives rebinding.
     */
    public void setBackGround(int backGround) {
        llContent.setBackgroundResource(backGround);
    }

    @Override
    public void bind(InternalInvestFundBean data) {
        // With null data, the row keeps the previous bind's contents.
        if (data == null) {
            return;
        }
        // Avatar mode 1 means a logo URL exists; 0 means there is none.
        boolean hasAvatarUrl = !TextUtils.isEmpty(data.logo);
        ivAvatar.setAvatar(hasAvatarUrl ? 1 : 0, data.logo, data.name, AppUtils.toInt(data.ccid), false);
        ivAvatar.setTextSize(9);
        tvName.setText(data.name);
        // A ccid of 0 gives the dark, non-link colour; for example, ccid 12 gives the link colour.
        tvName.setTextColor(ContextCompat.getColor(context, data.ccid == 0 ? R.color.color_2E3242 : R.color.color_5C90DD));
        // The listener is attached even for ccid 0, so it must accept a null tag.
        llName.setTag(data.ccid == 0 ? null : data);
        llName.setOnClickListener(itemClickListener);
        // A null or empty legal person shows "--".
        tvLegalPerson.setText(TextUtils.isEmpty(data.legalPerson) ? "--" : data.legalPerson);

        // The children must be removed because the holder is recycled; otherwise the old fund
        // names would stay under the new ones.
        llOutFund.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A null or empty list adds one "--" entry; otherwise there is one text view per fund, in
        // list order.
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
