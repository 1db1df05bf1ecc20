package com.ixratia.investment.module.me.view.activity.startup;

import android.app.Activity;
import android.content.Intent;

import com.ixratia.investment.bean.BpDebarSearchEntity;

/**
 * Posted by BPDebarAddCompanyActivity after a company was added: returns it to BPDebarActivity as
 * the "entity" extra with RESULT_OK and leaves the screen.
 */
final class DelayAddCompanyTask implements Runnable {
    private final BPDebarAddCompanyActivity activity;
    private final BpDebarSearchEntity entity;

    DelayAddCompanyTask(BPDebarAddCompanyActivity activity, BpDebarSearchEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("entity", entity));
        activity.finish();
    }
}
