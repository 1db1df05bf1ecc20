// Stand-in for the RongCloud push SDK (not served by any registry here): only the conversation-type enum the app sets on a push message.
package io.rong.push;

public class RongPushClient {
    public enum ConversationType {
        NONE, PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM, APP_PUBLIC_SERVICE, PUBLIC_SERVICE, PUSH_SERVICE
    }
}
