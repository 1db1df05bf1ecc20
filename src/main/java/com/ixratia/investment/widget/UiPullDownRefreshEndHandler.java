/*
 * Forwards the page's signal that its pull-down refresh has ended to the web view's callback as a
 * pullDownRefreshEnd action, passing the data and reply function through as received.
 */
package com.ixratia.investment.widget;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixratia.investment.callback.BridgeCallback;


/**
 * Bridge "UI.pullDownRefreshEnd": tells the screen the page finished refreshing.
 */
class UiPullDownRefreshEndHandler implements BridgeHandler {

    private final LocalBridgeWebView webView;

    UiPullDownRefreshEndHandler(LocalBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // Without a registered callback the signal is dropped, so nothing on the native side stops
        // the refresh indicator.
        if (webView.callback != null) {
            webView.callback.callback(BridgeCallback.BridgeAction.pullDownRefreshEnd, data, function);
        }
    }
}
