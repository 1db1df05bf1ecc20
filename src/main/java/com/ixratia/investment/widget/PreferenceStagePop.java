/*
 * A centred popup inflated from its own layout, whose single confirm text closes it. ButterKnife
 * binds the confirm view in onViewCreated and routes its clicks to onClick. onClick dismisses the
 * popup and then records the click with the analytics helper.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import razerdp.basepopup.BasePopupWindow;

public class PreferenceStagePop extends BasePopupWindow implements View.OnClickListener{

    private Context context;

    /**
     * Filled in by ButterKnife during onViewCreated, so it is null before the content view is
     * created.
     */
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    public PreferenceStagePop(Context context) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.pop_preference_stage));
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this,contentView);
        initViews();
    }

    private void initViews() {
    }

    @OnClick(R.id.tv_confirm)
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the confirm view dismisses the popup. Any other id reaching here is just tracked.
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
