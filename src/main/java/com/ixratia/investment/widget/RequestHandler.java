package com.ixratia.investment.widget;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixratia.investment.callback.BridgeCallback;


/**
 * Bridge "Request": passes a request the page wants the app to make to the screen.
 */
class RequestHandler implements BridgeHandler {

    private final LocalBridgeWebView webView;

    RequestHandler(LocalBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (webView.callback != null) {
            webView.callback.callback(BridgeCallback.BridgeAction.Request, data, function);
        }
    }
}
