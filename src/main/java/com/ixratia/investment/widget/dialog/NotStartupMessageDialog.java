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
 * Tells a user that this login is only for startup founders. The confirm button (id
 * dialog_not_startup_message_confirm) reports its click to the listener, which closes it.
 */
public class NotStartupMessageDialog {

    private final Dialog dialog;

    public NotStartupMessageDialog(Context context, View.OnClickListener listener) {
        dialog = new Dialog(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);
        TextView message = new TextView(context);
        message.setText("该账号不是创业者账号，请使用创业者账号登录");
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setTextColor(Color.parseColor("#333333"));
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        TextView confirm = new TextView(context);
        confirm.setId(R.id.dialog_not_startup_message_confirm);
        confirm.setText("知道了");
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirm.setTextColor(Color.parseColor("#4285F4"));
        confirm.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            } else {
                dismiss();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        dialog.setContentView(root);
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
