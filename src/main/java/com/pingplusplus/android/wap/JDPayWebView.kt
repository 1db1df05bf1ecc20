/*
 * Runs a payment by posting form-encoded credential fields to the channel's pay endpoint inside a
 * WebView. initData builds the body from the jdpay_wap object and uses a channelUrl entry, if
 * present, as the endpoint. The client then watches navigation for success_url and fail_url, both
 * read from extra, and reports the outcome to paymentActivity. When either URL is reached, the
 * result is sent, the WebView is destroyed, the field is set to null and the navigation is
 * consumed.
 */
package com.pingplusplus.android.wap

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.pingplusplus.android.PingppLog
import com.pingplusplus.android.WebViewEx
import com.pingplusplus.android.WebPayView
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList

class JDPayWebView(activity: Activity?, credential: JSONObject?) : WebPayView(activity!!, credential!!) {
    private var successUrl: String? = null
    private var failUrl: String? = null

    // 支付结果页 url 前缀
    private val payResultPrefix = "https://h5pay.jd.com/jdpay/payResult?"

    companion object

    @Throws(JSONException::class)
    override fun initData(chargeJson: JSONObject) {
        val extraJson = chargeJson.optJSONObject("extra")
        successUrl = extraJson.optString("success_url")
        failUrl = extraJson.optString("fail_url")

        val credentialObject = chargeJson.getJSONObject("credential")
        val jdPayWapObj = credentialObject.getJSONObject("jdpay_wap")

        PingppLog.d("PaymentActivity start jdpay_wap credential : $credentialObject")
        val charparam = ArrayList<String>()
        // This default endpoint is replaced when the credential holds a channelUrl key, and that
        // key is left out of the body.
        var channelURL = "https://m.jdpay.com/wepay/web/pay"

        for (key in jdPayWapObj.keys()) {
            if ("channelUrl" == key) {
                channelURL = jdPayWapObj.getString(key)
                continue
            }
            val temp = ArrayList<String>()
            temp.add(key)
            // Values are URL-encoded as UTF-8, for example "a b" becomes "a+b"; keys are not
            // encoded.
            try {
                temp.add(URLEncoder.encode(jdPayWapObj.getString(key), "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            charparam.add(TextUtils.join("=", temp))
        }
        // A jdpay_wap object holding only channelUrl, or nothing, is reported as
        // invalid_credential instead of being posted.
        if (charparam.size == 0) {
            paymentActivity.sendResult("fail", "invalid_credential")
            return
        }
        // The joined body, such as "k1=v1&k2=v2", is passed as UTF-8 bytes to loadPageUrl along
        // with the endpoint.
        val postData = TextUtils.join("&", charparam).toByteArray(Charsets.UTF_8)
        loadPageUrl(channelURL, postData)
    }

    override fun initWebView() {
        webView!!.webViewClient = JDPayWebViewClient()
    }

    inner class JDPayWebViewClient : WebViewEx.WebViewClientBase() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            // A prefix match on success_url sends success at once if isFinished is set; otherwise
            // it stores success and sets pageLoaded for later.
            if (!successUrl.isNullOrEmpty()) {
                if (url.startsWith(successUrl!!)) {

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
            super.onPageFinished(view, url)
            // The progress bar is hidden after every page finishes, whatever the URL.
            progressBar!!.visibility = View.GONE

        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            when {
                // success_url is matched by prefix, but fail_url needs an exact match. Each branch
                // sends its result before destroying the view and returns true, so the WebView
                // does not load the page.
                !successUrl.isNullOrEmpty() && url.startsWith(successUrl!!) -> {
                    paymentActivity.sendResult("success")
                    webView!!.destroy()
                    webView = null
                    PingppLog.d("jdPay success")
                    return true
                }
                url == failUrl -> {
                    // 跳转到 failUrl 视为付款失败
                    paymentActivity.sendResult("fail")
                    webView!!.destroy()
                    webView = null
                    PingppLog.d("jdPay fail")
                    return true
                }
                "https://www.jdpay.com/" == url -> {
                    // This branch does not return, so after loadPageUrl the call still goes on to
                    // the base handling.
                    loadPageUrl(url)
                }
                url.startsWith(payResultPrefix) -> {
                    // Reaching the result page clears isRedirecting before the base class decides
                    // how to load it.
                    isRedirecting = false
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
