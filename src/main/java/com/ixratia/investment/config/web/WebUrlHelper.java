package com.ixratia.investment.config.web;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.widget.dialog.MessageDialog;

/**
 * Entry points of link.UrlRouter for web pages and scanned QR codes.
 */
public class WebUrlHelper {

    /** A page host that UrlRouter can ask to refresh its counts and red dots, or itself. */
    public interface WebUrlListener extends UrlRouter.RouteCallback {
        void refresh();
    }

    /** True when the URL was handled by the app (so the WebView must not load it itself). */
    public static boolean webUrlFormat(String url, Activity activity, int requestCode, WebUrlListener listener, String source) {
        return UrlRouter.webUrlFormat(url, activity, requestCode, listener, source, 0L);
    }

    /**
     * A scanned text the app can route opens directly; anything else is only opened after the
     * user confirms in the given (risk warning) dialog.
     */
    public static void qrResult(String contents, Context context, MessageDialog dialog) {
        if (TextUtils.isEmpty(contents)) {
            return;
        }
        if (context instanceof Activity && UrlRouter.webUrlFormat(contents, (Activity) context)) {
            return;
        }
        if (dialog != null) {
            dialog.show();
        }
    }
}
