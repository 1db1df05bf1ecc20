package com.ixratia.investment.module.me.view.activity.investor;

import android.content.DialogInterface;

import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;
import com.ixratia.investment.config.xg.PushRegistrar;
import com.ixratia.investment.module.login.chooseIdentity.ChooseIdentityActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.UserManager;

/**
 * Two uses in this package: the logout confirmation of ISettingActivity (positive button logs out
 * and opens the identity chooser), and the task IBPInboxActivity posts when a BP request fails
 * (shows the message as an error snackbar).
 */
final class LogoutClickListener implements DialogInterface.OnClickListener, Runnable {
    private final ISettingActivity activity;
    private final IBPInboxActivity inboxActivity;
    private final String message;

    LogoutClickListener(ISettingActivity activity) {
        this.activity = activity;
        this.inboxActivity = null;
        this.message = null;
    }

    LogoutClickListener(IBPInboxActivity inboxActivity, String message) {
        this.activity = null;
        this.inboxActivity = inboxActivity;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && activity != null) {
            UserManager.getInstance().setUloginData(null);
            PushRegistrar.getInstance().registerXG();
            activity.startActivity(ChooseIdentityActivity.instance(activity));
            ActivityStackManager.get().finishActs(true);
            activity.finish();
        }
    }

    @Override
    public void run() {
        if (inboxActivity != null) {
            TSnackbar.make(inboxActivity.srl_bridge_webview, message, Prompt.ERROR).show();
        }
    }
}
