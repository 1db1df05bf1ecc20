// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): an SDK error with its JavaScript stack.
package com.herewhite.sdk.domain;

public class SDKError extends Exception {
    private final String jsStack;

    public SDKError(String message) {
        this(message, "");
    }

    public SDKError(String message, String jsStack) {
        super(message);
        this.jsStack = jsStack;
    }

    public String getJsStack() {
        return jsStack;
    }
}
