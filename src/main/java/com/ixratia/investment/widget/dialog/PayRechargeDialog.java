/*
 * Wraps a reusable AlertDialog that offers either a confirm/cancel choice or a single acknowledge
 * button. The dialog and its inflated view are created on the first show and reused afterwards.
 * The view's child references are cached in a ViewHolder stored as the view's tag. Confirm calls
 * the ConfirmListener and then dismisses.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixratia.investment.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 支付选项Dialog
 *
 */
public class PayRechargeDialog {

    /**
     * 弹出Dialog
     */
    private Dialog dialog;
    /**
     * Inflated once and reused across shows; its tag holds the ViewHolder.
     */
    private View view;

    /**
     * With a null context, show does nothing.
     */
    private Context context;

    public PayRechargeDialog(Context context) {
        this.context = context;
    }

    /**
     * Does nothing before the first show or when the dialog is already hidden.
     */
    public void dismiss() {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Shows the notice form, with no content and no listener.
     */
    public void show() {
        show(null, null);
    }

    public void show(String content, final ConfirmListener listener) {
        if (context == null) {
            return;
        }
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent);
            dialog = builder.create();
        }
        // A second show while visible returns early and keeps the current content and listener.
        if (dialog.isShowing()) {
            return;
        }
        // The dialog is shown first, and its window content is set at the end of this method.
        dialog.show();
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.dialog_recharge_do_some_things, null);
            holder.confirmButton = view.findViewById(R.id.tv_confirm);
            holder.cancelButton = view.findViewById(R.id.tv_cancel);
            holder.contentText = view.findViewById(R.id.tv_content);
            holder.lineView = view.findViewById(R.id.view_line_v);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Listeners are reassigned on every show, so the latest listener is the one called;
        // confirm calls it before dismissing.
        holder.confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.cancelButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Non-empty content shows the line, confirm button and text, and cancel reads "否"; empty
        // or null content hides all three, and cancel reads "我知道了".
        if (!TextUtils.isEmpty(content)) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.confirmButton.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(content);
            holder.cancelButton.setText("否");
        } else {
            holder.lineView.setVisibility(View.GONE);
            holder.confirmButton.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.GONE);
            holder.cancelButton.setText("我知道了");
        }
        Window window = dialog.getWindow();
        // With no window, the dialog stays shown without the inflated content.
        if (window == null) {
            return;
        }
        window.setContentView(view);
    }

    class ViewHolder {
        TextView confirmButton, cancelButton;
        TextView contentText;
        ImageView lineView;
    }

    public interface ConfirmListener {
        void confirm();
    }
}
