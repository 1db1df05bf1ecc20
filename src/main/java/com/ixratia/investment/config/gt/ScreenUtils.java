/*
 * Reads the current display width, in pixels, from the context's resources.
 */
package com.ixratia.investment.config.gt;

import android.content.Context;

/**
 * Screen width in pixels.
 */
public class ScreenUtils {

    public static int getWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
