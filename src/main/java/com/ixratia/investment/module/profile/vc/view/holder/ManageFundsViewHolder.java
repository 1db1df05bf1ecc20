/*
 * Shows one managed-fund row: a count, a fixed look link and the fund name. The shared click
 * listener from the base holder is attached to the count and the link, and each view's tag carries
 * the bean that the listener receives.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ManageFundBean;

public class ManageFundsViewHolder extends BaseLayoutViewHolder<ManageFundBean> {
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_manage_fund)
    RelativeLayout rlManageFund;

    public ManageFundsViewHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.view_org_manage_fund, parent, onClickListener);
    }

    /**
     * Replaces the row background with the given resource id. bind never resets it, so it stays
     * until this is called again.
     */
    public void setBackGround(int bgResId){
        rlManageFund.setBackgroundResource(bgResId);
    }
    @Override
    public void bind(ManageFundBean data) {
        if (data == null) {
            return;
        }
        // A zero count shows as a dash. The count carries a bean only when both num and fundId are
        // nonzero. For example, num 3 with fundId 0 shows 3 in the dark color and tags null, so
        // the listener gets no bean.
        tvNum.setText(data.num == 0 ? "--" : data.num + "");
        tvNum.setTextColor(ContextCompat.getColor(context, data.num == 0 || data.fundId == 0 ?
                R.color.color_2E3242 : R.color.color_5C90DD));
        tvNum.setTag(data.num == 0 || data.fundId == 0 ? null : data);
        tvNum.setOnClickListener(itemClickListener);

        tvLook.setText("查看");
        tvLook.setTextColor(ContextCompat.getColor(context, R.color.color_5C90DD));
        // The look link always carries the bean, whatever the count.
        tvLook.setTag(data);
        tvLook.setOnClickListener(itemClickListener);
        tvName.setText(data.name);
    }
}
