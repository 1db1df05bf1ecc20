package com.ixratia.investment.module.message.view;

import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

/**
 * Shows MsgFragment's error message as a snackbar, unless the fragment has left its screen
 * meanwhile.
 */
class FailToastRunnable implements Runnable {

    private final MsgFragment fragment;
    private final String msg;

    FailToastRunnable(MsgFragment fragment, String msg) {
        this.fragment = fragment;
        this.msg = msg;
    }

    @Override
    public void run() {
        if (fragment.isAdded() && fragment.refreshLayout != null) {
            TSnackbar.make(fragment.refreshLayout, msg, Prompt.ERROR).show();
        }
    }
}
