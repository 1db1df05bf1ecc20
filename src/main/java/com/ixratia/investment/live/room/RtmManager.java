/*
 * Wraps the RTM messaging client and the one joined channel in a lazily created singleton. login
 * and joinChannel call init first, so they recreate the client after releaseRTM; login skips the
 * server once loggedIn is set, and joinChannel stores the channel only when the server answers.
 * Sending goes through sendChannelMessage to the stored channel or sendMessageToPeer to one user,
 * with an AgoraMessage serialized to JSON as the payload, and both drop the message without
 * calling back when the client or channel is missing. Client and channel events reach a single
 * RtmListener through clientListener and channelListener.
 */
package com.ixratia.investment.live.room;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.module.live.model.AgoraMessage;
import com.ixratia.investment.utils.UserManager;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtmManager {
    /**
     * Null until init succeeds and again after releaseRTM; every sending method checks it first.
     */
    private RtmClient rtmClient;
    /**
     * The channel from the latest joinChannel reply, successful or not; read by leaveChannel and
     * sendChannelMessage.
     */
    private RtmChannel channel;
    private Context context;
    /**
     * Set by a successful login; cleared by a failed login, a successful logout and releaseRTM.
     * While true, login reports success without calling the server.
     */
    private boolean loggedIn;
    private final String tag = RtmManager.class.getSimpleName();
    private boolean loginPending;
    private static RtmManager sharedInstance;
    /**
     * Survives releaseRTM, which resets only the client, the channel and the login flag.
     */
    private RtmListener listener;

    private RtmManager() {
        context = KrApplication.getBaseApplication();
    }

    /**
     * init runs only on the call that created the manager; joinChannel and login call it again
     * themselves.
     */
    public static RtmManager instance() {
        if (sharedInstance == null) {
            synchronized (RtmManager.class) {
                if (sharedInstance == null) {
                    sharedInstance = new RtmManager();
                }
                sharedInstance.init();
            }
        }
        return sharedInstance;
    }

    public void init() {
        if (rtmClient == null) {
            try {
                // clientListener, a field initializer, is already set when this runs after
                // construction. A creation exception is printed and swallowed, leaving rtmClient
                // null so the methods that check it do nothing.
                rtmClient = RtmClient.createInstance(context, "YOUR_AGORA_APP_ID", clientListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加入Rtm频道
     */
    public void joinChannel(String channel, final ResultCallback<Void> callback) {
        // Recreates the client if releaseRTM dropped it.
        init();
        if (rtmClient != null) {
            Log.w(tag, String.format("joinChannel %s", channel));
            try {
                // Every channel shares the one channelListener, so its events go to the current
                // listener whichever channel they come from.
                final RtmChannel newChannel = rtmClient.createChannel(channel, this.channelListener);
                // A null channel ends the call without invoking callback, as does an exception
                // caught below.
                if (newChannel == null) {
                    return;
                }
                newChannel.join(new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void responseInfo) {
                        Log.d(tag, "rtm join success");
                        // The field changes only when join replies, so sends in the meantime still
                        // use the previous channel or none; an earlier channel is overwritten
                        // here, so call leaveChannel first to leave and release it.
                        RtmManager.this.channel = newChannel;
                        if (callback != null) {
                            callback.onSuccess(responseInfo);
                        }
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Log.e(tag, String.format("rtm join %s", errorInfo.getErrorDescription()));
                        // Stored even on failure so that leaveChannel can still release it.
                        RtmManager.this.channel = newChannel;
                        if (callback != null) {
                            callback.onFailure(errorInfo);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 离开Rtm频道
     */
    public void leaveChannel() {
        // The leave reply is only logged; the channel is released and the field cleared right
        // after the request, without waiting for that reply.
        if (channel != null) {
            channel.leave(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    Log.d(tag, "RtmLeaveChannelSuccess: ");
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.d(tag, "RtmLeaveChannelFail: " + errorInfo.toString());
                }
            });
            channel.release();
            channel = null;
        }
    }

    public void login(int uid, String token, final ResultCallback<Void> callback) {
        init();
        if (rtmClient != null) {
            // Returns success at once with a null result when already logged in, ignoring uid and
            // token. Two calls made before the first reply both reach the server, because loggedIn
            // changes only inside the reply.
            if (loggedIn) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
                return;
            }
            // RTM identifies users by string, so the numeric uid becomes its decimal text, e.g.
            // 1001 becomes "1001".
            rtmClient.login(token, String.valueOf(uid), new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    Log.d(tag, "rtm login success");
                    loggedIn = true;

                    if (callback != null) {
                        callback.onSuccess(responseInfo);
                    }
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.e(tag, String.format("rtm join %s", errorInfo.getErrorDescription()));
                    loggedIn = false;
                    if (callback != null) {
                        callback.onFailure(errorInfo);
                    }
                }
            });
        }
    }

    /**
     * 登录Rtm
     */
    public void loginRtm(String token) {
        // Logs in as the current user from UserManager and calls rtmLoginStatus with status 0 in
        // both outcomes; the cases differ only by the description, null on success and the error
        // text on failure.
        login(UserManager.getInstance().getUID(), token, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                if (listener != null) {
                    listener.rtmLoginStatus(0, null);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.d(errorInfo.getErrorDescription());
                if (listener != null) {
                    listener.rtmLoginStatus(0, errorInfo.getErrorDescription());
                }
            }
        });
    }

    public void logout() {
        if (rtmClient != null) {
            // loggedIn is cleared only when logout succeeds; after a failed logout it stays true
            // and login keeps short-circuiting.
            rtmClient.logout(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    loggedIn = false;
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.d(tag, "Rtm logout onFailure: " + errorInfo.toString());
                }
            });
        }
    }

    public void refreshRtmToken(String token) {
        if (rtmClient != null) {
            // The renewal result is ignored in both branches.
            rtmClient.renewToken(token, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {

                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {

                }
            });
        }
    }

    /**
     * Keeps the singleton and listener, so the next login or joinChannel builds a new client
     * through init. The channel reference is simply dropped, so call leaveChannel beforehand to
     * leave the channel.
     */
    public void releaseRTM() {
        if (rtmClient != null) {
            rtmClient.release();
            rtmClient = null;
            channel = null;
            loggedIn = false;
        }
    }

    /**
     * 向房间发送消息
     */
    public void sendChannelMessage(int messageId) {
        // Sends a message of the given type with empty content and no result callback.
        sendChannelMessage(messageId, "");
    }

    /**
     * 向指定用户发送点对点消息
     *
     * @param peerId   对方id
     * @param agoraMsg 消息
     */
    public void sendMessageToPeer(final String peerId, String agoraMsg, final ResultCallback<Void> callback) {
        // An empty or null peerId returns without calling callback; so does a missing client
        // below.
        if (TextUtils.isEmpty(peerId)) {
            return;
        }
        if (rtmClient != null) {
            final String msg = agoraMsg;
            RtmMessage message = rtmClient.createMessage(msg);
            SendMessageOptions options = new SendMessageOptions();
            // With offline messaging off, a peer that is not online does not get the message
            // stored for later delivery.
            options.enableOfflineMessaging = false;
            rtmClient.sendMessageToPeer(peerId, message, options, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    // Logged only after the send is confirmed.
                    Logger.d(String.format("sendMessageToPeer %s %s", peerId, msg));
                    if (callback != null) {
                        callback.onSuccess(responseInfo);
                    }
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.e(tag, String.format("sendMessageToPeer %s", errorInfo.getErrorDescription()));
                    if (callback != null) {
                        callback.onFailure(errorInfo);
                    }
                }
            });
        }
    }

    public void sendOrder(String peerId, String no, String orderNo, ResultCallback<Void> callback) {
        // Messages addressed to the current user are skipped, and callback is not invoked.
        if (UserManager.getInstance().isMe(peerId)) {
            return;
        }
        // The payload is an AgoraMessage built from no, orderNo and the sender's uid, serialized
        // with toJsonString.
        sendMessageToPeer(peerId, new AgoraMessage(no, orderNo, UserManager.getInstance().getUID()).toJsonString(), callback);
    }

    public void setListener(RtmListener listener) {
        this.listener = listener;
    }


    /**
     * 向房间发送消息
     *
     * @param messageNo 消息类型
     * @param content   消息内容
     */
    public void sendChannelMessage(int messageNo, String content) {
        // The sender uid is read from UserManager at send time; with a null callback, success and
        // failure are only logged.
        AgoraMessage message = new AgoraMessage(messageNo, content, UserManager.getInstance().getUID());
        sendChannelMessage(message, null);
    }

    /**
     * 查询指定用户是否在线
     */
    private void queryPeerOnlineStatus(String peerId) {
        Set<String> peerIds = new HashSet<>();
        peerIds.add(peerId);
        if (rtmClient != null) {
            rtmClient.queryPeersOnlineStatus(peerIds, new ResultCallback<Map<String, Boolean>>() {
                @Override
                public void onSuccess(Map<String, Boolean> peersOnlineStatus) {
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                }
            });
        }
    }

    /**
     * 向房间发送消息
     */
    public void sendChannelMessage(final AgoraMessage message, final ResultCallback<Void> callback) {
        if (rtmClient != null) {
            // The message is built even when no channel is stored; in that case it is dropped and
            // callback is never called.
            RtmMessage rtmMessage = rtmClient.createMessage(message.toJsonString());
            if (channel != null) {
                channel.sendMessage(rtmMessage, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void responseInfo) {
                        // Serializes the message a second time for the log line.
                        Logger.d(String.format("sendChannelMessage %s", message.toJsonString()));
                        if (callback != null) {
                            callback.onSuccess(responseInfo);
                        }
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Log.e(tag, String.format("sendMessage %s", errorInfo.getErrorDescription()));
                        if (callback != null) {
                            callback.onFailure(errorInfo);
                        }
                    }
                });
            }
        }
    }

    /**
     * 向指定用户发送消息，不发给自己
     */
    public void sendOrder(String peerId, AgoraMessage message, ResultCallback<Void> callback) {
        // Same self-check as the other sendOrder, but the caller supplies the whole message.
        if (UserManager.getInstance().isMe(peerId)) {
            return;
        }
        sendMessageToPeer(peerId, message.toJsonString(), callback);
    }

    /**
     * Declared after the constructor but, as a field initializer, set before the constructor body
     * runs and so before init hands it to RtmClient.createInstance. Image, file, media progress
     * and peer status events are ignored.
     */
    private RtmClientListener clientListener = new RtmClientListener() {

        @Override
        public void onConnectionStateChanged(final int state, final int reason) {
            if (listener != null) {
                // State and reason codes pass through unchanged.
                listener.onRtmConnectionStateChanged(state, reason);
            }
        }


        @Override
        public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String peerId) {

        }

        @Override
        public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String peerId) {

        }

        @Override
        public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long requestId) {

        }

        @Override
        public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long requestId) {

        }

        @Override
        public void onTokenExpired() {
            if (listener != null) {
                // Only signals expiry; the new token is applied through refreshRtmToken.
                listener.onRtmTokenExpired();
            }
        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

        }

        @Override
        public void onMessageReceived(final RtmMessage rtmMessage, final String peerId) {
            // Logs the text and forwards the raw RtmMessage with the sender's peer id.
            Log.i(tag, String.format("onPeerMessageReceived %s %s", rtmMessage.getText(), peerId));
            if (listener != null) {
                listener.onSingleMessageReceived(rtmMessage, peerId);
            }
        }
    };

    /**
     * Shared by every channel created in joinChannel; only text messages, member joins and member
     * leaves reach the listener, other events are empty or only logged.
     */
    private RtmChannelListener channelListener = new RtmChannelListener() {
        @Override
        public void onMemberCountUpdated(int memberCount) {

        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {
            Log.i(tag, "onAttributesUpdated");
        }

        @Override
        public void onMessageReceived(final RtmMessage message, final RtmChannelMember fromMember) {
            Log.i(tag, String.format("onChannelMessageReceived %s %s", message.getText(), fromMember.getUserId()));
            if (listener != null) {
                listener.onChannelMessageReceived(message, fromMember);
            }
        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberJoined(final RtmChannelMember rtmChannelMember) {
            // Members are passed on by their RTM user id, the same decimal text used as the login
            // id.
            final String uid = rtmChannelMember.getUserId();
            if (listener != null) {
                listener.onMemberJoined(uid);
            }
        }

        @Override
        public void onMemberLeft(final RtmChannelMember rtmChannelMember) {
            final String uid = rtmChannelMember.getUserId();
            Log.i(tag, String.format("onMemberLeft %s", uid));
            if (listener != null) {
                listener.onMemberLeft(uid);
            }
        }

    };

    /**
     * Receives connection states, login results, channel membership by user id, and channel or
     * peer messages as raw RtmMessage objects.
     */
    public interface RtmListener {

        void onRtmConnectionStateChanged(int state, int reason);

        void onMemberLeft(String uid);

        void onMemberJoined(String uid);

        void rtmLoginStatus(int status, String des);

        void onRtmTokenExpired();

        void onChannelMessageReceived(RtmMessage message, RtmChannelMember fromMember);

        void onSingleMessageReceived(RtmMessage rtmMessage, String peerId);
    }
}
