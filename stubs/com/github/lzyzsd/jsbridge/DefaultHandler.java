// Stand-in for JsBridge 1.0.4 (com.github.lzyzsd:jsbridge, not served by any registry here): the fallback handler; answers every message with a fixed text.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
