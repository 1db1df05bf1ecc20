// Stand-in for the Geetest OneLogin SDK (not served by any registry here): the result callback.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject jsonObject);
}
