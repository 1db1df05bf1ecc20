/*
 * Forwards the title request to the web view's callback as a setTitle action; the data is passed
 * on raw, so reading the title is left to the callback.
 */
package com.ixratia.investment.widget;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixratia.investment.callback.BridgeCallback;


/**
 * Bridge "UI.setTitle": passes the title the page asks for to the screen.
 */
class UiSetTitleHandler implements BridgeHandler {

    private final LocalBridgeWebView webView;

    UiSetTitleHandler(LocalBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // When no callback is registered the request is ignored and the page receives no reply
        // from this handler.
        if (webView.callback != null) {
            webView.callback.callback(BridgeCallback.BridgeAction.setTitle, data, function);
        }
    }
}
