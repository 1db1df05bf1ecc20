/*
 * Forwards the launching intent's extras to MainActivity for a logged-in user, or to LogoActivity
 * otherwise, then finishes at once without showing a layout of its own.
 */
package com.ixratia.investment.module.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NoticeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserManager.getInstance().isLogin()) {
            startActivity(BaseActivity.getActivityIntent(this, MainActivity.class).putExtras(getIntent()));
        } else {
            startActivity(BaseActivity.getActivityIntent(this, LogoActivity.class).putExtras(getIntent()));
        }
        finish();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // A new intent delivered to an existing instance is also passed to Sensors push tracking.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
