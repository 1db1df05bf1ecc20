// Stand-in for the Ping++ payment SDK (not served by any registry here): the SDK's WebView and the page-state client the
// wap pay views extend.
package com.pingplusplus.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewEx extends WebView {

    public WebViewEx(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    /** Tracks the page state the pay views read: whether the last load finished, and a pending redirect. */
    public static class WebViewClientBase extends WebViewClient {
        public boolean isFinished;
        public boolean pageLoaded;
        public boolean isRedirecting;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            isFinished = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            isFinished = true;
            isRedirecting = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            isRedirecting = true;
            return false;
        }
    }
}
