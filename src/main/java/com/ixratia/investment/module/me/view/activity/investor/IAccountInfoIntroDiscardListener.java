/*
 * Confirms dropping an unsaved intro edit: only the positive button acts, and the result is set
 * before finish() so the calling screen receives RESULT_CANCELED.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "确定放弃此次编辑么?" dialog of IAccountInfoIntroActivity: the positive button leaves the screen with RESULT_CANCELED.
 */
final class IAccountInfoIntroDiscardListener implements DialogInterface.OnClickListener {
    private final IAccountInfoIntroActivity activity;

    IAccountInfoIntroDiscardListener(IAccountInfoIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative or neutral clicks fall through, so the activity stays open with the edit
        // intact.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
