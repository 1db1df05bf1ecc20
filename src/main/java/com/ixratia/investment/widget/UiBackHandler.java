package com.ixratia.investment.widget;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixratia.investment.callback.BridgeCallback;


/**
 * Bridge "UI.back": passes the page's back request (optionally a dialog to show) to the screen.
 */
class UiBackHandler implements BridgeHandler {

    private final LocalBridgeWebView webView;

    UiBackHandler(LocalBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (webView.callback != null) {
            webView.callback.callback(BridgeCallback.BridgeAction.back, data, function);
        }
    }
}
