package com.ixratia.investment.module.me.view.activity.investor;

import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

/**
 * Posted by IBPDetailActivity when a page request fails: shows the message as an error snackbar.
 */
final class BackClickListener implements Runnable {
    private final IBPDetailActivity activity;
    private final String message;

    BackClickListener(IBPDetailActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        TSnackbar.make(activity.srl_bridge_webview, message, Prompt.ERROR).show();
    }
}
