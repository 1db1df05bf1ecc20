/*
 * List row holder that inflates the external-invest-fund layout into the given parent. Because
 * bind is empty, the row shows only what that layout itself defines, whatever bean is passed.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ExternalInvestFundBean;

/**
 * @description 基金=> 对外投资基金
 */
public class ExternalInvestFundHolder extends BaseLayoutViewHolder<ExternalInvestFundBean> {

    public ExternalInvestFundHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_org_external_invest_funds, parent);
    }

    @Override
    public void bind(ExternalInvestFundBean bean) {

    }
}
