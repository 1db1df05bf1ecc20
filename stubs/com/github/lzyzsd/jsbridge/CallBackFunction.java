// Stand-in for JsBridge 1.0.4 (com.github.lzyzsd:jsbridge, not served by any registry here): receives the response of a handler.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
