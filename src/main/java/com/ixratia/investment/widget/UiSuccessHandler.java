/*
 * Handles a page's success call: a non-empty "message" field parsed from the JSON data is shown as
 * a toast, and the raw data and reply function then go to the web view's callback as a success
 * action.
 */
package com.ixratia.investment.widget;

import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixratia.investment.callback.BridgeCallback;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ToastUtils;

/**
 * Bridge "UI.success": shows the page's success message and passes the call on.
 */
class UiSuccessHandler implements BridgeHandler {

    private final LocalBridgeWebView webView;

    UiSuccessHandler(LocalBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        String message = JsonUtils.parseStrValue(data, "message");
        // A missing or empty message skips the toast only; the call is still forwarded below.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showMessage(message);
        }
        if (webView.callback != null) {
            webView.callback.callback(BridgeCallback.BridgeAction.success, data, function);
        }
    }
}
