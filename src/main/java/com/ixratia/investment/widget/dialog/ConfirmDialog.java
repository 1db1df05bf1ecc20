package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;

/**
 * Yes/no dialog with a message (given at creation or to show(String)). The confirm button (id dialog_message_confirm) carries chatInfo
 * as its tag and reports the click to the listener; cancel (shown when showCancel) just closes.
 */
public class ConfirmDialog {

    /** The item the confirmation is about; set before show(). */
    public Object chatInfo;

    private final Dialog dialog;
    private final TextView confirmView;
    private final TextView messageView;

    /** A confirm-only dialog whose message is given to show(String). */
    public ConfirmDialog(Context context, View.OnClickListener listener) {
        this(context, null, false, listener);
    }

    public ConfirmDialog(Context context, String message, boolean showCancel, View.OnClickListener listener) {
        dialog = new Dialog(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);

        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageView.setTextColor(Color.parseColor("#333333"));
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, pad, 0, 0);
        if (showCancel) {
            TextView cancelView = button(context, "取消", Color.parseColor("#999999"));
            cancelView.setOnClickListener(v -> dismiss());
            buttons.addView(cancelView, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        }
        confirmView = button(context, "确定", Color.parseColor("#4285F4"));
        confirmView.setId(R.id.dialog_message_confirm);
        confirmView.setOnClickListener(v -> {
            v.setTag(chatInfo);
            if (listener != null) {
                listener.onClick(v);
            } else {
                dismiss();
            }
        });
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        root.addView(buttons);
        dialog.setContentView(root);
    }

    private static TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void show() {
        confirmView.setTag(chatInfo);
        dialog.show();
    }

    public void show(String message) {
        messageView.setText(message);
        show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
