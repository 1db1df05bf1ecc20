package com.ixratia.investment.module.me.view.activity.investor;

import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

/**
 * Posted by IOldSystemMessageActivity when a page request fails: shows the message as an error snackbar.
 */
final class OldMessageFailTask implements Runnable {
    private final IOldSystemMessageActivity activity;
    private final String message;

    OldMessageFailTask(IOldSystemMessageActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        TSnackbar.make(activity.srl_bridge_webview, message, Prompt.ERROR).show();
    }
}
