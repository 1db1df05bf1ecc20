// Stand-in for Agora RTM 1.4 (io.agora.rtm, not served by any registry here): a channel of the in-process messaging
// service (see RtmClient). join needs a logged-in client (else USER_NOT_LOGGED_IN 102; twice: ALREADY_JOINED 6) and
// adds it to the channel's members, whom it tells (onMemberJoined, onMemberCountUpdated); leave takes it out and tells
// them (onMemberLeft). A message sent to the channel reaches every other member's listener on the main looper.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmChannel {
    static final int JOIN_CHANNEL_ERR_ALREADY_JOINED = 6;
    static final int LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL = 3;

    /** Channel id to the channels joined under it in this process: the members. Guarded by RtmClient.ONLINE. */
    private static final Map<String, List<RtmChannel>> MEMBERS = new HashMap<>();

    private final String channelId;
    private final RtmChannelListener listener;
    private final RtmClient client;
    /** The member id this channel joined under; null while not joined. */
    private String memberId;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    public void join(ResultCallback<Void> resultCallback) {
        String uid;
        List<RtmChannel> others;
        synchronized (RtmClient.ONLINE) {
            uid = client.userId();
            if (uid == null) {
                client.fail(resultCallback, RtmClient.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (memberId != null) {
                client.fail(resultCallback, JOIN_CHANNEL_ERR_ALREADY_JOINED, "already joined");
                return;
            }
            List<RtmChannel> members = MEMBERS.computeIfAbsent(channelId, id -> new ArrayList<>());
            // A client is one member of a channel: a channel object of the same id that it joined before gives way.
            RtmChannel earlier = null;
            for (RtmChannel joined : client.joinedChannels) {
                if (joined.channelId.equals(channelId)) {
                    earlier = joined;
                }
            }
            if (earlier != null) {
                earlier.memberId = null;
                members.remove(earlier);
                client.joinedChannels.remove(earlier);
            }
            others = earlier == null ? new ArrayList<>(members) : new ArrayList<>();
            members.add(this);
            memberId = uid;
            client.joinedChannels.add(this);
        }
        int count = others.size() + 1;
        for (RtmChannel other : others) {
            other.event(() -> {
                other.listener.onMemberJoined(new RtmChannelMember(uid, channelId));
                other.listener.onMemberCountUpdated(count);
            });
        }
        client.succeed(resultCallback, null);
    }

    private void event(Runnable event) {
        if (listener != null) {
            client.post(event);
        }
    }

    /** Takes this channel out of its members and tells the others; called under RtmClient.ONLINE. */
    boolean leaveService() {
        if (memberId == null) {
            return false;
        }
        String uid = memberId;
        memberId = null;
        client.joinedChannels.remove(this);
        List<RtmChannel> members = MEMBERS.get(channelId);
        members.remove(this);
        if (members.isEmpty()) {
            MEMBERS.remove(channelId);
        }
        int count = members.size();
        for (RtmChannel other : members) {
            other.event(() -> {
                other.listener.onMemberLeft(new RtmChannelMember(uid, channelId));
                other.listener.onMemberCountUpdated(count);
            });
        }
        return true;
    }

    public void leave(ResultCallback<Void> resultCallback) {
        synchronized (RtmClient.ONLINE) {
            if (!leaveService()) {
                client.fail(resultCallback, LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL, "not in channel");
                return;
            }
        }
        client.succeed(resultCallback, null);
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> resultCallback) {
        String uid;
        List<RtmChannel> others;
        synchronized (RtmClient.ONLINE) {
            uid = memberId;
            if (uid == null) {
                client.fail(resultCallback, client.userId() == null ? RtmClient.ERR_NOT_LOGGED_IN : RtmClient.ERR_FAILURE,
                        "not in channel");
                return;
            }
            others = new ArrayList<>(MEMBERS.get(channelId));
            others.remove(this);
        }
        String text = message == null ? "" : message.getText();
        for (RtmChannel other : others) {
            other.event(() -> other.listener.onMessageReceived(new RtmMessage(text), new RtmChannelMember(uid, channelId)));
        }
        client.succeed(resultCallback, null);
    }

    public void release() {
        synchronized (RtmClient.ONLINE) {
            leaveService();
        }
    }
}
