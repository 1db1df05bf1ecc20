// Stand-in for baiiu TSnackbar (not served by any registry here): a top snackbar (over material Snackbar) colored by prompt type, plus status-bar helpers.
package com.baiiu.tsnackbar;

import android.content.Context;
import android.util.TypedValue;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** Status bar height in pixels, 0 if unknown. */
    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** Action bar height of the context's theme in pixels, 0 if unknown. */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }
}
