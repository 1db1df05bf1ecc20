// Stand-in for the Ping++ payment SDK (not served by any registry here): an HTTP response as PingppUtil builds it.
package com.pingplusplus.android;

import java.util.List;
import java.util.Map;

public class PingppResponse {
    private final int statusCode;
    private final String body;
    private final Map<String, List<String>> headers;
    private final PingppHttpCallback callback;

    public PingppResponse(int statusCode, String body, Map<String, List<String>> headers, PingppHttpCallback callback) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
        this.callback = callback;
    }

    public int getStatusCode() { return statusCode; }
    public String getBody() { return body; }
    public Map<String, List<String>> getHeaders() { return headers; }
    public PingppHttpCallback getCallback() { return callback; }
}
