package com.ixratia.investment.module.me.view.contract.account;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.me.common.view.contract.AccountInfoContract;

/**
 * View of the old startup account screen (view.activity.startup.SAccountInfoActivity). Its layout
 * has no phone or WeChat rows, so upView does nothing.
 */
public interface StartupAccountInfoView extends AccountInfoContract.StartupAccountInfoView {
    @Override
    default void upView(ProfileData profileData) {
    }
}
