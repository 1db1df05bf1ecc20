// Stand-in for Agora RTM 1.4 (io.agora.rtm, not served by any registry here): options of a peer message.
package io.agora.rtm;

public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
