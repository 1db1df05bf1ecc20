// Stand-in for Agora RTM 1.4 (io.agora.rtm, not served by any registry here): a channel; with no messaging service here, join and sendMessage report failure.
package io.agora.rtm;

public class RtmChannel {
    private final String channelId;
    private final RtmChannelListener listener;
    private final RtmClient client;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    public void join(ResultCallback<Void> resultCallback) {
        client.fail(resultCallback, RtmClient.JOIN_CHANNEL_ERR_FAILURE);
    }

    public void leave(ResultCallback<Void> resultCallback) {
        client.succeed(resultCallback, null);
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> resultCallback) {
        client.fail(resultCallback, RtmClient.CHANNEL_MESSAGE_ERR_FAILURE);
    }

    public void release() {
    }
}
