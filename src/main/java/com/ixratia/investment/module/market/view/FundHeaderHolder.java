/*
 * Category row with four text views that all share the click listener handed in by the adapter;
 * the bound string is ignored.
 */
package com.ixratia.investment.module.market.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

// 分类
public class FundHeaderHolder extends BaseLayoutViewHolder<String> {


    @BindView(R.id.tv_angle_fund)
    TextView tvAngleFund;

    @BindView(R.id.tv_pe_fund)
    TextView tvPeFund;

    @BindView(R.id.tv_special_fund)
    TextView tvSpecialFund;

    @BindView(R.id.tv_merger_fund)
    TextView tvMergerFund;

    public FundHeaderHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_fund_type, parent, listener);
    }

    /**
     * Binding only reattaches the shared itemClickListener to each view, so the listener can tell
     * the four categories apart only by the clicked view itself.
     */
    @Override
    public void bind(String bean) {
        tvAngleFund.setOnClickListener(itemClickListener);
        tvPeFund.setOnClickListener(itemClickListener);
        tvSpecialFund.setOnClickListener(itemClickListener);
        tvMergerFund.setOnClickListener(itemClickListener);
    }
}
