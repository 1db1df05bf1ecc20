// Stand-in for the Tencent XG/TPNS push SDK (not served by any registry here): a registration result holder.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private String token;

    public XGPushRegisterResult() {
    }

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() { return token; }
}
