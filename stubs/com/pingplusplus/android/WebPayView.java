// Stand-in for the Ping++ payment SDK (not served by any registry here): base of the wap pay views (BfbWebView,
// JDPayWebView): holds the WebView, a progress bar, the target URL and the PaymentActivity that receives the result.
package com.pingplusplus.android;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebPayView {
    public final Activity activity;
    /** The screen the result goes to; null when the view is not hosted by PaymentActivity. */
    public PaymentActivity paymentActivity;
    public WebView webView;
    public ProgressBar progressBar;
    public String targetUrl;
    protected final JSONObject chargeJson;

    public WebPayView(Activity activity, JSONObject chargeJson) {
        this.activity = activity;
        this.chargeJson = chargeJson;
        this.paymentActivity = activity instanceof PaymentActivity ? (PaymentActivity) activity : null;
        this.webView = new WebViewEx(activity);
        this.progressBar = new ProgressBar(activity);
    }

    /** Sets up the WebView, then reads the charge (a bad charge is answered "fail"/"invalid_credential"). */
    public void load() {
        initWebView();
        try {
            initData(chargeJson);
        } catch (JSONException e) {
            PingppLog.e(e);
            if (paymentActivity != null) {
                paymentActivity.sendResult("fail", "invalid_credential");
            }
        }
    }

    public abstract void initData(JSONObject chargeJson) throws JSONException;

    public abstract void initWebView();

    public void loadPageUrl(String url) {
        loadPageUrl(url, null);
    }

    /** GET when postData is null, otherwise POST of postData. */
    public void loadPageUrl(String url, byte[] postData) {
        if (webView == null) {
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (postData == null) {
            webView.loadUrl(url);
        } else {
            webView.postUrl(url, postData);
        }
    }
}
