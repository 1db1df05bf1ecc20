/*
 * Renders one investment-opportunity row: avatar, name, industry tag, business-plan badge, brief,
 * and a financing line that appears only when an amount is present. The row and the industry tag
 * send clicks to the same item listener. The row's view tag is the whole bean, while the industry
 * tag's view tag is only the industry string.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestmentChanceBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class InvestProjectHolder extends BaseLayoutViewHolder<InvestmentChanceBean> {
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_bp)
    TextView tvBp;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    public InvestProjectHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_selection_innestment, parent, clickListener);
    }

    @Override
    public void bind(InvestmentChanceBean data) {
        // A null bean leaves the previous row's content in place.
        if (data == null) return;
        // The avatar mode is 1 when a logo string is present and 0 otherwise. ccid is converted
        // with AppUtils.toInt.
        ivAvatar.setAvatar(!TextUtils.isEmpty(data.getLogo()) ? 1 : 0, data.getLogo(), data.getName(), AppUtils.toInt(data.getCcid()), false);
        tvName.setText(data.getName());
        tvTag.setText(data.getIndustry());
        tvTag.setTag(data.getIndustry());
        // The tag is hidden when the industry is empty, so its listener cannot be reached in that
        // case.
        tvTag.setVisibility(TextUtils.isEmpty(data.getIndustry()) ? View.GONE : View.VISIBLE);
        tvTag.setOnClickListener(itemClickListener);
        tvBp.setVisibility(data.getHasBP() ? View.VISIBLE : View.GONE);
        tvBrief.setText(data.getBrief());
        tvBrief.setVisibility(TextUtils.isEmpty(data.getBrief()) ? View.GONE : View.VISIBLE);
        // The phase and money views are shown or hidden together, based only on whether the amount
        // is empty. The need value is not checked.
        if (TextUtils.isEmpty(data.getAmount())) {
            tvPhase.setVisibility(View.GONE);
            tvMoney.setVisibility(View.GONE);
        } else {
            tvPhase.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.VISIBLE);
            tvPhase.setText("融资需求：" + data.getNeed());
            tvMoney.setText(data.getAmount());
        }
        // The tag is rewritten on every bind, so the shared listener always receives the current
        // row's bean.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(data);
    }
}
