/*
 * Ends the session once the logout dialog is confirmed, clearing the stored login and sending the
 * user to the identity chooser; any other button does nothing.
 */
package com.ixratia.investment.module.me.view.activity.startup;

import android.content.DialogInterface;

import com.ixratia.investment.config.xg.PushRegistrar;
import com.ixratia.investment.module.login.chooseIdentity.ChooseIdentityActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.UserManager;

/**
 * Logout confirmation of SAccountInfoActivity: the positive button logs out and opens the identity
 * chooser.
 */
final class LogoutDialogCallback implements DialogInterface.OnClickListener {
    private final SAccountInfoActivity activity;

    LogoutDialogCallback(SAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The login is cleared first, so the push registration and the chooser that follow
            // both run with no logged-in user.
            UserManager.getInstance().setUloginData(null);
            PushRegistrar.getInstance().registerXG();
            // The chooser is started before ActivityStackManager and finish() close the current
            // screens, so a new screen is already launched when the others go.
            activity.startActivity(ChooseIdentityActivity.instance(activity));
            ActivityStackManager.get().finishActs(true);
            activity.finish();
        }
    }
}
