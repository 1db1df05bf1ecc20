package com.ixratia.investment.module.me.view.activity.investor;

import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

/**
 * Posted by ISystemMessageActivity when a page request fails: shows the message as an error snackbar.
 */
final class MessageFailTask implements Runnable {
    private final ISystemMessageActivity activity;
    private final String message;

    MessageFailTask(ISystemMessageActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        TSnackbar.make(activity.srl_bridge_webview, message, Prompt.ERROR).show();
    }
}
