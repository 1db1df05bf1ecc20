/*
 * Popup that shows the pop_submit layout at its wrap-content size and closes when its image is
 * tapped or the user touches outside it.
 */
package com.ixratia.investment.module.project.startup.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

class SubmitPopupWindow extends PopupWindow {

    SubmitPopupWindow(Context context) {
        super(ViewUtils.inflate(context, R.layout.pop_submit), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Not focusable, so the window underneath keeps key input.
        setFocusable(false);
        setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup; being
        // transparent, it adds nothing visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getContentView().findViewById(R.id.imageView).setOnClickListener(view -> {
            dismiss();
            // Reports the click to the analytics helper after dismissing.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
