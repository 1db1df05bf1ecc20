// Stand-in for Agora RTM 1.4 (io.agora.rtm, not served by any registry here): a member of a channel.
package io.agora.rtm;

public class RtmChannelMember {
    private final String userId;
    private final String channelId;

    public RtmChannelMember(String userId, String channelId) {
        this.userId = userId;
        this.channelId = channelId;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public String toString() {
        return "RtmChannelMember{userId=" + userId + ", channelId=" + channelId + "}";
    }
}
