/*
 * Forwards a page's pop-up request unchanged to the web view's callback as a popUp action,
 * together with the reply function; the data is not parsed here.
 */
package com.ixratia.investment.widget;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixratia.investment.callback.BridgeCallback;


/**
 * Bridge "UI.popUp": passes the page's pop-up request to the screen.
 */
class UiPopUpHandler implements BridgeHandler {

    private final LocalBridgeWebView webView;

    UiPopUpHandler(LocalBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // When no callback is registered the call is dropped and the page gets no reply from this
        // handler.
        if (webView.callback != null) {
            webView.callback.callback(BridgeCallback.BridgeAction.popUp, data, function);
        }
    }
}
