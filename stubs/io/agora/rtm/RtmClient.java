// Stand-in for Agora RTM 1.4 (io.agora.rtm, not served by any registry here): the messaging client.
// No messaging service is reachable here: login, joining a channel and sending report onFailure with an ErrorInfo
// ("unavailable") on the main looper; logout and leave succeed. Messages hold their text.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Set;

public class RtmClient {
    static final int LOGIN_ERR_FAILURE = 1;
    static final int JOIN_CHANNEL_ERR_FAILURE = 1;
    static final int CHANNEL_MESSAGE_ERR_FAILURE = 1;
    static final int PEER_MESSAGE_ERR_FAILURE = 1;
    static final int ERR_NOT_LOGGED_IN = 102;
    static final String UNAVAILABLE = "unavailable";

    private final Context context;
    private final String appId;
    private final RtmClientListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean released;

    private RtmClient(Context context, String appId, RtmClientListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (context == null || appId == null) {
            throw new IllegalArgumentException("context and appId are required");
        }
        return new RtmClient(context, appId, listener);
    }

    <T> void succeed(ResultCallback<T> callback, T value) {
        if (callback != null) {
            handler.post(() -> callback.onSuccess(value));
        }
    }

    void fail(ResultCallback<?> callback, int code) {
        if (callback != null) {
            handler.post(() -> callback.onFailure(new ErrorInfo(code, UNAVAILABLE)));
        }
    }

    public void login(String token, String userId, ResultCallback<Void> resultCallback) {
        fail(resultCallback, LOGIN_ERR_FAILURE);
    }

    public void logout(ResultCallback<Void> resultCallback) {
        succeed(resultCallback, null);
    }

    public void renewToken(String token, ResultCallback<Void> resultCallback) {
        fail(resultCallback, ERR_NOT_LOGGED_IN);
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (released || channelId == null) {
            return null;
        }
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage("");
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> resultCallback) {
        fail(resultCallback, PEER_MESSAGE_ERR_FAILURE);
    }

    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> resultCallback) {
        fail(resultCallback, ERR_NOT_LOGGED_IN);
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
    }
}
