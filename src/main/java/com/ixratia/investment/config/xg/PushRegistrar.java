package com.ixratia.investment.config.xg;

import com.igexin.sdk.PushManager;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.utils.UserManager;

/**
 * Registers the device for push: starts the push SDK and binds the logged-in user's alias.
 */
public class PushRegistrar {

    private static final PushRegistrar INSTANCE = new PushRegistrar();

    public static PushRegistrar getInstance() {
        return INSTANCE;
    }

    public void registerXG() {
        PushManager.getInstance().initialize(KrApplication.getBaseApplication());
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().bindGeTui();
        }
    }
}
