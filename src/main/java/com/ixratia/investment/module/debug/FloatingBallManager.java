/*
 * Shows a draggable debug ball above other windows, and on a long press opens a dialog to pick an
 * environment name. Picking one stores its index, clears login data, finishes activities and kills
 * the process. getInstance keeps one shared manager holding the first context it got.
 * showFloatBall creates windowManager and layoutParams, and the touch handler and getScreenWidth
 * reuse them, so getScreenWidth works only after showFloatBall has set windowManager.
 */
package com.ixratia.investment.module.debug;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;

public class FloatingBallManager {
    /**
     * The singleton is created lazily; later getInstance calls ignore the context they pass.
     */
    public static FloatingBallManager instance;
    /**
     * Replaced each time the dialog is shown.
     */
    AlertDialog.Builder dialogBuilder;
    private Context context;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private FloatingView floatingView;

    private FloatingBallManager(Context context) {
        this.context = context;
    }

    //检查AppOps权限
    public static boolean getAppOps(Context context) {
        // Calls AppOpsManager.checkOp through reflection with op code 24, the calling uid and this
        // package name; any exception along the way ends in the final return false.
        try {
            Object appOpsService = context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsService == null) {
                return false;
            }
            Class appOpsClass = appOpsService.getClass();
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Integer.TYPE;
            parameterTypes[1] = Integer.TYPE;
            parameterTypes[2] = String.class;
            Method method = appOpsClass.getMethod("checkOp", parameterTypes);
            if (method == null) {
                return false;
            }
            Object[] arguments = new Object[3];
            arguments[0] = AppUtils.toInt(24);
            arguments[1] = AppUtils.toInt(Binder.getCallingUid());
            arguments[2] = context.getPackageName();
            int mode = (Integer) method.invoke(appOpsService, arguments);
            // Only MODE_ALLOWED counts; every other mode returns false.
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Not synchronized, so only the first call's context is kept, and only when calls come from a
     * single thread.
     */
    public static FloatingBallManager getInstance(Context context) {
        if (instance == null) {
            instance = new FloatingBallManager(context);
        }
        return instance;
    }

    //获取屏幕的宽度
    public int getScreenWidth() {
        return windowManager.getDefaultDisplay().getWidth();
    }

    //显示悬浮球
    public void showFloatBall() {
        // On 6.0 and later without overlay permission the method returns without showing anything;
        // the app-op check below must also pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {//6.0以上
            return;
        }
        if (!getAppOps(context)) {
            return;
        }
        // Only one ball exists at a time, so repeated calls do nothing once it is created.
        if (floatingView != null) {
            return;
        }
        floatingView = new FloatingView(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams para = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        if (windowManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上
            para.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            para.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // Built once and kept; the touch handler below changes its x and y in place.
        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.width = floatingView.width;
            layoutParams.height = floatingView.height;
            // With left and vertical-centre gravity, x counts from the left edge and y from the
            // vertical centre, so x = 0 puts the ball against the left edge.
            layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

            // Later checks overwrite earlier ones: 8.0+ ends with TYPE_APPLICATION_OVERLAY, 6.0–7.x with TYPE_TOAST,
            // and below 6.0 with TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0以上
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//低于6.0
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            // NOT_FOCUSABLE leaves key input with the app below, and NOT_TOUCH_MODAL passes
            // touches outside the ball to the windows behind it.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.format = 1;
        }
        windowManager.addView(floatingView, layoutParams);
        //长按
        floatingView.setOnLongClickListener(v -> {
            // Returning false leaves the long click unconsumed.
            showMultiChoiceDialog();
            return false;
        });
        //滑动
        floatingView.setOnTouchListener(new View.OnTouchListener() {
            // downRaw marks where the gesture started, while lastRaw tracks the previous event so
            // each move adds only its own delta.
            private float downRawX;
            private float downRawY;
            float lastRawX;
            float lastRawY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://手指按下
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE://手指移动
                        // A finger moving from rawX 200 to 215 between two events shifts the ball
                        // 15 px right.
                        float dx = event.getRawX() - lastRawX;
                        float dy = event.getRawY() - lastRawY;
                        layoutParams.x += dx;
                        layoutParams.y += dy;
                        windowManager.updateViewLayout(floatingView, layoutParams);
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP://手指离开
                        float newx = event.getRawX();
                        float newy = event.getRawY();
                        float stopx;
                        // Snaps to the nearer side. On a 1080 px wide screen, releasing at rawX
                        // 400 (below 540) sets x to 0, and releasing at 700 sets x to 1080 - 100 =
                        // 980.
                        if (newx < getScreenWidth() / 2) {//在屏幕左边
                            stopx = 0;
                        } else {
                            stopx = getScreenWidth() - floatingView.width;
                        }
                        layoutParams.x = (int) stopx;
                        windowManager.updateViewLayout(floatingView, layoutParams);
                        //位移较大时消费事件
                        if (Math.abs(newx - downRawX) > 6 || Math.abs(newy - downRawY) > 6) {
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                // Returning false lets the view's own touch handling see the events, which its
                // long-click detection needs.
                return false;
            }
        });
    }


    public void showMultiChoiceDialog() {
        // The dialog needs an Activity window; if none is on the stack, nothing is shown.
        Activity activity = ActivityStackManager.get().getLastActivity();
        if (activity == null) {
            return;
        }
        dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setIcon(R.mipmap.logo);
        dialogBuilder.setTitle(R.string.app_name);
        // The stored preference is the position in this array, so reordering the items changes
        // which name a saved value picks.
        final String[] items = {"release", "rongtest01", "alpha", "sim"};

        // With nothing stored, the second item starts selected.
        int status = PreferenceHelper.get().getInt("DEBUG_STATUS", 1);
        //添加监听
        dialogBuilder.setSingleChoiceItems(items, status, (dialog, i) -> {
            // The choice is written before login data is cleared and the process is killed.
            PreferenceHelper.get().put("DEBUG_STATUS", i).commitSync();
            UserManager.getInstance().setUloginData(null);
            ActivityStackManager.get().finishActs(true);
            Process.killProcess(Process.myPid());
            SensorsDataAutoTrackHelper.trackDialog(dialog, i);
        });
        dialogBuilder.setCancelable(true);
        dialogBuilder.create().show();
    }

}
