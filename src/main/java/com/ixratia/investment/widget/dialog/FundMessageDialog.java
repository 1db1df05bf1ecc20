/*
 * Shows a translucent message dialog from dialog_fund_message with two buttons. The dialog and its
 * content view are created on first show and reused afterwards. show returns early for a null
 * context or a finishing activity, and closes an already showing dialog before opening it again.
 * Each button closes the dialog and then calls the listener passed to show. showMessage only
 * constructs the object, so the caller still has to call show.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.ixratia.investment.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FundMessageDialog {
    public Context context;
    private Dialog dialog;
    private View contentView;
    private ButtonHolder holder;

    class ButtonHolder {
        Button cancelButton, confirmButton;
    }

    public static FundMessageDialog showMessage(Context context) {
        return new FundMessageDialog(context);
    }

    public FundMessageDialog(Context context) {
        this.context = context;
    }

    /**
     * Does nothing before the first show or when the dialog is already closed.
     */
    public void dismiss() {
        if (dialog == null) return;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show(View.OnClickListener confirmListener) {
        if (context == null) return;
        // Showing a dialog on a finishing activity can fail with a window token error.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) return;
        }
        if ( dialog == null ){
            dialog = new Dialog(context, R.style.Translucent);
        }
        if ( dialog.isShowing() ){
            dialog.dismiss();
        }
        dialog.show();
        if (contentView == null) {
            holder = new ButtonHolder();
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_fund_message, null);
            holder.cancelButton = contentView.findViewById(R.id.dialog_message_cancel);
            holder.confirmButton = contentView.findViewById(R.id.dialog_message_confirm);
            contentView.setTag(holder);
        } else {
            holder = (ButtonHolder) contentView.getTag();
        }
        // Both are rebound on every show, so cancel and confirm always use the latest listener.
        holder.cancelButton.setOnClickListener(view -> {
            dismiss();
            confirmListener.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.confirmButton.setOnClickListener(v -> {
            dismiss();
            confirmListener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        Window window = dialog.getWindow();
        if (window == null) return;
        // Content is set after show and only if the window exists.
        window.setContentView(contentView);
    }
}
