// Stand-in for the RongCloud IMLib SDK (not served by any registry here): no IM connection; only the call the push receiver makes.
package io.rong.imlib;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** The SDK's own push notifications are never shown here, so there is nothing to clear. */
    public void clearNotifications() {
    }
}
