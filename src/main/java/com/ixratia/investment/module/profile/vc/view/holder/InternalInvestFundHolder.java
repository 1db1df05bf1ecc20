/*
 * List row holder that inflates the internal-invest-fund layout into the given parent. Because
 * bind is empty, the row shows only what that layout itself defines, whatever bean is passed.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InternalInvestFundBean;

/**
 * @description 基金=》内部投资主体
 */
public class InternalInvestFundHolder extends BaseLayoutViewHolder<InternalInvestFundBean> {

    public InternalInvestFundHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_org_internal_invest_fund, parent);
    }

    @Override
    public void bind(InternalInvestFundBean bean) {

    }
}
