// Stand-in for baiiu TSnackbar (not served by any registry here): a top snackbar (over material Snackbar) colored by prompt type, plus status-bar helpers.
package com.baiiu.tsnackbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class LUtils {
    private LUtils() {
    }

    /** Makes the activity's status bar translucent so content draws under it. */
    public static void translucentToStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /** True if the context's activity draws under a translucent status bar. */
    public static boolean isTranslucentStatus(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return false;
        }
        int flags = activity.getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    /** With a translucent status bar, pushes the view's content below it (top padding, and height if fixed). */
    public static void paddingContainer(Context context, View view) {
        if (view == null || !isTranslucentStatus(context)) {
            return;
        }
        int statusHeight = ScreenUtil.getStatusHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
