/*
 * Wraps a plain Dialog that shows a phone number, plus a WeChat id when one is given, with a
 * caller-supplied confirm action and a cancel button that closes it. The Dialog, its inflated view
 * and the ViewHolder stored in the view's tag are created on the first show and reused by later
 * calls. Until show has created the Dialog, canCancel and dismiss do nothing and isShowing reports
 * false.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChatConfirmDialog {

    public Context context;
    private Dialog dialog;
    public View view;
    private ViewHolder holder;
    private View.OnClickListener cancelListener;

    public ChatConfirmDialog(Context context) {
        this.context = context;
    }

    public void canCancel(boolean can) {
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(can);
        dialog.setCanceledOnTouchOutside(can);
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public void show(String text, String weiXin, View.OnClickListener listener) {
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Built once and reused. It closes the dialog and records the click.
        if (cancelListener == null) {
            cancelListener = v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
        }

        if (dialog == null) {
            dialog = new Dialog(context, R.style.Translucent);
        }

        // A showing dialog is dismissed and shown again so the new content replaces the old. The
        // content view is set only after show().
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();

        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
            holder.phoneView = view.findViewById(R.id.dialog_message_phone);
            holder.weixinView = view.findViewById(R.id.dialog_message_weixin);
            holder.cancelButton = view.findViewById(R.id.dialog_message_cancel);
            holder.confirmButton = view.findViewById(R.id.dialog_chat_confirm);
            holder.cancelButton.setOnClickListener(cancelListener);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The reused view is set again on each show. Confirm's listener is replaced every time,
        // while cancel's was wired only at inflation.
        dialog.getWindow().setContentView(view);
        holder.confirmButton.setOnClickListener(listener);
        // When phone and WeChat values are equal, they collapse into one combined label and the
        // WeChat line gets null. Otherwise an empty WeChat id also gives null, and a non-empty one
        // is passed through AppUtils.toDBC.
        if (text.equals(weiXin)) {
            ViewUtils.textViewVisOrGone(holder.phoneView, "手机/微信: " + text);
            ViewUtils.textViewVisOrGone(holder.weixinView, null);
        } else {
            ViewUtils.textViewVisOrGone(holder.phoneView, "手机: " + text);
            ViewUtils.textViewVisOrGone(holder.weixinView, TextUtils.isEmpty(weiXin) ? null : AppUtils.toDBC("微信: " + weiXin));
        }
    }

    class ViewHolder {
        TextView phoneView;
        TextView weixinView;
        Button confirmButton;
        Button cancelButton;
    }

}
