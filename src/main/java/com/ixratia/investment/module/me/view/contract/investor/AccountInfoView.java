package com.ixratia.investment.module.me.view.contract.investor;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.me.common.view.contract.AccountInfoContract;

/**
 * View of the old investor account screen (view.activity.investor.IAccountInfoActivity). Its layout
 * has no organisation, phone or WeChat rows, so the hooks for those do nothing.
 */
public interface AccountInfoView extends AccountInfoContract.AccountInfoView {
    @Override
    default void isOrg(boolean isOrg) {
    }

    @Override
    default void upView(ProfileData profileData) {
    }
}
