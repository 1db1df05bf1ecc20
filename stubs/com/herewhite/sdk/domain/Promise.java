// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): the outcome of an asynchronous call.
package com.herewhite.sdk.domain;

public interface Promise<T> {
    void then(T t);

    void catchEx(SDKError t);
}
