/*
 * Runs a payment in a WebView. initData turns the credential's bfb_wap object into a GET URL and
 * first loads a bundled local page. The client then navigates to that URL once the local page
 * finishes. The outcome is kept in paymentActivity.payResult. It is sent at once if a result URL
 * is reached after isFinished is set, or later when the local page finishes loading again or a
 * specific address is opened. isFirstLoad separates the first finish of the local page, which
 * starts the payment, from later finishes, which report the result.
 */
package com.pingplusplus.android.wap

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.pingplusplus.android.WebViewEx
import com.pingplusplus.android.WebPayView
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

class BfbWebView(activity: Activity?, chargeJson: JSONObject?) : WebPayView(activity!!, chargeJson!!) {
    private var resultUrl: String? = null
    private var isFirstLoad = true

    @Throws(JSONException::class)
    override fun initData(chargeJson: JSONObject) {
        val extraJson = chargeJson.getJSONObject("extra")
        resultUrl = extraJson.optString("result_url")

        val credentialObject = chargeJson.getJSONObject("credential")
        val bfbWapObj = credentialObject.getJSONObject("bfb_wap")

        val url = bfbWapObj.optString("url")
        // Each entry except url becomes key=value with no encoding, so {url: U, a: 1, b: 2} gives
        // targetUrl "U?a=1&b=2", in the JSON object's key order.
        val charparam = ArrayList<String>()
        for (key in bfbWapObj.keys()) {
            if ("url" == key) {
                continue
            }
            val temp = ArrayList<String>()
            temp.add(key)
            temp.add(bfbWapObj.getString(key))
            charparam.add(TextUtils.join("=", temp))
        }
        // A bfb_wap object holding only url, or nothing, yields no parameters and is reported as
        // invalid_credential instead of being loaded.
        if (charparam.size == 0) {
            paymentActivity.sendResult("fail", "invalid_credential")
            return
        }
        targetUrl = url + "?" + TextUtils.join("&", charparam)

        // No post data is passed; the target URL is loaded from onPageFinished after this local
        // page completes.
        loadPageUrl("file:///android_asset/pingpp_web.html", null)
    }

    override fun initWebView() {
        webView!!.webViewClient = BfbWebViewClient()
    }

    inner class BfbWebViewClient : WebViewEx.WebViewClientBase() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The match is a prefix test, so a result_url followed by a query string still counts.
            // optString gives an empty string when the key is absent, and that skips this check.
            if (!TextUtils.isEmpty(resultUrl)) {
                if (url.startsWith(resultUrl!!)) {
                    if (isFinished) {
                        paymentActivity.sendResult("success")
                    } else {
                        paymentActivity.payResult = "success"
                        pageLoaded = true
                    }
                }
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            // On the first finish, the flag is cleared before the target URL is loaded, so a later
            // return to the local page reports the result instead of loading the target again. The
            // same URL is also passed to JSHookAop.loadUrl.
            if ("file:///android_asset/pingpp_web.html" == url && isFirstLoad) {
                isFirstLoad = false
                val webView = this@BfbWebView.webView
                webView!!.loadUrl(targetUrl)
                JSHookAop.loadUrl(webView, targetUrl)
            } else if ("file:///android_asset/pingpp_web.html" == url && !isFirstLoad) {
                paymentActivity.sendResult(paymentActivity.payResult)
            } else if ("file:///android_asset/pingpp_web.html" != url) {
                progressBar!!.visibility = View.GONE
            }
            // A URL ending in the #PayResult fragment only records success; nothing is sent here.
            if (url.endsWith("#PayResult")) {
                paymentActivity.payResult = "success"
                pageLoaded = true
            }
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The first exact address records success and the second sends the stored result. Both
            // still fall through to super. The account pages are loaded through loadPageUrl and
            // return true, which cancels the WebView's own navigation.
            if ("https://www.baifubao.com/wap/0/wallet/0/transaction/0" == url) {
                paymentActivity.payResult = "success"
            } else if ("https://m.baifubao.com/" == url) {
                paymentActivity.sendResult(paymentActivity.payResult)
            } else if (url.contains("http://wappass.baidu.com/passport/reg?")
                || url.contains("http://wappass.baidu.com/passport/getpass?")
                || url.contains("http://wappass.baidu.com/passport/agreement?")) {
                loadPageUrl(url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
