/*
 * Hands the page's request data and reply function, tagged as an API request, to the web view's
 * callback, and does nothing when no callback is set.
 */
package com.ixratia.investment.widget;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixratia.investment.callback.BridgeCallback;


/**
 * Bridge "APIRequest.request": passes an API request of the page to the screen.
 */
class ApiRequestHandler implements BridgeHandler {

    private final LocalBridgeWebView webView;

    ApiRequestHandler(LocalBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (webView.callback != null) {
            // The page gets a reply only if the callback calls function.
            webView.callback.callback(BridgeCallback.BridgeAction.apiRequest, data, function);
        }
    }
}
