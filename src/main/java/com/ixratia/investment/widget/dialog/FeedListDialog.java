/*
 * Shows a translucent overlay from dialog_feed_list whose ll_star row is pushed down by top
 * padding derived from the given height. A tap anywhere on the overlay closes it.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FeedListDialog {

    private Context context;
    private Dialog dialog;

    public FeedListDialog(Context context) {
        this.context = context;
    }

    /**
     * Does nothing while the dialog is already showing, and inflates a new view on each show. The
     * top padding is screenHeight less ViewUtils.dp(50): for example, 2000 less 150 gives 1850.
     */
    public void show(int screenHeight) {
        if (context == null) return;
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
        }
        if (dialog.isShowing()) return;
        dialog.show();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_feed_list, null);

        Window window = dialog.getWindow();
        if (window == null) return;
        window.setContentView(view);

        LinearLayout layout = view.findViewById(R.id.ll_star);
        if (layout == null) return;
        layout.setPadding(0, screenHeight - ViewUtils.dp(50), 0, 0);
        view.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }

}
