/*
 * Shows a custom toast pinned near the top of the screen in a success or error style, either once
 * through showMessage or repeatedly for a set time through showDurationMessage. All state is
 * static and shared: showDurationMessage replaces currentToast and starts a ToastTimer, and
 * scheduleHide re-shows currentToast every 3.5 s. The loop ends when the timer's onFinish calls
 * reset, which cancels the toast and sets canShow back to true, and then removes the pending
 * hideRunnable.
 */
package com.ixratia.investment.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratia.investment.R;
import com.ixratia.investment.app.KrApplication;

public class TopToastUtils {
    public static final String SUCCESS = "success";
    private static Toast currentToast;

    private static ToastTimer toastTimer;
    private static boolean canShow;
    private static String messageType = SUCCESS;
    private static Runnable hideRunnable;

    static {
        canShow = true;
    }

    static void reset() {
        cancelToast();
    }

    private static void cancelToast() {
        if (currentToast != null) currentToast.cancel();
        canShow = true;
    }

    // 在计时结束前，每 3.5 秒重新显示一次当前 toast
    private static void scheduleHide() {
        // canShow is false only while a timed display runs, so after reset this ends the loop;
        // with duration 8000 the toast is shown at about 0, 3500 and 7000 ms, and onFinish at 8000
        // stops it.
        if (canShow) return;
        ViewUtils.post(() -> currentToast.show());
        ViewUtils.postDelayed(hideRunnable = () -> scheduleHide(), 3500);
    }

    public static void showDurationMessage(String msg, int duration) {
        showDurationMessage(msg, duration, "");
    }

    public static void show(int duration) {
        // A new timer is built on every call but not started while a display is running; the
        // running cycle keeps re-showing currentToast, which the caller has already replaced,
        // until the earlier timer finishes.
        toastTimer = new ToastTimer(duration, 500);
        if (!canShow) return;
        toastTimer.start();
        canShow = false;
        scheduleHide();
    }

    public static void showDurationMessage(String text, int duration, String type) {
        if (TextUtils.isEmpty(text))
            return;

        messageType = type;
        try {
            currentToast = createToast(KrApplication.getBaseApplication(), text, Toast.LENGTH_LONG);
            show(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showMessage(String text) {
        showMessage(text, 0);
    }

    @SuppressLint("ShowToast")
    private static Toast createToast(Context context, String text, int duration) {
        View view = ViewUtils.inflate(context, R.layout.toast_msg);
        TextView tvText = (TextView) view.findViewById(R.id.tv_text);
        tvText.setText(text);
        tvText.setBackgroundResource(SUCCESS.equals(messageType) ? R.drawable.bg_3e74ca_r_26 : R.drawable.bg_fa6e6e_r_26);

        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, ViewUtils.dp(52));
        // Text over 20 characters is always shown long; otherwise the passed duration is used,
        // where 0 is Toast.LENGTH_SHORT.
        toast.setDuration(!TextUtils.isEmpty(text) && text.length() > 20 ? Toast.LENGTH_LONG : duration);
        return toast;
    }

    /**
     * @param type SUCCESS 为成功样式，其它为错误样式
     */
    public static void showMessage(String text, String type, int duration) {
        if (TextUtils.isEmpty(text))
            return;

        messageType = type;
        // Only the previous toast is cancelled; canShow and the timer are left alone, so a running
        // timed cycle will go on re-showing this new toast.
        if (currentToast != null)
            currentToast.cancel();

        try {
            currentToast = createToast(KrApplication.getBaseApplication(), text, duration);
            currentToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showMessage(String text, int duration) {
        // An empty type gives the error style, since only "success" selects the success
        // background.
        showMessage(text, "", duration);
    }

    public static void showMessage(String text, String type) {
        showMessage(text, type, 0);
    }

    private static class ToastTimer extends CountDownTimer {

        public ToastTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            TopToastUtils.reset();
            ViewUtils.removeCallbacks(hideRunnable);
        }
    }
}
