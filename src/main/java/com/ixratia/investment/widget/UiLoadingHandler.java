package com.ixratia.investment.widget;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixratia.investment.callback.BridgeCallback;


/**
 * Bridge "UI.loading": passes the page's loading state (its "hide" flag) to the screen.
 */
class UiLoadingHandler implements BridgeHandler {

    private final LocalBridgeWebView webView;

    UiLoadingHandler(LocalBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (webView.callback != null) {
            webView.callback.callback(BridgeCallback.BridgeAction.loading, data, function);
        }
    }
}
