// Stand-in for the Ping++ payment SDK (not served by any registry here): callback of PingppUtil's HTTP request.
package com.pingplusplus.android;

public interface PingppHttpCallback {
    void onResponse(PingppResponse response);
}
