/*
 * Static methods callable from WebView JavaScript that forward page events over the default
 * EventBus. They post a plain "chooseFile" string, CallResult codes 1010 or 1011, or code 88888
 * carrying share JSON. thumbsUp returns UserManager's upKey.
 */
package com.ixratia.investment.c;

import android.webkit.JavascriptInterface;

import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.UserManager;

import org.greenrobot.eventbus.EventBus;

public class JsBridge {

    @JavascriptInterface
    public static String thumbsUp() {
        return UserManager.getInstance().upKey();
    }

    @JavascriptInterface
    public static void chooseFile() {
        EventBus.getDefault().post("chooseFile");
    }

    @android.webkit.JavascriptInterface
    public static void chooseFile(int code) {
        // Subscribers tell the outcomes apart by code: 0 maps to 1011, and any other value maps to
        // 1010.
        if(code == 0) {
            EventBus.getDefault().post(new CallResult(1011));
        }else{
            EventBus.getDefault().post(new CallResult(1010));
        }
    }

    @JavascriptInterface
    public static void loadWeixinShareInfo(String json) {
            // The JSON is passed through unparsed in remark, so subscribers must filter on code
            // 88888 and parse it themselves.
            CallResult result = new CallResult();
            result.code = 88888;
            result.remark = json;
            EventBus.getDefault().post(result);
    }
}
