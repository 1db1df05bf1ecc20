/*
 * Maps the pressed button of a two-button dialog to one of two ids given by FeedBackActivity. The
 * chosen id goes to the page's backCallbackFunction, which is read at click time.
 */
package com.ixratia.investment.module.me.view.activity;

import android.content.DialogInterface;

/**
 * Two-button dialog the feedback page asks for: sends the id of the pressed button back to the page.
 */
final class FeedBackButtonClickListener implements DialogInterface.OnClickListener {
    private final FeedBackActivity activity;
    /**
     * Ids are passed on exactly as given; the page decides what each means.
     */
    private final String positiveId;
    private final String negativeId;

    FeedBackButtonClickListener(FeedBackActivity activity, String positiveId, String negativeId) {
        this.activity = activity;
        this.positiveId = positiveId;
        this.negativeId = negativeId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback is read when the click happens, so if it is null by then the click does
        // nothing.
        if (activity.backCallbackFunction == null) {
            return;
        }
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.backCallbackFunction.onCallBack(positiveId);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                activity.backCallbackFunction.onCallBack(negativeId);
                break;
            // A neutral button or any other value sends nothing.
            default:
                break;
        }
    }
}
