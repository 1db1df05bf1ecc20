/*
 * Builds a full-screen dialog that shows the dialog_information layout with one confirm view. The
 * Builder keeps a context and a confirm listener. Its create() inflates the layout, wires the
 * confirm click to the listener and to analytics tracking, sets window flags by platform level,
 * and stretches the window to fill the screen.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class InformationDialog extends Dialog {

    public InformationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public InformationDialog(@NonNull Context context) {
        // Applies the Translucent style; the two-argument constructor lets a caller choose another
        // theme.
        super(context, R.style.Translucent);
    }

    public static class Builder {

        private Context context;
        private DialogInterface.OnClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfirmListener(DialogInterface.OnClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        /**
         * setConfirmListener must be called before the confirm view is tapped, because the click
         * handler calls the stored listener directly. Returns null when the new dialog has no
         * window.
         */
        public InformationDialog create() {
            InformationDialog dialog = new InformationDialog(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_information, null);

            TextView tvConfirm = layout.findViewById(R.id.tv_confirm);

            tvConfirm.setOnClickListener(v -> {
                // Passes the dialog itself with BUTTON_POSITIVE and does not dismiss it, so the
                // listener decides whether it closes.
                confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            Window window = dialog.getWindow();
            if (window == null) {
                return null;
            }
            // Below API 19 the window goes full screen; from 19 on, the status and navigation bars
            // are made translucent instead.
            if (Build.VERSION.SDK_INT < 19) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }

            window.setContentView(layout);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // MATCH_PARENT in both directions makes the dialog cover the whole screen rather than
            // wrap its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setAttributes(layoutParams);
            return dialog;
        }
    }
}
