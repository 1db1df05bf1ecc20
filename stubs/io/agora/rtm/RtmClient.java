// Stand-in for Agora RTM 1.4 (io.agora.rtm, not served by any registry here): the messaging client.
// A small working replacement inside this process: the clients logged in here and the channels they joined make up the
// messaging service. login keeps the token it is given and makes the client reachable under its user id (the listener
// hears CONNECTING/LOGIN, then CONNECTED/LOGIN_SUCCESS; a second login under the same id aborts the first with
// REMOTE_LOGIN); logout leaves its channels (DISCONNECTED/LOGOUT). A peer message reaches the client logged in under
// that id; to an id no client here holds it fails with PEER_UNREACHABLE (the peer is offline). Results and events arrive
// on the main looper, with Agora's state, reason and error codes.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtmClient {
    static final int CONNECTION_STATE_DISCONNECTED = 1;
    static final int CONNECTION_STATE_CONNECTING = 2;
    static final int CONNECTION_STATE_CONNECTED = 3;
    static final int CONNECTION_STATE_ABORTED = 5;
    static final int REASON_LOGIN = 1;
    static final int REASON_LOGIN_SUCCESS = 2;
    static final int REASON_LOGOUT = 6;
    static final int REASON_REMOTE_LOGIN = 8;
    static final int ERR_FAILURE = 1;
    static final int ERR_INVALID_ARGUMENT = 3;
    static final int PEER_MESSAGE_ERR_PEER_UNREACHABLE = 3;
    static final int LOGIN_ERR_ALREADY_LOGIN = 8;
    static final int ERR_NOT_INITIALIZED = 101;
    static final int ERR_NOT_LOGGED_IN = 102;

    /** The messaging service of this process: user id to the client logged in under it. */
    static final Map<String, RtmClient> ONLINE = new HashMap<>();

    private final Context context;
    private final String appId;
    private final RtmClientListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<RtmChannel> joinedChannels = new ArrayList<>();
    private boolean released;
    private String userId;
    private String token;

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

    String userId() {
        synchronized (ONLINE) {
            return userId;
        }
    }

    void post(Runnable event) {
        handler.post(() -> {
            if (!released) {
                event.run();
            }
        });
    }

    <T> void succeed(ResultCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    void fail(ResultCallback<?> callback, int code, String description) {
        if (callback != null) {
            post(() -> callback.onFailure(new ErrorInfo(code, description)));
        }
    }

    private void connectionState(int state, int reason) {
        if (listener != null) {
            post(() -> listener.onConnectionStateChanged(state, reason));
        }
    }

    public void login(String token, String userId, ResultCallback<Void> resultCallback) {
        RtmClient kicked;
        synchronized (ONLINE) {
            if (released) {
                fail(resultCallback, ERR_NOT_INITIALIZED, "client released");
                return;
            }
            if (userId == null || userId.trim().isEmpty()) {
                fail(resultCallback, ERR_INVALID_ARGUMENT, "user id is required");
                return;
            }
            if (this.userId != null) {
                fail(resultCallback, LOGIN_ERR_ALREADY_LOGIN, "already logged in");
                return;
            }
            kicked = ONLINE.get(userId);
            if (kicked != null) {
                kicked.goOffline();
            }
            this.userId = userId;
            this.token = token;
            ONLINE.put(userId, this);
        }
        if (kicked != null) {
            kicked.connectionState(CONNECTION_STATE_ABORTED, REASON_REMOTE_LOGIN);
        }
        connectionState(CONNECTION_STATE_CONNECTING, REASON_LOGIN);
        connectionState(CONNECTION_STATE_CONNECTED, REASON_LOGIN_SUCCESS);
        succeed(resultCallback, null);
    }

    /** Leaves every channel and is no longer reachable; called under the ONLINE lock. */
    private void goOffline() {
        for (RtmChannel channel : new ArrayList<>(joinedChannels)) {
            channel.leaveService();
        }
        if (userId != null && ONLINE.get(userId) == this) {
            ONLINE.remove(userId);
        }
        userId = null;
        token = null;
    }

    public void logout(ResultCallback<Void> resultCallback) {
        synchronized (ONLINE) {
            if (userId == null) {
                fail(resultCallback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            goOffline();
        }
        connectionState(CONNECTION_STATE_DISCONNECTED, REASON_LOGOUT);
        succeed(resultCallback, null);
    }

    public void renewToken(String token, ResultCallback<Void> resultCallback) {
        synchronized (ONLINE) {
            if (userId == null) {
                fail(resultCallback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            this.token = token;
        }
        succeed(resultCallback, null);
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (released || channelId == null || channelId.isEmpty()) {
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
        RtmClient peer;
        String from;
        synchronized (ONLINE) {
            from = userId;
            if (from == null) {
                fail(resultCallback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            peer = ONLINE.get(peerId);
        }
        if (peer == null) {
            fail(resultCallback, PEER_MESSAGE_ERR_PEER_UNREACHABLE, "peer " + peerId + " is offline");
            return;
        }
        String text = message == null ? "" : message.getText();
        if (peer.listener != null) {
            peer.post(() -> peer.listener.onMessageReceived(new RtmMessage(text), from));
        }
        succeed(resultCallback, null);
    }

    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> resultCallback) {
        Map<String, Boolean> status = new HashMap<>();
        synchronized (ONLINE) {
            if (userId == null) {
                fail(resultCallback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (String peerId : peerIds) {
                status.put(peerId, ONLINE.containsKey(peerId));
            }
        }
        succeed(resultCallback, status);
    }

    public void release() {
        synchronized (ONLINE) {
            goOffline();
            released = true;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
