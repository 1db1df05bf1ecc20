/*
 * Hosts a single LiveActivityFragment in its container and closes on the back icon, reporting the
 * click to analytics.
 */
package com.ixratia.investment.module.live.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.live.ui.fragment.LiveActivityFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_backs)
    ImageView     iv_backs;
    @BindView(R.id.live_activity_container)
    LinearLayout  container;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Back clicks are wired here because the binding fills iv_backs only as a field.
        iv_backs.setOnClickListener(this);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            LiveActivityFragment fr = new LiveActivityFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.live_activity_container, fr)
                    .commit();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_backs:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
