package com.ixratia.investment.callback;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Receives the UI and request calls a page makes through LocalBridgeWebView. content is the JSON
 * the page sent; function answers the page.
 */
public interface BridgeCallback {

    /** The bridge call that was made; the names follow the page's handler names. */
    enum BridgeAction {
        toast, error, success, loading, back, setTitle, pullDownRefreshEnd, popUp, Request, apiRequest
    }

    void callback(BridgeAction action, String content, CallBackFunction function);
}
