// Stand-in for JsBridge 1.0.4 (com.github.lzyzsd:jsbridge, not served by any registry here): handles a message from the page and answers through the given function.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
