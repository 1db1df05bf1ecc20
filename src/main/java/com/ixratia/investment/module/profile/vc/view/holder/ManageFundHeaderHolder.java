/*
 * Header row that ManageFundsAdapter creates for view type 1, inflating holder_org_manage_fund.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ManageFundBean;

public class ManageFundHeaderHolder extends BaseLayoutViewHolder<ManageFundBean> {

    public ManageFundHeaderHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_org_manage_fund, parent);
    }

    /**
     * Sets nothing. ManageFundsAdapter also returns before binding position 0.
     */
    @Override
    public void bind(ManageFundBean data) {
    }
}
