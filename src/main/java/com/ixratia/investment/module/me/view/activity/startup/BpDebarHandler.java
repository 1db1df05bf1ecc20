package com.ixratia.investment.module.me.view.activity.startup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler of BPDebarActivity: its one message, posted by showLoading() with a delay, shows the
 * loading dialog. The activity is held weakly so a pending message does not keep it alive.
 */
final class BpDebarHandler extends Handler {
    private final WeakReference<BPDebarActivity> activityRef;

    BpDebarHandler(BPDebarActivity activity) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        BPDebarActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.loadDialog.show(true);
    }
}
