package com.ixratia.investment.module.me.view.activity.startup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler of BPDebarAddCompanyActivity: SEARCH_NOW searches the first page, SEARCH_DELAY (posted
 * by showLoading() with a delay) shows the loading dialog. The activity is held weakly.
 */
final class SearchHandler extends Handler {
    private final WeakReference<BPDebarAddCompanyActivity> activityRef;

    SearchHandler(BPDebarAddCompanyActivity activity) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        BPDebarAddCompanyActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case BPDebarAddCompanyActivity.SEARCH_NOW:
                activity.search(activity.presenter.firstPage());
                break;
            case BPDebarAddCompanyActivity.SEARCH_DELAY:
                activity.loadDialog.show(true);
                break;
            default:
                break;
        }
    }
}
