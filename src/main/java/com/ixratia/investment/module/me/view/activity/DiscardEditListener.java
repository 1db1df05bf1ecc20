/*
 * Dialog click handler that acts only on the positive button; any other button does nothing here.
 */
package com.ixratia.investment.module.me.view.activity;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "确定放弃此次编辑么?" dialog of AccountInfoNameActivity: the positive button leaves the screen with RESULT_CANCELED.
 */
final class DiscardEditListener implements DialogInterface.OnClickListener {
    private final AccountInfoNameActivity activity;

    DiscardEditListener(AccountInfoNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A negative or neutral click leaves the activity open.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The result is set before finish so it is delivered with the closing activity.
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
