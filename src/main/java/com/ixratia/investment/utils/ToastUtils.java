/*
 * Shows one centered custom-layout toast at a time, replacing any toast still on screen. Every
 * public overload ends in showMessage(String, int), which posts to a main-looper Handler, cancels
 * currentToast, builds a new toast through makeToast and shows it. The type and Context arguments
 * of some overloads are ignored. The throttled overload drops calls that arrive too soon after the
 * last one it let through.
 */
package com.ixratia.investment.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratia.investment.R;
import com.ixratia.investment.app.KrApplication;

public class ToastUtils {

  private static Handler   handler;
  /**
   * Read and written only inside runnables posted to the main looper.
   */
  private static Toast     currentToast;
  /**
   * Used only by the throttled overload; starting at 0 lets its first call through.
   */
  private static long      lastShowTime = 0;

  static {
    handler = new Handler(Looper.getMainLooper());
  }

  public static void showMessage(final String content) {
    // A duration of 0 is Toast.LENGTH_SHORT.
    showMessage(content, 0);
  }

  public static void showMessage(final String content, final String type) {
    showMessage(content);
  }

  /** The type ("success", "error") does not change the look; duration as in showMessage(String, int). */
  public static void showMessage(final String content, final String type, final int duration) {
    showMessage(content, duration);
  }

  public static void showMessage(Context context, final String content) {
    showMessage(content);
  }

  public static void showMessage(final int resId) {
    showMessage(resId, 0);
  }

  public static void showMessage(final String content, final int duration) {
    // Posting lets callers use any thread, because building and showing a toast must happen on the
    // main thread.
    handler.post(() -> {
      if (null != currentToast) {
        // Cancelling first stops rapid calls from queueing toasts one after another.
        currentToast.cancel();
      }
      try {
      currentToast = makeToast(KrApplication.getBaseApplication(), content, duration);
      currentToast.show();
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }


  public static void showMessage(final int resId, final int duration) {
    String content = ViewUtils.getResources().getString(resId);
    showMessage(content, duration);
  }

  /**
   * 防止多次调用 toast
   */
  public static void showMessage(Context context, int resId, int duration, int splitTime) {
    // Example: splitTime 2000 and last shown at 10000 ms; a call at 11500 gives 1500, which is not
    // greater than 2000, so it is dropped; a call at 12001 is shown. The time is recorded when the
    // request is posted, not when the toast appears.
    if (System.currentTimeMillis() - lastShowTime > splitTime) {
      showMessage(context.getString(resId), duration);
      lastShowTime = System.currentTimeMillis();
    }
  }

  @SuppressLint("ShowToast")
  private static Toast makeToast(final Context context, final String content, final int duration) {
    View layout = ViewUtils.inflate(context, R.layout.toast_work_bench);
    TextView text = (TextView) layout.findViewById(R.id.tv_text);
    text.setText(content);
    Toast loaclToast = new Toast(context);
    loaclToast.setView(layout);
    loaclToast.setGravity(Gravity.CENTER, 0, 0);
    // The duration is passed through unchanged, so it should be LENGTH_SHORT or LENGTH_LONG.
    loaclToast.setDuration(duration);
    return loaclToast;
  }
}
