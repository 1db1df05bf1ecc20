package com.ixratia.investment.module.live.webView;

import android.webkit.WebViewClient;

import com.alibaba.sdk.android.httpdns.HttpDnsService;

/**
 * The whiteboard's WebViewClient. The caller has already handed the whiteboard hosts to the
 * HttpDNS service for pre-resolution; page loads here go through the WebView's own networking.
 */
public class HttpDnsWebViewClient extends WebViewClient {

    private final HttpDnsService httpDnsService;

    public HttpDnsWebViewClient(HttpDnsService httpDnsService) {
        this.httpDnsService = httpDnsService;
    }
}
