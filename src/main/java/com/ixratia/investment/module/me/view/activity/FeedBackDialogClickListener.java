package com.ixratia.investment.module.me.view.activity;

import android.content.DialogInterface;

/**
 * One-button dialog the feedback page asks for: any click sends that button's id back to the page.
 */
final class FeedBackDialogClickListener implements DialogInterface.OnClickListener {
    private final FeedBackActivity activity;
    private final String id;

    FeedBackDialogClickListener(FeedBackActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.backCallbackFunction != null) {
            activity.backCallbackFunction.onCallBack(id);
        }
    }
}
