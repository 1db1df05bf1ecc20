/*
 * Runnable that keeps the activity so the first-page load can run later, after initView posts it.
 */
package com.ixratia.investment.module.me.view.activity.investor;

/**
 * Posted by ICollectCompanyActivity.initView: loads the first page.
 */
final class CollectCompanyDelayRunnable implements Runnable {
    private final ICollectCompanyActivity activity;

    CollectCompanyDelayRunnable(ICollectCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The presenter ignores refresh while another page request is pending.
        activity.presenter.refresh();
    }
}
