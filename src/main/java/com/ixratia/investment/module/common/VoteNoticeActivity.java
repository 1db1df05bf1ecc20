/*
 * Shows a fixed notice screen whose only action, the confirm button, closes the activity. Clicks
 * and new intents are passed to the Sensors Data tracking helpers so analytics records them.
 */
package com.ixratia.investment.module.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.ixratia.investment.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class VoteNoticeActivity extends Activity {
    private Button confirmButton;

    private void setupConfirmButton() {
        confirmButton.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_notice);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        // The button must be looked up before the listener is attached, or setupConfirmButton
        // would call on a null field.
        setupConfirmButton();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
