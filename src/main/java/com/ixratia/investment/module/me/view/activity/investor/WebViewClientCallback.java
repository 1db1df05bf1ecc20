package com.ixratia.investment.module.me.view.activity.investor;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * Web view client IBPInboxActivity installs on its bridge web view (the bridge's own client).
 */
final class WebViewClientCallback extends BridgeWebViewClient {
    WebViewClientCallback(IBPInboxActivity activity, BridgeWebView webView) {
        super(webView);
    }
}
