/*
 * Hands the int that the dialog reports through ResultCallback straight to the activity's
 * accountInfoPresenter, with no check of the value here.
 */
package com.ixratia.investment.module.me.view.activity.startup;

import com.ixratia.investment.c.ResultCallback;

/**
 * Identity picked in IdentitySelectDialog: the presenter saves it.
 */
final class IdentitySelectCallback implements ResultCallback {
    private final SAccountInfoActivity activity;

    IdentitySelectCallback(SAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(int val) {
        activity.accountInfoPresenter.updateIdentity(val);
    }
}
