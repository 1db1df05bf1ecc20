/*
 * A ClickableSpan drawn in the paint's link color with no underline, whose click only reports the
 * widget to Sensors Data auto-tracking.
 */
package com.ixratia.investment.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UnUnderLineClickableSpan extends ClickableSpan {

    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);       //设置文字颜色
        ds.setUnderlineText(false);      //不用下划线
    }
}
