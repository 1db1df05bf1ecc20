/*
 * Shared singleton that builds centered dialogs and keeps at most one of them in its dialog field.
 * Each create call first dismisses any earlier dialog through cancelDialog. Each create call also
 * prefers the activity that ActivityStackManager reports on top over the context passed in.
 * Neither builder shows the dialog, so the caller must call show() on the result, which is null
 * when no usable activity exists.
 */
package com.ixratia.investment.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixratia.investment.R;
import com.ixratia.investment.live.room.RoomManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogUtils {
    /**
     * Holds the most recently created dialog. cancelDialog sets it to null whether or not a
     * dismiss actually happened.
     */
    private          Dialog dialog   = null;
    private static DialogUtils       instance;

    private DialogUtils() {
    }

    public static DialogUtils getInstance() {
        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }

    public void cancelDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // The Dialog wraps its context in a theme wrapper, so getBaseContext is needed to
                // reach the activity underneath.
                Context baseContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
                if (baseContext instanceof Activity) {
                    // A showing dialog is dismissed only while its activity is neither finishing
                    // nor destroyed, since dismissing a window of a dead activity can throw.
                    if (!((Activity) baseContext).isFinishing() && !((Activity) baseContext).isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    // For a context that is not an activity, any exception from dismiss is
                    // swallowed.
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }
            dialog = null;
        }
    }

    public Dialog createIosStyleDialog(Context mActivity, String title, String okText, String cancelText, int res, View.OnClickListener onClickListener) {
        cancelDialog();
        // The passed context is replaced whenever a top activity exists, so the caller's value
        // matters only when the stack is empty.
        if (ActivityStackManager.get().getTopActivity() != null) {
            mActivity = ActivityStackManager.get().getTopActivity();
        }
        if (mActivity == null) {
            return null;
        }
        if (mActivity instanceof AppCompatActivity) {
            if (((AppCompatActivity) mActivity).isFinishing()) {
                return null;
            }
        }
        // The layout is inflated without a parent. Only its R.id.content child becomes the
        // dialog's content view, so the given layout must contain that id along with line,
        // tv_dialog_title, ok and cancel.
        View view = LayoutInflater.from(mActivity).inflate(res, null);
        View line = view.findViewById(R.id.line);
        LinearLayout content = (LinearLayout) view.findViewById(R.id.content);
        TextView dialogTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView dialogContent = (TextView) view.findViewById(R.id.tv_dialog_content);
        if (!TextUtils.isEmpty(title)) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText(okText);
        // OK closes this dialog before running the caller's listener, so the listener can safely
        // open a new dialog without it being dismissed.
        ok.setOnClickListener(v -> {
            cancelDialog();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        // An empty cancelText hides both the cancel button and its divider, which leaves a single
        // OK button.
        if (TextUtils.isEmpty(cancelText)) {
            cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            cancel.setText(cancelText);
            cancel.setOnClickListener(v -> {
                cancelDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        dialog = new Dialog(mActivity, R.style.iosDialog);
        // The back key closes the dialog, but taps outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(content);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Example: a 1080 px wide display gives 1080*0.72 = 777.6, which is truncated to a dialog
        // width of 777 px.
        layoutParams.width = (int) (dm.widthPixels * 0.72);
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }
    /**
     * 添加内容的dialog
     */
    public Dialog createIosStyleMessageDialog(Context mActivity, String title, final String message, String okText, String cancelText, View.OnClickListener onClickListener) {
        // The message variant always inflates dialog_ios_style and puts the message into
        // tv_dialog_content. Unlike createIosStyleDialog, its OK handler does not dismiss, so the
        // caller's listener decides whether the dialog closes.
        cancelDialog();
        if (ActivityStackManager.get().getTopActivity() != null) {
            mActivity = ActivityStackManager.get().getTopActivity();
        }
        if (mActivity == null) {
            return null;
        }
        if (mActivity instanceof AppCompatActivity) {
            if (((AppCompatActivity) mActivity).isFinishing()) {
                return null;
            }
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_ios_style, null);
        View line = view.findViewById(R.id.line);
        LinearLayout content = (LinearLayout) view.findViewById(R.id.content);
        TextView dialogTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView dialogContent = (TextView) view.findViewById(R.id.tv_dialog_content);
        if (!TextUtils.isEmpty(title)) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }

        // The message is set as given, with no empty check, so the content view stays visible even
        // for an empty message.
        dialogContent.setText(message);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText(okText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(onClickListener != null){
                    onClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        if (TextUtils.isEmpty(cancelText)) {
            cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            cancel.setText(cancelText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(title)){
                        // Cancelling a dialog with exactly this title also clears the pending live
                        // id and room id in RoomManager.
                        if("网络异常,加入房间失败".equals(title)){
                            RoomManager.getInstance().setLiveId(null);
                            RoomManager.getInstance().setRoomId(null);
                        }
                    }
                    // Cancel always dismisses through cancelDialog, which also clears the stored
                    // dialog reference.
                    cancelDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        dialog = new Dialog(mActivity, R.style.iosDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(content);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (dm.widthPixels * 0.72);
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }
}
