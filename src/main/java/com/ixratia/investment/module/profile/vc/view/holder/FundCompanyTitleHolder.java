/*
 * List row holder that inflates the fund-company title layout into the given parent. Because bind
 * is empty, the title row shows only the content fixed in that layout.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FundcompanyBean;

/**
 * @description 基金公司列表Title
 */
public class FundCompanyTitleHolder extends BaseLayoutViewHolder<FundcompanyBean> {

    public FundCompanyTitleHolder(Context context, ViewGroup parent) {
        super(context, R.layout.view_org_fund_company_title, parent);
    }

    @Override
    public void bind(FundcompanyBean bean) {

    }
}
