/*
 * Launches a WeChat business webview request carrying a pre-entrust id taken from a credential
 * JSON object. requestEntrust checks the two needed fields, creates the IWXAPI on first use and
 * keeps it, checks that the client is installed, registers the app id and sends the request. Every
 * failure along that path returns false. The IWXAPIEventHandler callbacks only log the response.
 */
package com.pingplusplus.android

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class WxEntrustHandler(private val activity: Activity) : IWXAPIEventHandler {
    private var wxApi: IWXAPI? = null

    /**
     * Returns true only when sendReq reports the request as sent. A missing key makes getString
     * throw JSONException, which ends in false, and an empty value is logged and rejected.
     */
    fun requestEntrust(data: JSONObject): Boolean {
        try {
            val preEntrustwebId = data.getString("pre_entrustweb_id")
            if (preEntrustwebId.isEmpty()) {
                PingppLog.d("credential 不正确，未包含正确的 'pre_entrustweb_id'")
                return false
            }
            val appId = data.getString("appid")
            if (appId.isEmpty()) {
                PingppLog.d("credential 不正确，未包含正确的 'appid'")
                return false
            }

            // init wxApi
            if (wxApi == null) {
                // The API is built once with the first appid seen; later calls reuse it, even with
                // a different appid, but still pass their own appid to registerApp.
                wxApi = WXAPIFactory.createWXAPI(activity.applicationContext, appId)
            }
            if (!wxApi!!.isWXAppInstalled) {
                PingppLog.d("微信客户端未安装")
                return false
            }
            wxApi!!.registerApp(appId)

            val req = WXOpenBusinessWebview.Req()
            req.businessType = 12
            val infoMap = HashMap<String, String>()
            infoMap["pre_entrustweb_id"] = preEntrustwebId
            req.queryInfo = infoMap

            return wxApi!!.sendReq(req)
        } catch (e: JSONException) {
            e.printStackTrace()
            return false
        }

    }

    override fun onReq(req: BaseReq) {
        // 无需处理
    }

    override fun onResp(resp: BaseResp) {
        PingppLog.d("onResp, resp.errCode: " + resp.errCode + ", resp.errStr: " + resp.errStr)
    }
}
