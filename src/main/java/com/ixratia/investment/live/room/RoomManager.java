/*
 * Holds the state of the one live room the user is in and connects three SDK callback streams to
 * the UI: RTM peer and channel messages, RTC audio and connection events, and whiteboard phase
 * changes. Tokens are fetched over HTTP first. refreshRtmToken leads to an RTM login,
 * refreshRtcToken leads to JoinChannel, and refreshNetLessRoomToken leads to
 * JoinWhiteBoardChannel. Each step registers this object as the SDK listener, so later callbacks
 * come back into the overridden methods here. Those methods parse the message JSON into
 * AgoraMessage and re-post it as CallResult events or as status codes to the optional listener
 * interfaces. Shared fields (liveId, tokens, pending hand-up requests, guest and admin lists,
 * reconnect flags) live on the singleton until exitRoom resets most of them. Static helpers
 * regroup a RoomBaseUserInfoBean's lists as users join and leave.
 */
package com.ixratia.investment.live.room;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseDialog;
import com.ixratia.investment.base.BasePresenter;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.UserReportTypeBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.live.exception.CustomSdkException;
import com.ixratia.investment.module.live.model.AgoraMessage;
import com.ixratia.investment.module.live.model.LiveCurrentUserBean;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;
import com.ixratia.investment.module.live.model.RoomBaseUserInfoBean;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.module.live.ui.activity.UserReportActivity;
import com.ixratia.investment.module.live.ui.adapter.RoomUserAdapter;
import com.ixratia.investment.module.live.ui.listener.ReplayPlayerListener;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ImageUrlUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.herewhite.sdk.Player;
import com.herewhite.sdk.RoomParams;
import com.herewhite.sdk.WhiteboardView;
import com.herewhite.sdk.domain.RoomPhase;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** 直播间管理器，目前主要用来管理房间用户连麦情况 */

public class RoomManager implements RtmManager.RtmListener, RtcManager.RtcListener, WhiteBoardManager.WhiteBoardListener {
    /**
     * Created on the first getInstance call and never replaced, so any value a room sets here
     * stays visible to the next room until exitRoom or an individual setter resets it.
     */
    private static RoomManager instance;
    /**
     * Only the whiteboard-token request in refreshNetLessRoomToken is added to this presenter,
     * which detachView hands on. The RTC, RTM and user-action requests subscribe directly and are
     * not tracked here.
     */
    private BasePresenter presenter = new BasePresenter();
    /**
     * Base unit for the delayed runnables: startLiveIdentityCountDown waits one unit (60,000 ms),
     * and startCountDown waits 50 units (3,000,000 ms).
     */
    public static final int ONE_MINUTE_MS = 60 * 1000;
    /**
     * Used as the RTC channel name in JoinChannel, as the default RTM channel in RtmJoinChannel,
     * as the whiteboard room id, and to filter peer orders by channel. It is public and read
     * directly by channelIdNullCheck, while getLiveId turns an empty string into null.
     */
    public String liveId;
    private String netLessRoomToken;
    private String roomId;
    private boolean needApplyMicroPermission = false;
    /**
     * Stored by handleRoomUserData as the same list object as the server bean's guests, so
     * clearing it here also empties that bean's list.
     */
    private List<SendMessageUserVo> guestsList;//嘉宾
    /**
     * Holds at most one user: the first guest with liveUserType 0 found by handleRoomUserData.
     * Hand-up requests and withdrawals go to each entry, so an empty list means such messages go
     * nowhere.
     */
    private List<SendMessageUserVo> adminList;//主持人
    /**
     * True means no request is pending, so the next tap of the hand button sends a request. False
     * means a request is outstanding, so the next tap withdraws it. It is reset to true when this
     * user becomes host or listener, and by exitRoom.
     */
    private boolean sendHandUpMessage = true;
    public static final int ROOM_STATUS_IDLE = 0;
    public static final int ROOM_STATUS_ACTIVE = 1;
    /**
     * -1 means no role is known yet. handleRoomUserData sets it from the server's currentUser, and
     * exitRoom puts it back to -1.
     */
    private int liveUserType = -1;//当前用户的角色
    /**
     * Only uids are kept, not user objects. setSpeakerFollowList stores null rather than an empty
     * list when there is no one to keep.
     */
    private List<String> speakerFollowList;//嘉宾关注的用户uid集合
    private boolean handEnable;//是否允许举手
    private String roomName;//活动名称
    private List<SendMessageUserVo> liveUserList;//房间用户列表
    private Runnable countDownRunnable;//个人路演倒计时
    private Runnable identityRunnable;//进入房间默认身份弹窗
    private boolean needShowIdentityWindow;//是否需要显示身份弹窗
    private int identificationDialogTimes;//展示身份弹窗的次数
    private Runnable unIdentificationRunnable;
    private String roomOwnerUserId;//房间主持人id
    private int commentReviewTimes = 0;//评论审核次数
    private boolean cardUserInRoom;
    /**
     * Set when channel message type 2 arrives. While set, onMemberLeft stops posting user-list
     * refreshes. Every setLiveId call clears it, including the setLiveId(null) inside exitRoom.
     */
    private boolean dissolve;
    private ReplayPlayerListener replayPlayerListener;
    /**
     * Lazily creates the singleton. The second null check inside the lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static RoomManager getInstance() {
        if (instance == null) {
            synchronized (RoomManager.class) {
                if (instance == null) {
                    instance = new RoomManager();
                }
            }
        }
        return instance;
    }
    private long lastAskQuestionTime;//记录上次提问时间
    private String questionCache;//提问的文字
    /* * 连麦有关的变量 * */
    private final SparseArray<AgoraMessage> handsUpMessages = new SparseArray<>();//主持人收到的举手消息列表

    /**
     * Set by onConnectionStateChanged only for state 4 with reason 2. Nothing in this class clears
     * it except the public setter, and exitRoom does not reset it.
     */
    private boolean rtcReconnectStatus;//RTC是否发生过重连
    private boolean rtmReconnectStatus;//RTM是否发生过重连
    /**
     * Set on a final whiteboard disconnect that was not requested locally, and when a token
     * request fails after a locally requested disconnect. exitRoom clears it.
     */
    private boolean whiteBoardReconnectStatus;
    private boolean whiteBoardIsReconnecting;
    private boolean lookAccessed;// 是否已调用并看过付费项目
    private boolean isThirdPartyLive;//是否是三方直播
    private boolean isThirdLiving;//三方直播是否在直播中
    /**
     * Empties the lists in place instead of dropping them. Any other holder of the same list
     * object, such as the RoomBaseUserInfoBean whose guests were passed to setGuestsList, sees it
     * empty as well.
     */
    public void clearRoomUserList() {
        if (guestsList != null) {
            guestsList.clear();
        }
        if (adminList != null) {
            adminList.clear();
        }
    }
    /**
     * Receives 0 when an RTC token was obtained or when startJoinRtm began an RTM join, and 1 when
     * the RTC token request failed.
     */
    public interface RtcJoinListener {
        void onRtcJoinStatus(int status);
    }
    /**
     * Receives every RTC connection state and reason unfiltered, before this class checks for the
     * reconnect combination.
     */
    public interface RtcConnectListener {
        void onRtcConnectChange(int state, int reason);
    }
    /**
     * Receives 0 on a successful join or on error code 6, 3 for error 102, 4 for error 8, and 2
     * for any other failure; see RtmJoinChannel.
     */
    public interface RtmJoinListener {
        void onRtmJoinStatus(int status);
    }
    public interface RtmConnectListener {
        void onRtmConnectChange(int state, int reason);
    }
    /**
     * loginFail is also called by both refreshRtmToken variants when the token request itself
     * fails, not only when the SDK login fails.
     */
    public interface RtmLoginListener {
        void loginSuccess();
        void loginFail();
    }
    /**
     * Invoked from onLeaveChannel, so it fires only after the RTC SDK confirms the leave, not when
     * sdkLeaveChannel is called.
     */
    public interface SdkLeaveListener {
        void onSdkLeftStatus();//SDK退出回调
    }
    public void setSdkLeftChannelListener(SdkLeaveListener listener){
        this.sdkLeaveListener = listener;
    }
    public void setRtmJoinChannelListener(RtmJoinListener listener) {
        this.rtmJoinListener = listener;
    }
    /**
     * Receives 0 when connected, 2 while reconnecting, and 1 on a final disconnect not requested
     * locally or when the whiteboard token request returns an unaccepted code.
     */
    public interface WhiteBoardJoinListener {
        void onWhiteBoardJoinStatus(int status);
    }
    public void setWhiteBoardJoinRoomChannelListener(WhiteBoardJoinListener listener) {
        this.whiteBoardJoinListener = listener;
    }
    private boolean showReplayClip;//是否显示拖动条
    public boolean isShowReplayClip() {
        return showReplayClip;
    }
    public void setShowReplayClip(boolean isShowReplayClip) {
        this.showReplayClip = isShowReplayClip;
    }
    public SimpleExoPlayer getExoPlayerViewCache() {
        return exoPlayerViewCache;
    }
    public Player getPlayerCache() {
        return playerCache;
    }
    public void setPlayerCache(Player playerCache) {
        this.playerCache = playerCache;
    }
    public void setExoPlayerViewCache(SimpleExoPlayer exoPlayerViewCache) {
        this.exoPlayerViewCache = exoPlayerViewCache;
    }
    public boolean isPlaying() {
        return playing;
    }
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
    /**
     * The whiteboard view and both players are kept on the singleton so they outlive a single
     * activity. clearReplayData and exitRoom destroy or release them and set them to null.
     */
    private WhiteboardView whiteboardViewCache;
    private Player playerCache;
    private SimpleExoPlayer exoPlayerViewCache;
    public ReplayPlayerListener getReplayPlayerListener() {
        return replayPlayerListener;
    }
    private String replayLiveId;
    private String replayRoomId;
    private boolean playing;
    /**
     * Attaches the listener to the cached ExoPlayer only if one is already cached at this moment.
     * setExoPlayerViewCache does not attach a stored listener, so cache the player before calling
     * this.
     */
    public void setReplayPlayerListener(ReplayPlayerListener replayPlayerListener) {
        this.replayPlayerListener = replayPlayerListener;
        if (getExoPlayerViewCache() != null) {
            getExoPlayerViewCache().addListener(this.replayPlayerListener);
        }
    }
    /**
     * A weak reference keeps the singleton from holding an Activity alive. setContext must have
     * been called before showReportPopMenu, which dereferences this field and returns early if the
     * context was collected.
     */
    private WeakReference<Context> contextRef;

    private SdkLeaveListener sdkLeaveListener;
    private RtcJoinListener rtcJoinListener;
    private RtmJoinListener rtmJoinListener;
    private WhiteBoardJoinListener whiteBoardJoinListener;
    private RtmLoginListener rtmLoginListener;
    private RtcConnectListener rtcConnectListener;
    private RtmConnectListener rtmConnectListener;

    public boolean getRtcReconnectStatus() {
        return rtcReconnectStatus;
    }
    public void setRtcReconnectStatus(boolean rtcReconnectStatus) {
        this.rtcReconnectStatus = rtcReconnectStatus;
    }
    public boolean getRtmReconnectStatus() {
        return rtmReconnectStatus;
    }
    public void setRtmReconnectStatus(boolean rtmReconnectStatus) {
        this.rtmReconnectStatus = rtmReconnectStatus;
    }
    public boolean getWhiteBoardReconnectStatus() {
        return whiteBoardReconnectStatus;
    }
    public void setWhiteBoardReconnectStatus(boolean whiteBoardReconnectStatus) {
        this.whiteBoardReconnectStatus = whiteBoardReconnectStatus;
    }
    public boolean getWhiteBoardIsReconnecting() {
        return whiteBoardIsReconnecting;
    }
    public void setWhiteBoardIsReconnecting(boolean whiteBoardIsReconnecting) {
        this.whiteBoardIsReconnecting = whiteBoardIsReconnecting;
    }

    /**
     * Sends the kickOutRoom order directly to the user over RTM and only logs the result.
     * handReceivedMessage in this class takes no action for that order type.
     */
    @SuppressLint("CheckResult")
    public void kick(String uid) {
        RtmManager.instance().sendOrder(uid, "kickOutRoom", "您已被踢出圆桌", new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Logger.d("踢了");
            }
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.d("SDK踢报错");
            }
        });
    }
    /**
     * 举手管理
     * @param uid 用户id
     */
    public void remove_hands_upById(String uid) {
        // Removing an absent key from a SparseArray does nothing, so calling this for a user
        // without a raised hand is harmless.
        handsUpMessages.remove(Integer.parseInt(uid));
    }
    /**
     * Replaces the stored message only when the user already has a pending request, so a deny that
     * answers an invitation does not create a new entry. An empty array skips the lookup and
     * changes nothing.
     */
    public void update_hands_upById(String uid, AgoraMessage agoraMessage) {
        if (handsUpMessages.size() > 0 && handsUpMessages.indexOfKey(Integer.parseInt(uid)) >= 0) {
            handsUpMessages.put(Integer.parseInt(uid), agoraMessage);
        }
    }
    /**
     * The key comes from the request's sender id, so a second request from the same user
     * overwrites the first instead of adding a row.
     */
    public void add_hands_up(AgoraMessage agoraMessage) {
        handsUpMessages.put(Integer.parseInt(agoraMessage.getSendId()), agoraMessage);
    }

    /**
     * Posts a refresh after clearing so any open hand-up list redraws as empty.
     */
    public void clear_hands_up() {
        handsUpMessages.clear();
        EventBus.getDefault().post(new CallResult("EVENT_REFRESH_HAND_UP_LIST"));
    }

    public boolean inHandList(String uid) {
        return handsUpMessages.size() == 0 ? false : handsUpMessages.indexOfKey(Integer.parseInt(uid)) >= 0;
    }
    /**
     * Returns a new list in ascending uid order, because a SparseArray keeps its keys sorted.
     * Changing the returned list does not change the pending requests, though the AgoraMessage
     * objects are shared.
     */
    public List<AgoraMessage> getUsers_hands_up() {
        List<AgoraMessage> allItems = new ArrayList<>();
        for (int i = 0; i < handsUpMessages.size(); i++) {
            allItems.add(handsUpMessages.valueAt(i));
        }
        return allItems;
    }
    public int getUsers_hands_upCount() {
        return handsUpMessages.size();
    }

    /**
     * Never returns null, so callers can put the result straight into a TextView.
     */
    public String getRoomName() {
        return roomName == null ? "" : roomName;
    }

    public String getRoomOwnerUserId() {
        return roomOwnerUserId;
    }

    public String getRoomId() {
        return roomId;
    }
    /**
     * Entering a room also clears the dissolved flag, so onMemberLeft starts posting refreshes
     * again.
     */
    public void setLiveId(String liveId) {
        this.liveId = liveId;
        this.setDissolve(false);;
    }
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    /**
     * Normalises an empty id to null, so refreshRtcToken's emptiness check and the RoomParams
     * built in JoinWhiteBoardChannel see the same absence.
     */
    public String getLiveId() {
        return TextUtils.isEmpty(liveId) ? null : liveId;
    }
    public void setNetLessRoomToken(String netLessRoomToken) {
        this.netLessRoomToken = netLessRoomToken;
    }

    public String getNetLessRoomToken() {
        return netLessRoomToken;
    }
    /**
     * Registers this object as the whiteboard listener before joining, so onPhaseChanged receives
     * the phases of this join. It needs liveId and netLessRoomToken already set;
     * refreshNetLessRoomToken sets the token and then calls this in live mode.
     */
    public void JoinWhiteBoardChannel() {
        WhiteBoardManager.getInstance().setWhiteBoardListener(this);
        Logger.d("RoomLiveActivity_join:初始化WhiteSdk后,加入房间之前,获取liveId和房间token liveId:"+getLiveId());
        WhiteBoardManager.getInstance().joinRoom(new RoomParams(getLiveId(),//房间id
                getNetLessRoomToken(),//房间token
                UserManager.getInstance().getUserId()));//房间用户id
    }
    /**
     * 设置本地麦克风静音
     * @param isMute 是否静音
     */
    public void setLocalMute(boolean isMute) {
        RtcManager.instance().setMute(isMute);
    }

    /**
     * 获取嘉宾列表的副本
     */
    public List<SendMessageUserVo> getAdminAndSpeakerList() {
        // Copies only guestsList. The admin appears in the result only because handleRoomUserData
        // takes the admin from the guests. The list is new, but its entries are the shared
        // objects.
        List<SendMessageUserVo> sendMessageUserVos = new ArrayList<>();
        if (!AppUtils.isListEmpty(guestsList)) {
            sendMessageUserVos.addAll(guestsList);
        }
        return sendMessageUserVos;
    }

    /**
     * 处理收到的点对点指令消息
     */
    public void handReceivedMessage(RtmMessage rtmMessage) {
        // Parses the peer message text into AgoraMessage and dispatches on orderType. An order
        // that carries a channel id different from liveId is dropped, while an empty channel id
        // passes. Any exception, including a JSON parse failure or a null orderType reaching the
        // string switch, is caught and printed, so a bad message never reaches the caller.
        try {
            AgoraMessage agoraMessage = com.alibaba.fastjson.JSON.parseObject(rtmMessage.getText(), AgoraMessage.class);
            if (!TextUtils.isEmpty(agoraMessage.getCurrentChannelId()) && !agoraMessage.getCurrentChannelId().equals(liveId)) {
                Logger.d("接收消息所在圆桌与当前用户所处圆桌不同...");
                return;
            }
            switch (agoraMessage.getOrderType()) {
                case "swapAdmin": {
                    // Replies to the sender with swapAdminConfirm carrying this user's display
                    // name; both callback outcomes are ignored.
                    RtmManager.instance().sendOrder(agoraMessage.getSendId(), "swapAdminConfirm", UserManager.getInstance().getUserName(), new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void responseInfo) {

                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {

                        }
                    });
                    break;
                }
                case "swapAdminPrompt": {
                    //设置当前用户自己为主持人
                    EventBus.getDefault().post(new CallResult("EVENT_SET_ADMIN", "您已被设置为主持人"));
                    // The new host starts with no pending hand of its own. Channel message 4 is
                    // the same broadcast promoteToSpeaker sends so that every member refreshes its
                    // user list.
                    setSendHandUpMessage(true);
                    EventBus.getDefault().post(new CallResult("EVENT_REFRESH_HAND_UP_LIST"));
                    RtmManager.instance().sendChannelMessage(4);
                    EventBus.getDefault().post(new CallResult("EVENT_ROOM_FUNC_TIP"));
                    break;
                }
                case "createClosedRoom":
                    break;
                case "createClosedRoomDeny":
                    TopToastUtils.showMessage("对方暂时还不想一起创建私密圆桌");
                    break;
                // Received by admins. The request is stored under the sender's uid so the hand-up
                // list can show it, and the refresh is posted after storing so the list includes
                // it.
                case "toBroadcasterRequest"://用户申请举手-{发送成员：举手的用户}
                    //通知主持人
                    EventBus.getDefault().post(new CallResult("EVENT_RECEIVED_HAND_UP", agoraMessage));
                    RoomManager.getInstance().add_hands_up(agoraMessage);
                    EventBus.getDefault().post(new CallResult("EVENT_REFRESH_HAND_UP_LIST"));
                    break;
                case "toBroadcasterConfirm"://举手通过-指令通知主持人-{发送成员：同意举手的用户}
                    //通知用户可以上台讲话
                    EventBus.getDefault().post(new CallResult("EVENT_CONFIRM_HAND_UP", agoraMessage));
                    break;
                case "toBroadcasterDeny":
                    break;
                case "inviteBroadcaster":
                    //观众收到邀请
                    EventBus.getDefault().post(new CallResult("EVENT_INVITE_SPEAKER", agoraMessage));
                    break;
                // The invited audience member accepted. promoteToSpeaker asks the server to change
                // the sender's role and, on success, sends them the tospeaker order.
                case "toBroadcasterAudienceConfirm":
                    promoteToSpeaker(agoraMessage.getSendId(), agoraMessage.getSendName());
                    break;
                case "toBroadcasterAudienceDeny":
                    // Changes the pending entry only if the sender had raised a hand. The deny
                    // event is posted whether or not such an entry existed.
                    update_hands_upById(agoraMessage.getSendId(), agoraMessage);
                    EventBus.getDefault().post(new CallResult("EVENT_REFRESH_HAND_UP_LIST"));
                    EventBus.getDefault().post(new CallResult("EVENT_INVITE_SPEAKER_DENY", agoraMessage.getSendName() + "暂时还不想聊"));
                    break;
                case "orderTypeBeGivenPptAuthority":
                    EventBus.getDefault().post(new CallResult("EVENT_BE_GAVE_PPT_AUTHORITY", "您已被授予PPT操作权限"));
                    break;
                case "orderTypeBeRecoveredPptAuthority":
                    EventBus.getDefault().post(new CallResult("EVENT_BE_RECOVER_PPT_AUTHORITY", "您已被收回PPT操作权限"));
                    break;
                case "kickOutRoom":
                    break;
                case "toAudienceConfirm":
                    break;
                // Case matters here. toAudience is a request to a speaker, answered with
                // toAudienceConfirm only while this user is a speaker. The lowercase toaudience
                // below is the notice that the role has already changed.
                case "toAudience": {//嘉宾改为听众
                    if (UserManager.getInstance().isSpeaker()) {
                        RtmManager.instance().sendOrder(agoraMessage.getSendId(), "toAudienceConfirm", UserManager.getInstance().getUserName(), new ResultCallback<Void>() {
                            @Override
                            public void onSuccess(Void responseInfo) {

                            }

                            @Override
                            public void onFailure(ErrorInfo errorInfo) {

                            }
                        });
                    }
                    break;
                }
                case "toaudience"://设置当前用户为听众
                    //设置听众身份标识
                    EventBus.getDefault().post(new CallResult("EVENT_SET_FOLLOWER", "您已被设置为听众"));
                    // A user who becomes a listener can raise a hand again, so the pending flag is
                    // reset to true.
                    toListenerHandle();
                    break;
                case "clearHandupMessageFroUser":
                    // Sent when a user withdraws a hand, by exitRoom, and after a promotion. The
                    // uid used is the sender's, and it is also attached to the refresh event.
                    getInstance().remove_hands_upById(agoraMessage.getSendId());
                    EventBus.getDefault().post(new CallResult("EVENT_REFRESH_HAND_UP_LIST", agoraMessage.getSendId()));
                    break;
                case "tospeaker"://设置当前用户为嘉宾
                    //修改用户列表中标签
                    EventBus.getDefault().post(new CallResult("EVENT_SET_SPEAKER", "您已被设置为嘉宾"));
                    break;
                case "kickOutRoomByBackstage":
                    //后台踢人通知
                    EventBus.getDefault().post(new CallResult("EVENT_KICK_OUT_BY_BACKSTAGE",
                            agoraMessage.getContent()));
                    break;
                case "bemuted":
                    EventBus.getDefault().post(new CallResult("EVENT_SET_MUTE_BY_ADMIN"));
                    break;
                case "follow":
                    if (agoraMessage.getContent() != null) {
                        EventBus.getDefault().post(new CallResult("EVENT_RTM_LIVE_FOLLOW", agoraMessage.getContent()));
                    }
                    break;
                case "voiceViolation":
                    EventBus.getDefault().post(new CallResult("EVENT_RTM_VOICE_VIOLATION"));
                    break;
                case "voiceForbidden":
                    if (agoraMessage.getContent() != null) {
                        EventBus.getDefault().post(new CallResult("EVENT_RTM_VOICE_FORBIDDEN", agoraMessage.getContent()));
                    }
                    break;
                case "orderTypeMyselfToListener":
                    if (agoraMessage.getContent() != null) {
                        EventBus.getDefault().post(new CallResult("EVENT_TYPE_MYSELF_TO_LISTENER", agoraMessage.getContent()));
                    }
                    break;
                case "newCheckTalk":
                    EventBus.getDefault().post(new CallResult("EVENT_ROOM_COMMENT_REVIEW",agoraMessage.getOrderType()));
                    // Pre-increments the field and writes it back through the setter, so after
                    // three such orders getCommentReviewTimes returns 3.
                    RoomManager.getInstance().setCommentReviewTimes(++commentReviewTimes);
                    break;
                default: {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Works as a toggle. With no request pending, it sends toBroadcasterRequest with the user's
     * name to every admin and marks a request pending. Otherwise it sends
     * clearHandupMessageFroUser with the user's id and clears the flag. Receivers key both orders
     * by the sender id, not by this payload.
     */
    public void sendHandUpToAdminList() {//点击举手按钮,向所有管理员发送信息
        if (getInstance().isHandEnable()) {
            if (isSendHandUpMessage()) {// 若尚未举手 发送举手申请
                sendMsgToAdminList("toBroadcasterRequest", UserManager.getInstance().getUserName());
                setSendHandUpMessage(false);
            } else {// 若正在举手 撤销举手申请
                TopToastUtils.showMessage("您已取消举手","success");
                sendMsgToAdminList("clearHandupMessageFroUser", UserManager.getInstance().getUserId());
                setSendHandUpMessage(true);
            }
            EventBus.getDefault().post(new CallResult("EVENT_REFRESH_HAND_UP_LIST"));
        } else {
            TopToastUtils.showMessage("主持人关闭了举手功能");
        }
    }
    public void sendMsgToAdminList(String orderType, String userName) {
        // getAdminList never returns null, so an unset or empty admin list sends nothing. The
        // callback is null, so delivery results are not observed.
        Stream.of(getAdminList()).forEach(sendMessageUserVo -> RtmManager.instance().sendOrder(sendMessageUserVo.uid, orderType, userName, null));
    }
    public void sendMsgToFollower(String orderType, String uid, String userName) {
        RtmManager.instance().sendOrder(uid, orderType, userName, null);
    }
    public void sendLikeCountRoomMsg(int clickCount) {
        // Builds the text for channel message 8. The "×n" suffix appears only when clickCount is
        // above 1: user "A" with 3 clicks gives "A   点了赞×3", and with 1 click gives "A   点了赞". An
        // empty user name is replaced by 新用户.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserName())) {
            RtmManager.instance().sendChannelMessage(8, "新用户   点了赞" + (clickCount > 1 ? "×" + clickCount : ""));
        } else {
            RtmManager.instance().sendChannelMessage(8, UserManager.getInstance().getUserName() + "   点了赞" + (clickCount > 1 ? "×" + clickCount : ""));
        }
    }
    public void sendLikeRoomMsg() {
        RtmManager.instance().sendChannelMessage(9);
    }
    public void sendDissolveRoomMsg() {
        RtmManager.instance().sendChannelMessage(2);
    }
    /**
     * Compares the given uid only with roomOwnerUserId. An unset or empty owner id means nobody is
     * admin, and a null uid returns false because equals(null) is false.
     */
    public boolean isAdmin(String uid) {
        if (!TextUtils.isEmpty(getRoomOwnerUserId())) {
            return getRoomOwnerUserId().equals(uid) ? true : false;
        } else {
            return false;
        }
    }
    public boolean isHandEnable() {
        return this.handEnable;
    }
    public void startJoinRtm(String channelId) {
        // Does nothing until an RTM token is stored by one of the refreshRtmToken methods. The RTC
        // listener is told 0 right after the RTM join starts, before the join result arrives in
        // RtmJoinChannel.
        if (!TextUtils.isEmpty(getRoomRtmToken())) {
            RtmJoinChannel(channelId);
            if (rtcJoinListener != null) {
                rtcJoinListener.onRtcJoinStatus(0);
            }
        }
    }

    public boolean needApplyMicroPermission() {
        return this.needApplyMicroPermission;
    }

    public void setNeedApplyMicroPermission(boolean flag) {
        this.needApplyMicroPermission = flag;
    }

    public JSONObject getCommentInWallParam(int id, int inWall) {
        // Builds the request body with only the two keys given. The initial capacity of 4 is just
        // a sizing hint.
        JSONObject jsonObject = new JSONObject(4);
        jsonObject.put("inwall", inWall);
        jsonObject.put("id", id);
        return jsonObject;
    }
    public JSONObject getCommentSelectParam(int id, int selected) {
        JSONObject jsonObject = new JSONObject(4);
        jsonObject.put("selected", selected);
        jsonObject.put("id", id);
        return jsonObject;
    }

    /**
     * Copies the role fields unconditionally, but copies uid, name and avatar only when they are
     * non-empty, leaving the bean's defaults otherwise.
     */
    public static LiveCurrentUserBean assembleCurrentUser(AgoraMessage agoraMessage) {
        LiveCurrentUserBean liveCurrentUserBean = new LiveCurrentUserBean();
        liveCurrentUserBean.liveUserType = agoraMessage.getLiveUserType();
        liveCurrentUserBean.roomAction = agoraMessage.getRoomAction();
        liveCurrentUserBean.investorType = agoraMessage.getInvestorType();
        if (!TextUtils.isEmpty(agoraMessage.getUid())) {
            liveCurrentUserBean.uid = agoraMessage.getUid();
        }
        if (!TextUtils.isEmpty(agoraMessage.getName())) {
            liveCurrentUserBean.name = agoraMessage.getName();
        }
        if (!TextUtils.isEmpty(agoraMessage.getAvatar())) {
            liveCurrentUserBean.avatar = agoraMessage.getAvatar();
        }
        return liveCurrentUserBean;
    }

    /**
     * Merges one joining user into both the adapter and the grouped lists. Steps run in this
     * order: mark the user as current if the uid matches, remove any existing copy so a rejoin
     * does not duplicate, trim the watcher list, then insert into the list chosen by the message's
     * liveUserType. A null message is ignored.
     */
    public static void addRoomUser(AgoraMessage agoraMessage, RoomUserAdapter listAdapter, RoomBaseInfoBean roomBaseInfoBean, RoomBaseUserInfoBean roomBaseUserInfoBean) {
        if (null == agoraMessage) {
            return;
        }
        //转换当前用户数据
        LiveCurrentUserBean liveCurrentUserBean = assembleCurrentUser(agoraMessage);
        // Compares the logged-in numeric uid with the message uid converted by AppUtils.toInt, and
        // writes the same bean object into both server beans.
        if (UserManager.getInstance().getUID() == AppUtils.toInt(liveCurrentUserBean.uid)) {
            roomBaseInfoBean.currentUser = liveCurrentUserBean;
            roomBaseUserInfoBean.currentUser = liveCurrentUserBean;
        }
        //检查用户列表中是否有相同用户
        SendMessageUserVo userVo = listAdapter.getUserData(agoraMessage.getUid());
        // The old row is removed from the adapter by its stored position and from whichever
        // grouped list its own type selects.
        if (null != userVo && !TextUtils.isEmpty(userVo.uid)) {
            listAdapter.remove(userVo.adapterPosition);
            removeListTypeUser(userVo, roomBaseUserInfoBean);
        }

        //生成用户实体类
        SendMessageUserVo sendMessageUserVo = RoomManager.roomAddUserData(agoraMessage);
        //加入用户时，如果是观众用户最多只显示150个
        if (sendMessageUserVo.liveUserType == 6) {
            int size = roomBaseUserInfoBean.otherWatcher.size();
            if (size == 150) {
                removeListTypeUser(roomBaseUserInfoBean.otherWatcher.get(size - 1), roomBaseUserInfoBean);
            }
        }
        int liveUserType = agoraMessage.liveUserType;

        //如果是赠送ppt权限用户类型，默认讲话者
        if (agoraMessage.shareStatus == 1) {
            roomBaseUserInfoBean.shareUser.add(0, sendMessageUserVo);
        }
        //把列表设置成正常的合规状态
        if (liveUserType == 0) {
            roomBaseUserInfoBean.guests.add(0, sendMessageUserVo);
        }
        // The speaker is first placed at index 1, after the entry already at index 0, or at 0 if
        // guests is empty. The speaker's followUser then replaces the follow list, and those users
        // leave otherWatcher. guests is finally sorted ascending by sortTime, so the sort decides
        // the final position. Collections.sort is stable, so ties keep their insertion order.
        if (liveUserType == 1) {
            //讲话者，主持人后第一个位置，没有主持人，第一个位置
            if (roomBaseUserInfoBean.guests.size() > 0) {
                roomBaseUserInfoBean.guests.add(1, sendMessageUserVo);
            } else {
                roomBaseUserInfoBean.guests.add(0, sendMessageUserVo);
            }
            //讲话者加入时，把其关注的人从其他观众列表中移出
            removalUserList(agoraMessage.followUser, true, roomBaseUserInfoBean);
            //讲话者新增排序
            Collections.sort(roomBaseUserInfoBean.guests, new Comparator<SendMessageUserVo>() {
                @Override
                public int compare(SendMessageUserVo o1, SendMessageUserVo o2) {
                    return Long.compare(o1.getSortTime(), o2.getSortTime());
                }
            });
        }
        // The bucket comes from the raw type 2. Attention status 1 puts the user at the front of
        // followUser; any other status puts them at the front of otherWatcher.
        if (liveUserType == 2) {
            //如果详情userType 为2，尝试判断是否有关注,若有添加关注列表,没有添加观众列表
            if (agoraMessage.getAttentionStatus() == 1) {
                //添加到关注用户列表
                roomBaseUserInfoBean.followUser.add(0, sendMessageUserVo);
            } else {
                //添加到其他观众用户列表
                roomBaseUserInfoBean.otherWatcher.add(0, sendMessageUserVo);
            }
        }

        //刷新用户消息中关注人列表为空时，把关注人列表并入其他观众列表
        if (100003 == agoraMessage.getMessageType() && AppUtils.isListEmpty(agoraMessage.followUser)) {
            List<String> collect = Stream.of(roomBaseUserInfoBean.otherWatcher).map(SendMessageUserVo::getUid).collect(Collectors.toList());
            List<SendMessageUserVo> addList = Stream.of(roomBaseUserInfoBean.followUser).filter(item -> !collect.contains(item.getUid()))
                    .collect(Collectors.toList());
            if (!AppUtils.isListEmpty(addList)) {
                roomBaseUserInfoBean.otherWatcher.addAll(0, addList);
            }
            roomBaseUserInfoBean.followUser.clear();
        }
    }
    /** 一个用户离开房间时，更新列表中的user数据 */
    public static void deleteRoomUser(AgoraMessage agoraMessage, RoomUserAdapter listAdapter, RoomBaseUserInfoBean roomBaseUserInfoBean) {
        if (null == agoraMessage || TextUtils.isEmpty(agoraMessage.uid)) {
            return;
        }
        //检查用户列表中是否有相同用户
        SendMessageUserVo userVo = listAdapter.getUserData(agoraMessage.uid);
        if (null != userVo) {
            listAdapter.remove(userVo.adapterPosition);
            removeListTypeUser(userVo, roomBaseUserInfoBean);
            if (agoraMessage.shareStatus == 1) {
                removeListRoomUser(agoraMessage.uid, roomBaseUserInfoBean.shareUser);
            }
        }
    }
    /**
     * 新增当前用户信息互推信令
     *
     * @param agoraMessage 收到的消息
     */
    public static LiveCurrentUserBean notifyCurrentUser(AgoraMessage agoraMessage) {
        LiveCurrentUserBean liveCurrentUserBean = new LiveCurrentUserBean();
        liveCurrentUserBean.uid = agoraMessage.uid;
        liveCurrentUserBean.roomAction = agoraMessage.roomAction;
        liveCurrentUserBean.speech = agoraMessage.speech;
        return liveCurrentUserBean;
    }
    /**
     * followUser always becomes the given list itself, not a copy. With isAddStatus true, uids in
     * the new list are removed from otherWatcher, which is replaced by a new list object. With
     * false, earlier followed users missing from the new list move to the front of otherWatcher.
     * Example: followUser [a, b], new list [b], false gives otherWatcher [a, …] and followUser
     * [b].
     */
    public static void removalUserList(List<SendMessageUserVo> sendMessageList, boolean isAddStatus, RoomBaseUserInfoBean roomBaseUserInfoBean) {
        if (!AppUtils.isListEmpty(sendMessageList)) {
            if (isAddStatus) {
                List<String> collect = Stream.of(sendMessageList).map(SendMessageUserVo::getUid).collect(Collectors.toList());
                roomBaseUserInfoBean.otherWatcher = Stream.of(roomBaseUserInfoBean.otherWatcher)
                        .filter(item -> !collect.contains(item.getUid())).collect(Collectors.toList());
            } else {
                List<String> collect = Stream.of(sendMessageList).map(SendMessageUserVo::getUid).collect(Collectors.toList());
                List<SendMessageUserVo> otherWatchersCopy = Stream.of(roomBaseUserInfoBean.followUser)
                        .filter(item -> !collect.contains(item.getUid())).collect(Collectors.toList());
                if (!AppUtils.isListEmpty(otherWatchersCopy)) {
                    roomBaseUserInfoBean.otherWatcher.addAll(0, otherWatchersCopy);
                }
            }
            roomBaseUserInfoBean.followUser = sendMessageList;
        } else {
            // A null or empty list moves every followed user to the front of otherWatcher and
            // clears followUser in place.
            if (!AppUtils.isListEmpty(roomBaseUserInfoBean.followUser)) {
                roomBaseUserInfoBean.otherWatcher.addAll(0, roomBaseUserInfoBean.followUser);
                roomBaseUserInfoBean.followUser.clear();
            }
        }
    }
    /**
     * Removes only the first entry whose uid matches, and stops there. An empty uid matches
     * nothing.
     */
    public static void removeListRoomUser(String uid, List<SendMessageUserVo> users) {
        for (int i = 0; i < users.size(); i++) {
            if (!TextUtils.isEmpty(uid) && uid.equals(users.get(i).uid)) {
                users.remove(i);
                break;
            }
        }
    }
    /**
     * 删除一个用户时，从其所属类型对应的列表中移除
     *
     * @param sendMessageUserVo 要删除的用户
     */
    public static void removeListTypeUser(SendMessageUserVo sendMessageUserVo, RoomBaseUserInfoBean roomBaseUserInfoBean) {
        // The list is chosen by the user's own stored type. Types 0 and 1 go to guests, with type
        // 1 also removed from shareUser. Type 6 goes to otherWatcher and type 5 to followUser. Any
        // other type touches nothing.
        int liveUserType = sendMessageUserVo.liveUserType;
        if (liveUserType == 0 || liveUserType == 1) {
            removeListRoomUser(sendMessageUserVo.uid, roomBaseUserInfoBean.guests);
            if (liveUserType == 1) {
                removeListRoomUser(sendMessageUserVo.uid, roomBaseUserInfoBean.shareUser);
            }
        }
        if (liveUserType == 6) {
            removeListRoomUser(sendMessageUserVo.uid, roomBaseUserInfoBean.otherWatcher);
        }
        if (liveUserType == 5) {
            removeListRoomUser(sendMessageUserVo.uid, roomBaseUserInfoBean.followUser);
        }
    }
    /**
     * 根据消息生成房间用户实体，主持人和讲话者保留原类型，其余按是否关注分为关注者和观众
     *
     * @param agoraMessage 收到的消息
     * @return 用户实体
     */
    public static SendMessageUserVo roomAddUserData(AgoraMessage agoraMessage) {
        // Types 0 and 1 are kept. Every other type collapses to 5 when attention status is 1 and
        // to 6 otherwise; for example, an incoming type 2 with attention 1 becomes 5. Text fields
        // overwrite defaults only when non-empty, and the numeric fields are copied as they are.
        SendMessageUserVo sendMessageUserVo = new SendMessageUserVo();
        int liveUserType = agoraMessage.liveUserType;
        if (liveUserType == 0 || liveUserType == 1) {
            sendMessageUserVo.liveUserType = agoraMessage.getLiveUserType();
        } else {
            if (agoraMessage.getAttentionStatus() == 1) {
                sendMessageUserVo.liveUserType = 5;
            } else {
                sendMessageUserVo.liveUserType = 6;
            }
        }
        if (!TextUtils.isEmpty(agoraMessage.getUid())) {
            sendMessageUserVo.uid = agoraMessage.getUid();
        }
        if (!TextUtils.isEmpty(agoraMessage.getName())) {
            sendMessageUserVo.name = agoraMessage.getName();
        }
        if (!TextUtils.isEmpty(agoraMessage.getAvatar())) {
            sendMessageUserVo.avatar = agoraMessage.getAvatar();
        }
        if (!TextUtils.isEmpty(agoraMessage.getPosition())) {
            sendMessageUserVo.position = agoraMessage.getPosition();
        }
        if (!TextUtils.isEmpty(agoraMessage.getEntityName())) {
            sendMessageUserVo.entityName = agoraMessage.getEntityName();
        }
        sendMessageUserVo.enterpriser = agoraMessage.getEnterpriser();
        sendMessageUserVo.speech = agoraMessage.getSpeech();
        sendMessageUserVo.investorType = agoraMessage.getInvestorType();
        sendMessageUserVo.roomAction = agoraMessage.getRoomAction();
        sendMessageUserVo.sortTime = agoraMessage.getSortTime();
        return sendMessageUserVo;
    }

    @Override
    public void onPPTMediaPlay() {

    }
    @Override
    public void onPPTMediaPause() {

    }
    /**
     * Wraps the RTC error text in a CustomSdkException with code -999 for postException, then logs
     * it.
     */
    @Override
    public void postRtcError(String message) {
        postException(new CustomSdkException(-999,message));
        Logger.d("RTC发生错误：" + message);
    }

    public void postException(CustomSdkException exception){

    }
    @Override
    public void onAudioVolumeIndication(int uid, int volume) {
        EventBus.getDefault().post(new CallResult("EVENT_REFRESH_ROOM_AUDIOVOLUME", String.valueOf(uid)));
    }
    @Override
    public void onLeaveChannel() {
        Logger.d("RTC 离开频道成功");
        if (sdkLeaveListener != null) {
            sdkLeaveListener.onSdkLeftStatus();
        }
    }
    /**
     * Skipped when isFirstJoinRoom is true, meaning no RTC token is held and the room is not
     * third-party. exitRoom calls this before clearing the RTC token for that reason.
     */
    public void sdkLeaveChannel() {// 离开当前频道
        if (!isFirstJoinRoom()) {
            RtmManager.instance().leaveChannel();
            RtcManager.instance().leaveChannel();
        }
    }
    /**
     * Leaves the whiteboard room and removes pending callbacks through ViewUtils.removeCallbacks.
     */
    public void whiteBoardLeaveRoom() {
        WhiteBoardManager.getInstance().leaveRoom();
        ViewUtils.removeCallbacks();
    }

    public WhiteboardView getWhiteboardViewCache() {
        return whiteboardViewCache;
    }
    public void setWhiteboardViewCache(WhiteboardView whiteboardViewCache) {
        this.whiteboardViewCache = whiteboardViewCache;
    }
    @Override
    public void onPhaseChanged(RoomPhase phase) {
        com.tencent.mm.opensdk.utils.Log.d("互动白板房间连接状态:",phase.name());
        int index;
        switch (phase.name()) {
            case "connected":
                index = 1;
                break;
            case "reconnecting":
                index = 2;
                break;
            case "disconnecting":
                index = 3;
                break;
            case "disconnected":
                index = 4;
                break;
            case "connecting":
                index = 0;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0: {
                break;
            }
            case 1: {
                Logger.d("RoomLiveActivity_join:已连接");
                if (whiteBoardJoinListener != null) {
                    whiteBoardJoinListener.onWhiteBoardJoinStatus(0);
                }
                break;
            }
            case 2: {
                Logger.d("RoomLiveActivity_join:正在重连");
                if (whiteBoardJoinListener != null) {
                    whiteBoardJoinListener.onWhiteBoardJoinStatus(2);
                }
                break;
            }
            case 3:
                break;
            case 4: {
                /**
                 * 是否是退出房间主动断开的，收到最终断开之后再提示用户重连
                 * */
                if (WhiteBoardManager.getInstance().isDisconnectedBySelf()) {
                    return;
                }
                Logger.d("RoomLiveActivity_join:最终断开了");
                RoomManager.getInstance().setWhiteBoardIsReconnecting(false);
                if (whiteBoardJoinListener != null) {
                    setWhiteBoardReconnectStatus(true);
                    whiteBoardJoinListener.onWhiteBoardJoinStatus(1);

                }
                break;
            }
        }
    }

    @Override
    public void throwError(Object error) {

    }

    @Override
    public void onCanUndoStepsUpdate(long undoSteps) {

    }
    @Override
    public void onCanRedoStepsUpdate(long at) {

    }

    @Override
    public void sdkSetupFail(String error) {
        com.tencent.mm.opensdk.utils.Log.d("白板SDK初始化失败: ", error);
    }

    @Override
    public void onMessage(org.json.JSONObject message) {

    }

    @Override
    public void onRoomWritable(boolean writable) {
        com.tencent.mm.opensdk.utils.Log.d("白板房间是否可读写","onRoomWritable: "+writable);
    }
    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        //被其它管理员禁麦 被动闭麦是 0  REMOTE_AUDIO_STATE_STOPPED&REMOTE_AUDIO_REASON_REMOTE_MUTED
        //被其它管理员开麦 被动打开是 2  REMOTE_AUDIO_STATE_DECODING&REMOTE_AUDIO_REASON_REMOTE_UNMUTED
        if ((state == 0 && reason == 5) || (state == 2 && reason == 6)) {
            EventBus.getDefault().post(new CallResult("EVENT_REFRESH_ROOM_USER_LIST"));
        }
    }
    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {

    }
    @Override
    public void onLocalAudioStateChanged(int localAudioState) {
    }
    @Override
    public void onSpeakerJoin(String uid) {
    }
    @Override
    public void onSpeakerLeft(String uid) {
    }
    @Override
    public void onJoinChannelSuccess(String channel, String uid) {
        Logger.d("RTC加入频道成功");
    }

    @Override
    public void onMemberJoined(String uid) {
        // Every RTM member join triggers a full user-list refresh, because no per-user update is
        // made here.
        Logger.d("join:"+uid);
        EventBus.getDefault().post(new CallResult("EVENT_REFRESH_ROOM_USER_LIST"));
    }

    @Override
    public void onMemberLeft(String uid) {
        // A pending hand of the leaving member is removed whatever their role. The hand-up refresh
        // is posted only when the local user is in a room and owns it. A non-numeric uid throws
        // from remove_hands_upById.
        Logger.d("left:"+uid);
        if (!isDissolve()) {
            EventBus.getDefault().post(new CallResult("EVENT_REFRESH_ROOM_USER_LIST"));
        }
        remove_hands_upById(uid);
        if (UserManager.getInstance().inRoom() && isAdmin(UserManager.getInstance().getUserId())) {
            EventBus.getDefault().post(new CallResult("EVENT_REFRESH_HAND_UP_LIST"));
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        Logger.d("RTC连接状态变化："+state+";变化原因："+reason);
        if (rtcConnectListener != null) {
            rtcConnectListener.onRtcConnectChange(state,reason);
        }
        if (4 == state && 2 == reason) {//记录发生过重连
            setRtcReconnectStatus(true);
        }
    }

    @Override
    public void onRequestToken() {
        refreshRtcToken(true);
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        refreshRtcToken(true);
    }


    @Override
    public void onSingleMessageReceived(RtmMessage message, String peerId) {
        Logger.d("收到消息，来自" + peerId + ";" + message.getText());
        handReceivedMessage(message);
    }

    @Override
    public void rtmLoginStatus(int status, String info) {
        Logger.d("RTM登录状态:" + status+",info="+info);
        if (0 == status) {//登录成功
            if (rtmLoginListener != null) {
                rtmLoginListener.loginSuccess();
            }
        } else {
            if (rtmLoginListener != null) {//登录失败
                rtmLoginListener.loginFail();
            }
        }
    }
    @Override
    public void onChannelMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
        Logger.d("收到频道消息，来自" + fromMember + ";" + message.getText());
        try {
            AgoraMessage agoraMessage = com.alibaba.fastjson.JSON.parseObject(message.getText(), AgoraMessage.class);
            switch (agoraMessage.getMessageType()) {
                case 2: //解散私密圆桌：信息类型值为2
                    setDissolve(true);
                    EventBus.getDefault().post(new CallResult("EVENT_SHOW_DISSOLVE"));
                    break;
                case 5: //刷新举手权限
                    EventBus.getDefault().post(new CallResult("EVENT_REFRESH_HAND_PERMISSION"));
                    break;
                case 9: //刷新点赞数量
                    EventBus.getDefault().post(new CallResult("EVENT_REFRESH_ROOM_LIKE_COUNT"));
                    break;
                case 8: //点赞后，通知主持人端
                    // The content is the text built by sendLikeCountRoomMsg, passed on as it is.
                    String adminPosition = agoraMessage.getContent();
                    EventBus.getDefault().post(new CallResult("EVENT_RECEIVED_LIKE", adminPosition));
                    break;
                case 7: //删除PPT
                    EventBus.getDefault().post(new CallResult("EVENT_PPT_DELETE"));
                    break;
                case 12:
                    EventBus.getDefault().post(new CallResult("EVENT_RTM_VOICE_VIOLATION"));
                    break;
                case 13:
                    if (UserManager.getInstance().isMe(agoraMessage.getBlackUid())) {
                        return;
                    }
                    String soundMsg = agoraMessage.getContent();
                    EventBus.getDefault().post(new CallResult("EVENT_RTM_VOICE_FORBIDDEN_OTHER", soundMsg));
                    break;
                case 14:
                    if (UserManager.getInstance().isMe(agoraMessage.getBlackUid())) {
                        return;
                    }
                    String violationMsg = agoraMessage.getContent();
                    EventBus.getDefault().post(new CallResult("EVENT_RTM_USER_VIOLATION", violationMsg));
                    break;
                case 15:
                    if (agoraMessage.getContent() != null) {
                        EventBus.getDefault().post(new CallResult("EVENT_RTM_USER_FOLLOW_BY_LIVE", agoraMessage.getContent()));
                    }
                    break;
                case 16:
                    if (agoraMessage.getContent() != null) {
                        EventBus.getDefault().post(new CallResult("EVENT_RTM_LIVE_SEND_BP", agoraMessage.getContent()));
                    }
                    break;
                case 17:
                    if (agoraMessage.getContent() != null) {
                        EventBus.getDefault().post(new CallResult("EVENT_RTM_LIVE_SEE_PROJECT", agoraMessage.getContent()));
                    }
                    break;
                case 18:
                    if (agoraMessage.getContent() != null) {
                        EventBus.getDefault().post(new CallResult("EVENT_RTM_LIVE_CHAT", agoraMessage.getContent()));
                    }
                    break;
                case 19:
                    EventBus.getDefault().post(new CallResult("EVENT_LIVE_COMMENT_UNDER_WALL", agoraMessage));
                    break;
                case 20:
                    EventBus.getDefault().post(new CallResult("EVENT_LIVE_COMMENT_INWALL", agoraMessage));
                    break;
                case 21:
                    EventBus.getDefault().post(new CallResult("EVENT_LIVE_COMMENT_CANCEL", agoraMessage));
                    break;
                case 22:
                    EventBus.getDefault().post(new CallResult("EVENT_LIVE_COMMENT_ADD", agoraMessage));
                    break;
                // Codes from 100001 to 100013, except 100010 and 100011, are re-posted with the
                // code itself as the event name and the whole message attached.
                case 100001:
                    EventBus.getDefault().post(new CallResult("100001", agoraMessage));
                    break;
                case 100002:
                    EventBus.getDefault().post(new CallResult("100002", agoraMessage));
                    break;
                case 100003:
                    EventBus.getDefault().post(new CallResult("100003", agoraMessage));
                    break;
                case 100004:
                    EventBus.getDefault().post(new CallResult("100004", agoraMessage));
                    break;
                case 100005:
                    EventBus.getDefault().post(new CallResult("100005", agoraMessage));
                    break;
                case 100006:
                    EventBus.getDefault().post(new CallResult("100006", agoraMessage));
                    break;
                case 100007:
                    EventBus.getDefault().post(new CallResult("100007", agoraMessage));
                    break;
                case 100008:
                    EventBus.getDefault().post(new CallResult("100008", agoraMessage));
                    break;
                case 100009:
                    EventBus.getDefault().post(new CallResult("100009", agoraMessage));
                    break;
                case 100012:
                    EventBus.getDefault().post(new CallResult("100012", agoraMessage));
                    break;
                case 100013:
                    EventBus.getDefault().post(new CallResult("100013", agoraMessage));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("RoomManager", "RTM MESSAGE Exception : " + e.getMessage());
        }
    }

    @Override
    public void onRtmTokenExpired() {
        refreshRtmToken(false);
    }

    @Override
    public void onRtmConnectionStateChanged(int state, int reason) {
        Logger.d("RTM连接状态变化："+state+";变化原因："+reason);
        if (rtmConnectListener != null) {
            rtmConnectListener.onRtmConnectChange(state,reason);
        }
        if (5 == state && 8 == reason) {//异地登录
            EventBus.getDefault().post(new CallResult("EVENT_RTM_REMOTE_LOGIN"));
        }
        if (4 == state && 5 == reason) {//记录发生过重连
            setRtmReconnectStatus(true);
        }
    }

    @SuppressLint("CheckResult")
    public void refreshRtmToken(boolean isFirst) {
        ApiFactory.getRoomAPI()
                .obtainRtmToken()
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterCode())
                .subscribe(response -> {
                    if (response != null) {
                        if (response.code != 0 && response.code != 4032) {
                            TopToastUtils.showMessage(response.msg);
                            if (null != rtmLoginListener) {
                                rtmLoginListener.loginFail();
                            }
                            return;
                        }
                        if (null != response.data) {
                            setRoomRtmToken(response.data);
                            if (isFirst) {
                                RtmManager.instance().setListener(RoomManager.this);
                                RtmManager.instance().loginRtm(response.data);
                            } else {
                                RtmManager.instance().refreshRtmToken(response.data);
                            }
                            return;
                        }
                    }
                    if (null != rtmLoginListener) {
                        rtmLoginListener.loginFail();
                    }
                    TopToastUtils.showMessage(response.msg);
                }, throwable -> {
                    if (null != rtmLoginListener) {
                        rtmLoginListener.loginFail();
                    }
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                });
    }

    @SuppressLint("CheckResult")
    public void refreshRtmToken(RtmLoginListener listener) {
        this.rtmLoginListener = listener;
        ApiFactory.getRoomAPI()
                .obtainRtmToken()
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterCode())
                .subscribe(response -> {
                    if (response != null) {
                        if (response.code != 0 && response.code != 4032) {
                            TopToastUtils.showMessage(response.msg);
                            if (null != listener) {
                                listener.loginFail();
                            }
                            return;
                        }
                        if (null != response.data) {
                            setRoomRtmToken(response.data);
                            RtmManager.instance().setListener(RoomManager.this);
                            RtmManager.instance().loginRtm(response.data);
                            return;
                        }
                    }
                    if (null != listener) {
                        listener.loginFail();
                    }
                    TopToastUtils.showMessage(response.msg);
                }, throwable -> {
                    if (null != listener) {
                        listener.loginFail();
                    }
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                });
    }

    /**
     * Requests the whiteboard token for the liveId argument, not the stored one. A response with
     * null data is ignored without notice, and unaccepted codes report status 1. In replay mode
     * success only posts EVENT_REPLAY. In live mode it joins through JoinWhiteBoardChannel, which
     * reads getLiveId, so the stored liveId must already be set.
     */
    public void refreshNetLessRoomToken(boolean isReplay, String liveId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("liveId", liveId);
        presenter.addSubscription(ApiFactory.getRoomAPI().obtainNetLessRoomToken(AppConstants.ASSET_BASE_URL + "api/mobi-investor/v1/liveConfig/roomToken", jsonObject)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterCode())
                .subscribe(response -> {
                    if (null != response && null != response.data) {
                        if (response.code != 0 && response.code != 4032) {
                            TopToastUtils.showMessage(response.msg);
                            if (whiteBoardJoinListener != null) {
                                whiteBoardJoinListener.onWhiteBoardJoinStatus(1);
                            }
                            return;
                        }
                        setNetLessRoomToken(response.data);
                        if (isReplay) {
                            EventBus.getDefault().post(new CallResult("EVENT_REPLAY"));
                        } else {
                            JoinWhiteBoardChannel();
                        }
                    }
                }, throwable -> {
                    /**
                      是否是退出房间主动断开的，收到最终断开之后再提示用户重连
                     * */
                    if (WhiteBoardManager.getInstance().isDisconnectedBySelf()) {
                        // The disconnect view is shown only when the local side had requested the
                        // disconnect. The flag is reset so the next final disconnect is treated
                        // normally, and a reconnect is marked. Other failures are only logged.
                        EventBus.getDefault().post(new CallResult("EVENT_SHOW_DISCONNECT_VIEW"));
                        WhiteBoardManager.getInstance().setDisconnectBySelf(false);
                        setWhiteBoardReconnectStatus(true);
                    }
                    Logger.d(throwable.toString());
                }));
    }
    public boolean isThirdPartyLive() {
        return isThirdPartyLive;
    }
    public boolean isThirdLiving() {
        return isThirdLiving;
    }

    public void setIsThirdPartyLive(boolean isThirdPartyLive) {
        this.isThirdPartyLive = isThirdPartyLive;
    }

    public void setIsThirdLiving(boolean isThirdLiving) {
        this.isThirdLiving = isThirdLiving;
    }

    /**
     * The RTC token doubles as the joined marker in isFirstJoinRoom, and exitRoom clears it only
     * after leaving the channels. The RTM token is not cleared by exitRoom, so startJoinRtm can
     * still join in a later room.
     */
    private String roomRtcToken;
    private String roomRtmToken;

    /**
     * 通过HTTP获取RTC的token，isConnect为true时刷新token，否则加入频道
     */
    @SuppressLint("CheckResult")
    public void refreshRtcToken(boolean isConnect) {
        // Without a liveId it returns after a toast, which is suppressed when the
        // record_audio_to_exit preference is true. The request asks for a privilegeExpiredTs of
        // 10800. On failure the RTC listener gets 1. On success it gets 0 before the token is
        // stored, then isConnect chooses between renewing the token and joining the channel.
        if (TextUtils.isEmpty(getLiveId())) {
            if (!PreferenceHelper.get().get("record_audio_to_exit", false))
                TopToastUtils.showMessage("liveId为空");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("liveId", getLiveId());
        jsonObject.put("privilegeExpiredTs", 10800);
        ApiFactory.getRoomAPI()
                .obtainRtcToken(AppConstants.ASSET_BASE_URL + "api/mobi-investor/v1/liveConfig/rtcToken",jsonObject)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterCode())
                .subscribe(response -> {
                    if (null == response || null == response.data || (response.code != 0 && response.code != 4032)) {
                        TopToastUtils.showMessage(response.msg);
                        if (rtcJoinListener != null) {
                            rtcJoinListener.onRtcJoinStatus(1);
                        }
                        return;
                    }
                    if (rtcJoinListener != null) {
                        rtcJoinListener.onRtcJoinStatus(0);
                    }
                    setRoomRtcToken(response.data);
                    if (isConnect) {
                        RtcManager.instance().refreshRtcToken(response.data);
                    } else {
                        JoinChannel();
                    }
                }, throwable -> {
                    if (rtcJoinListener != null) {
                        rtcJoinListener.onRtcJoinStatus(1);
                    }
                    Logger.d(throwable.toString());
                });
    }
    public void JoinChannel() {
        // Registers this object as RTC listener first, so the join's callbacks arrive here. The
        // channel is liveId and the uid is the logged-in numeric uid. It needs roomRtcToken, which
        // refreshRtcToken stores just before calling this.
        RtcManager.instance().setListener(RoomManager.this);
        RtcManager.instance().joinChannel(liveId, UserManager.getInstance().getUID(), getRoomRtcToken());
    }

    public void setRoomRtmToken(String rtmToken) {
        this.roomRtmToken = rtmToken;
    }

    public String getRoomRtmToken() {
        return roomRtmToken;
    }

    public void setRoomRtcToken(String roomToken) {
        this.roomRtcToken = roomToken;
    }

    public String getRoomRtcToken() {
        return roomRtcToken;
    }
    /**
     * 直播间相关接口
     */
    //刷新活动信息
    public void refreshHandPermission(RoomBaseInfoBean roomBaseInfoBean, boolean isShowToast) {
        // Only handsType 1 enables raising hands. Type 0 disables it and can show a toast, and any
        // other value disables it silently. The activity theme also becomes the room name.
        if (null == roomBaseInfoBean) {
            return;
        }
        RoomManager.getInstance().setHandEnable(roomBaseInfoBean.getHandsType() == 1);
        setRoomName(roomBaseInfoBean.liveTheme);
        if (roomBaseInfoBean.getHandsType() == 0 && isShowToast) {
            TopToastUtils.showMessage("主持人关闭了举手功能");
        }
    }

    public void refreshHandPermissionNew(String roomMode, boolean isShowToast) {
        // Enables hands unless the text mentions 关闭 without 开启. For example, "开启举手" gives true,
        // "关闭举手" gives false plus an optional toast, and text with neither word gives true. Empty
        // text leaves the flag unchanged.
        if (TextUtils.isEmpty(roomMode)) return;
        RoomManager.getInstance().setHandEnable(roomMode.contains("开启") || !roomMode.contains("关闭"));
        if (roomMode.contains("关闭") && isShowToast) {
            TopToastUtils.showMessage("主持人关闭了举手功能");
        }
    }

    /** 清除倒计时 */
    public void removeCountDown() {
        ViewUtils.removeAppCallBacks(countDownRunnable);
        countDownRunnable = null;
    }
    /** 是否观看了付费项目 */
    public boolean isLookAccessed() {
        return lookAccessed;
    }
    public void setLookAccessed(boolean lookAccessed) {
        this.lookAccessed = lookAccessed;
    }
    /** 增加路演倒计时 */
    public void startCountDown() {
        // Posts a one-shot warning 50 minutes (3,000,000 ms) after the call. The runnable clears
        // its own reference after showing, and removeCountDown cancels it if called before then.
        countDownRunnable = () -> {
            TopToastUtils.showDurationMessage("距离本场个人路演结束还有10分钟", 5000, "success");
            removeCountDown();
        };
        ViewUtils.appPostDelay(countDownRunnable, 50 * ONE_MINUTE_MS);
    }
    public void setRtcJoinChannelListener(RtcJoinListener rtcJoinListener) {
        this.rtcJoinListener = rtcJoinListener;
    }
    public void setRtcConnectStateChangeListener(RtcConnectListener rtcConnectListener) {
        this.rtcConnectListener = rtcConnectListener;
    }

    public void setRtmConnectStateChangeListener(RtmConnectListener rtmConnectListener) {
        this.rtmConnectListener = rtmConnectListener;
    }

    public void setRtmLoginListener(RtmLoginListener rtmLoginListener) {
        this.rtmLoginListener = rtmLoginListener;
    }
    /**
     * 进入房间60秒后发送显示身份弹窗的事件
     */
    public void startLiveIdentityCountDown() {
        // Fires once after ONE_MINUTE_MS and then clears its own reference, so
        // removeIdentityCountDown afterwards does nothing.
        identityRunnable = () -> {
            EventBus.getDefault().post(new CallResult("EVENT_SHOW_ROOM_IDENTITY_NORMAL"));
            removeIdentityCountDown();
        };
        ViewUtils.appPostDelay(identityRunnable, ONE_MINUTE_MS);
    }
    public void removeIdentityCountDown() {
        //清除倒计时
        if (null != identityRunnable) {
            ViewUtils.removeAppCallBacks(identityRunnable);
            identityRunnable = null;
        }
    }

    public void setNeedShowIdentityWindow(boolean needShowDialog) {
        this.needShowIdentityWindow = needShowDialog;
    }
    public boolean needShowIdentityWindow() {
        return this.needShowIdentityWindow;
    }
    public void startLiveUnIdentificationCountDown(int showDialogTimes) {
        // The argument is passed to appPostDelay as the delay, the same position where the other
        // countdowns pass milliseconds.
        unIdentificationRunnable = () -> {
            EventBus.getDefault().post(new CallResult("EVENT_SHOW_ROOM_IDENTIFICATION_DIALOG"));
            removeUnIdentificationCountDown();
        };
        ViewUtils.appPostDelay(unIdentificationRunnable, showDialogTimes);
    }

    public void removeUnIdentificationCountDown() {
        if (null != unIdentificationRunnable) {
            ViewUtils.removeAppCallBacks(unIdentificationRunnable);
            unIdentificationRunnable = null;
        }
    }
    public int getIdentificationDialogTimes() {
        return identificationDialogTimes;
    }
    public void setShowIdentificationDialogTimes(int dialogTimes) {
        this.identificationDialogTimes = dialogTimes;
    }

    /**
     * 新增房间已参会用户逻辑
     *
     * @param roomBaseUserInfoBean 房间用户数据
     */
    public List<SendMessageUserVo> handleRoomUserData(RoomBaseUserInfoBean roomBaseUserInfoBean) {
        // Flattens the grouped server data into one adapter list. Each non-empty section is
        // preceded by a type-4 header row, and entries are retyped in place on the bean's own
        // objects. Example for an open room: guests [h, s] and otherWatcher [w] give [header
        // Live嘉宾, h, s, header 其他观众, w]. It also stores guests, admin, follow uids and role, syncs
        // the RTC role, and saves the result as liveUserList.
        if (null == roomBaseUserInfoBean) {
            return Collections.emptyList();
        }
        if (roomBaseUserInfoBean.currentUser != null) {
            setLiveUserType(roomBaseUserInfoBean.currentUser.liveUserType);
        }
        List<SendMessageUserVo> userList = new ArrayList<>();
        //嘉宾列表，其中第一个主持人记为管理员
        if (!AppUtils.isListEmpty(roomBaseUserInfoBean.guests)) {
            userList.add(new SendMessageUserVo(4, "Live嘉宾"));
            userList.addAll(roomBaseUserInfoBean.guests);
            RoomManager.getInstance().setGuestsList(roomBaseUserInfoBean.guests);
            // adminList is replaced only when a guest with type 0 is found; otherwise the previous
            // admin list stays.
            for (SendMessageUserVo vo : roomBaseUserInfoBean.guests) {
                if (vo.liveUserType == 0) {
                    ArrayList<SendMessageUserVo> adminList = new ArrayList<>();
                    adminList.add(vo);
                    RoomManager.getInstance().setAdminList(adminList);
                    break;
                }
            }
        } else {
            RoomManager.getInstance().setGuestsList(null);
        }
        // Closed rooms get a detail header and a type-3 text row, but only when the introduction
        // is non-empty.
        if ("CLOSED".equals(roomBaseUserInfoBean.liveRoomTypeCode)) {
            //如果是私密圆桌,增加获取详情TabView和介绍
            if (!TextUtils.isEmpty(roomBaseUserInfoBean.introduce)) {
                userList.add(new SendMessageUserVo(4, "Live详情"));
                userList.add(new SendMessageUserVo(3, roomBaseUserInfoBean.introduce));
            }
        }
        if (!AppUtils.isListEmpty(roomBaseUserInfoBean.followUser)) {
            userList.add(new SendMessageUserVo(4, "讲话者关注的人"));
            List<SendMessageUserVo> followUserList = roomBaseUserInfoBean.followUser;
            for (int i = 0; i < followUserList.size(); i++) {
                //重置数据类型
                followUserList.get(i).liveUserType = 5;
            }
            userList.addAll(followUserList);
            RoomManager.getInstance().setSpeakerFollowList(roomBaseUserInfoBean.followUser);
        } else {
            RoomManager.getInstance().setSpeakerFollowList(null);
        }
        if (!AppUtils.isListEmpty(roomBaseUserInfoBean.dots)) {
            userList.add(new SendMessageUserVo(4, "精彩节点"));
            for (int i = 0; i < roomBaseUserInfoBean.dots.size(); i++) {
                //重置数据类型
                roomBaseUserInfoBean.dots.get(i).liveUserType = 7;
                // Only the last highlight entry is flagged for a bottom divider.
                if (i == roomBaseUserInfoBean.dots.size() - 1) {
                    roomBaseUserInfoBean.dots.get(i).needBottomDivide = true;
                }
            }
            userList.addAll(roomBaseUserInfoBean.dots);
        }
        //私密圆桌显示近期观看的用户，其余显示其他观众
        if ("CLOSED".equals(roomBaseUserInfoBean.liveRoomTypeCode)) {
            if (!AppUtils.isListEmpty(roomBaseUserInfoBean.lastWatcher)) {
                userList.add(new SendMessageUserVo(4, "近期观看的用户"));
                List<SendMessageUserVo> otherWatcherList = roomBaseUserInfoBean.lastWatcher;
                for (int i = 0; i < otherWatcherList.size(); i++) {
                    //重置数据类型
                    otherWatcherList.get(i).liveUserType = 6;
                }
                userList.addAll(otherWatcherList);
            }
        } else {
            if (!AppUtils.isListEmpty(roomBaseUserInfoBean.otherWatcher)) {
                userList.add(new SendMessageUserVo(4, "其他观众"));
                List<SendMessageUserVo> otherWatcherList = roomBaseUserInfoBean.otherWatcher;
                for (int i = 0; i < otherWatcherList.size(); i++) {
                    //重置数据类型
                    otherWatcherList.get(i).liveUserType = 6;
                }
                userList.addAll(otherWatcherList);
            }
        }
        syncSpeakerStatus();
        setLiveUserList(userList);
        return userList;
    }
    /**
     * 同步讲话者的角色和远端静音状态
     */
    public void syncSpeakerStatus() {
        // Speakers get client role 1 and everyone else role 2, so the RTC role follows
        // UserManager's view after each user-list rebuild.
        if (UserManager.getInstance().isSpeaker()) {
            RtcManager.instance().setClientRole(1);
        } else {
            RtcManager.instance().setClientRole(2);
        }
        UserManager.getInstance().syncRemoteMute();
    }

    public void setContext(Context context) {
        this.contextRef = new WeakReference<>(context);
    }
    @Override
    public String urlInterrupter(String url) {
        return null;
    }

    public boolean askQuestionEnable() {
        // Allows a question if none was asked yet or if more than 30 seconds have passed. Asked at
        // time t, a check at t+30000 ms returns false and one at t+30001 ms returns true.
        if (lastAskQuestionTime == 0) {
            return true;
        }
        if (System.currentTimeMillis() - lastAskQuestionTime > 30 * 1000) {
            return true;
        }
        return false;
    }
    public void setLastAskQuestionTime() {
        lastAskQuestionTime = System.currentTimeMillis();
    }

    public boolean channelIdNullCheck(){
        // Returns true when the id is missing, after a toast, so callers stop on true.
        if(TextUtils.isEmpty(getInstance().liveId)){
            TopToastUtils.showMessage("未找到该圆桌");
            return true;
        }
        return false;
    }

    public void setQuestionCache(String questionCache) {
        this.questionCache = questionCache;
    }

    public String getQuestionCache() {
        return questionCache;
    }
    /**
     * 根据类型设置房间标题
     *
     * @param tv 标题控件
     * @param liveUserType 类型
     */
    public void setRoomTitleText(TextView tv, int liveUserType) {
        if (liveUserType == 0) {
            tv.setText("分享会");
        } else if (liveUserType == 1) {
            tv.setText("个人路演");
        } else {
            tv.setText("路演活动");
        }
    }
    public void RtmJoinChannel(String iD) {
        // Uses liveId when no id is given. Error code 6 is reported as status 0, the same as a
        // real join; 102 becomes 3, 8 becomes 4, and every other code becomes 2.
        RtmManager.instance().joinChannel(TextUtils.isEmpty(iD) ? liveId : iD, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Logger.d("RTM加入频道成功");
                if (rtmJoinListener != null) {
                    rtmJoinListener.onRtmJoinStatus(0);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.d("RTM加入频道失败，" + errorInfo.getErrorDescription());
                postException(new CustomSdkException(errorInfo.getErrorCode(),errorInfo.getErrorDescription()));
                if (errorInfo.getErrorCode() == 6) {
                    if (rtmJoinListener != null) {
                        rtmJoinListener.onRtmJoinStatus(0);
                    }
                } else if (errorInfo.getErrorCode() == 102) {
                    if (rtmJoinListener != null) {
                        rtmJoinListener.onRtmJoinStatus(3);
                    }
                } else if (errorInfo.getErrorCode() == 8) {
                    if (rtmJoinListener != null) {
                        rtmJoinListener.onRtmJoinStatus(4);
                    }
                } else {
                    if (rtmJoinListener != null) {
                        rtmJoinListener.onRtmJoinStatus(2);
                    }
                }
            }
        });
    }

    public boolean getCardUserInRoom() {
        return cardUserInRoom;
    }

    public void setCardUserInRoom(boolean cardUserInRoom) {
        this.cardUserInRoom = cardUserInRoom;
    }
    /**
     * 直播间上麦者列表
     */
    public List<SendMessageUserVo> getLiveUserList() {
        return liveUserList;
    }
    public List<SendMessageUserVo> getGuestsList() {
        // Returns a fresh empty list when unset, so adding to the result does not store anything.
        return guestsList == null ? new ArrayList<>() : guestsList;
    }
    public boolean isGuest(String uid) {
        // Matches by uid string against the stored guests; an empty uid never matches.
        if (null != guestsList && guestsList.size() > 0) {
            for (SendMessageUserVo sendMessageUserVo : guestsList) {
                if (!TextUtils.isEmpty(uid) && uid.equals(sendMessageUserVo.uid)) {
                    return true;
                }
            }
        }
        return false;
    }
    public void setGuestsList(List<SendMessageUserVo> list) {
        this.guestsList = list;
    }
    public void setAdminList(List<SendMessageUserVo> adminList) {
        this.adminList = adminList;
    }
    public List<SendMessageUserVo> getAdminList() {
        return adminList == null ? new ArrayList<>() : adminList;
    }
    public boolean isAdmin() {
        // Same owner comparison as isAdmin(String), using the logged-in user's id.
        if (!TextUtils.isEmpty(getRoomOwnerUserId())) {
            return getRoomOwnerUserId().equals(UserManager.getInstance().getUserId()) ? true : false;
        } else {
            return false;
        }
    }
    public boolean isSendHandUpMessage() {
        return sendHandUpMessage;
    }
    public void setSendHandUpMessage(boolean IsSendHandUpMessage) {
        this.sendHandUpMessage = IsSendHandUpMessage;
    }
    public boolean isFirstJoinRoom() {
        // True only when no RTC token is held and the room is not third-party, which
        // sdkLeaveChannel uses to skip leaving.
        return TextUtils.isEmpty(getRoomRtcToken()) && !isThirdPartyLive();
    }
    public void setSpeakerFollowList(List<SendMessageUserVo> followList) {
        // Keeps only the uids. Null or empty input stores null, not an empty list, so callers of
        // the getter must check for null.
        if (!AppUtils.isListEmpty(followList)) {
            speakerFollowList = Stream.of(followList).map(sendMessageUserVo -> sendMessageUserVo.uid).toList();
        } else {
            speakerFollowList = null;
        }
    }
    public List<String> getSpeakerFollowList() {
        return speakerFollowList;
    }
    public void setHandEnable(boolean handEnable) {
        this.handEnable = handEnable;
    }
    public void setLiveUserList(List<SendMessageUserVo> liveUserList) {
        this.liveUserList = liveUserList;
    }
    public void setLiveUserType(int liveUserType) {
        if (liveUserType != -1) {
            this.liveUserType = liveUserType;
        } else {
            this.liveUserType = liveUserType;//初始化
        }
    }
    public int getLiveUserType() {
        return this.liveUserType;
    }
    public void setRoomOwnerUserId(String roomOwnerId) {
        this.roomOwnerUserId = roomOwnerId;
    }
    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isDissolve() {
        return dissolve;
    }

    public void setDissolve(boolean dissolve) {
        this.dissolve = dissolve;
    }
    public int getCommentReviewTimes() {
        return commentReviewTimes;
    }
    public void setCommentReviewTimes(int times) {
        commentReviewTimes = times;
    }
    public void setReplayLiveId(String replayLiveId) {
        this.replayLiveId = replayLiveId;
    }

    public String getReplayLiveId() {
        return replayLiveId;
    }

    public String getReplayRoomId() {
        return replayRoomId;
    }

    public void setReplayRoomId(String replayRoomId) {
        this.replayRoomId = replayRoomId;
    }

    /**
     * Tears down replay state in this order: ids, the whiteboard player and room, the cached
     * whiteboard view (children removed before destroy), the player reference, the released
     * ExoPlayer, and finally the replay listener after its clear().
     */
    public void clearReplayData() {
        setReplayLiveId(null);
        setReplayRoomId(null);
        WhiteBoardManager.getInstance().releasePlayer();
        WhiteBoardManager.getInstance().releaseRoom();
        setPlaying(false);
        if (whiteboardViewCache != null) {
            whiteboardViewCache.removeAllViews();
            whiteboardViewCache.destroy();
            whiteboardViewCache = null;
        }
        if (null != playerCache) playerCache = null;
        if (exoPlayerViewCache != null) {
            exoPlayerViewCache.release();
            exoPlayerViewCache = null;
        }
        if (null != replayPlayerListener) {
            replayPlayerListener.clear();
            replayPlayerListener = null;
        }
    }

    public void detachView() {
        presenter.detachView();
    }
    public void exitRoom() {
        // Resets per-room state. A pending hand is withdrawn first, while adminList is still
        // populated. Channels are left before the RTC token is cleared because sdkLeaveChannel
        // checks that token. setLiveId(null) also clears the dissolved flag. adminList, the RTM
        // token and replay ids are left as they are.
        if (!isSendHandUpMessage()) {
            sendMsgToAdminList("clearHandupMessageFroUser",
                    UserManager.getInstance().getUserId());
        }
        if (guestsList != null) {
            guestsList.clear();
        }
        if (null != speakerFollowList) {
            speakerFollowList.clear();
        }
        if (getInstance().getWhiteboardViewCache() != null) {
            Logger.d("RoomLiveActivity_join:清除缓存白板view");
            getInstance().getWhiteboardViewCache().removeAllViews();
            getInstance().getWhiteboardViewCache().destroy();
        }
        if (getInstance().getExoPlayerViewCache() != null) {
            Logger.d("RoomLiveActivity_join:释放播放器");
            getInstance().getExoPlayerViewCache().release();
        }
        setExoPlayerViewCache(null);
        setWhiteboardViewCache(null);
        getInstance().setWhiteBoardIsReconnecting(false);
        getInstance().setWhiteBoardReconnectStatus(false);
        WhiteBoardManager.getInstance().setDisconnectBySelf(false);
        clear_hands_up();
        setShowIdentificationDialogTimes(0);
        setHandEnable(true);
        setRoomName("");
        setRoomOwnerUserId("");
        setLiveUserType(-1);
        setSendHandUpMessage(true);
        removeUnIdentificationCountDown();
        // 离开当前频道
        sdkLeaveChannel();
        // 离开当前白板
        whiteBoardLeaveRoom();
        setRoomRtcToken(null);
        setNetLessRoomToken(null);
        setLiveId(null);
        setRoomId(null);
        lastAskQuestionTime = 0;
        setQuestionCache(null);
        setLookAccessed(false);
        setIsThirdPartyLive(false);
        setIsThirdLiving(false);
    }

    /**
     * 授予或收回用户的PPT操作权限，actionType为0时授予，为1时收回
     */
    public void givePPtAuthority(String uid, int actionType) {
        // actionType 0 sends roomAction 1 and the grant order. 1 sends roomAction 0 and the revoke
        // order. Any other value still sends roomAction 0 but no order. After server success it
        // broadcasts channel message 4, posts the event with the target uid, and refreshes the
        // user list only if this user owns the room. uid must be numeric.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("liveRoomId", getRoomId());
        jsonObject.put("uid", Integer.parseInt(uid));
        jsonObject.put("roomAction", actionType == 0 ? 1 : 0);
        ApiFactory.getRoomAPI()
                .updateUserAction(jsonObject)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code != 0) {
                        TopToastUtils.showMessage(response.msg);
                        return;
                    }
                    if (actionType == 0) {
                        RtmManager.instance().sendOrder(uid, "orderTypeBeGivenPptAuthority", UserManager.getInstance().getUserName(), null);
                    } else if (actionType == 1) {
                        RtmManager.instance().sendOrder(uid, "orderTypeBeRecoveredPptAuthority", UserManager.getInstance().getUserName(), null);
                    }
                    RtmManager.instance().sendChannelMessage(4);
                    if (actionType == 0) {
                        EventBus.getDefault().post(new CallResult("EVENT_BE_GAVE_PPT_AUTHORITY", uid));
                    } else if (actionType == 1) {
                        EventBus.getDefault().post(new CallResult("EVENT_BE_RECOVER_PPT_AUTHORITY", uid));
                    }
                    if (getInstance().isAdmin(UserManager.getInstance().getUserId())) {
                        EventBus.getDefault().post(new CallResult("EVENT_REFRESH_ROOM_USER_LIST"));
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                });
    }

    /**
     * 私密圆桌管理员接收到同意上台举手后，调用后台接口升级角色为speaker type为1
     */
    @SuppressLint("CheckResult")
    private void promoteToSpeaker(String uid, String uName) {
        // Runs for the toBroadcasterAudienceConfirm order with the sender as uid. On success it
        // sends tospeaker, broadcasts message 4, removes the hand locally, and asks every admin to
        // clear it too.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("liveRoomId", getRoomId());
        jsonObject.put("uid", Integer.parseInt(uid));
        jsonObject.put("liveUserType", 1);
        ApiFactory.getRoomAPI()
                .updateUserType(jsonObject)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0) {
                        RtmManager.instance().sendOrder(uid, "tospeaker", UserManager.getInstance().getUserName(), null);
                        RtmManager.instance().sendChannelMessage(4);//通知频道，所有人刷新用户列表
                        EventBus.getDefault().post(new CallResult("EVENT_SET_SPEAKER", uName + "已被设置为嘉宾"));
                        getInstance().remove_hands_upById(uid);
                        EventBus.getDefault().post(new CallResult("EVENT_REFRESH_HAND_UP_LIST"));
                        sendMsgToAdminList("clearHandupMessageFroUser", uid);
                    } else {
                        TopToastUtils.showMessage(response.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                });
    }
    //当前用户被设置为听众后，恢复举手状态
    public void toListenerHandle() {
        // Only the local pending flag and the list refresh change here; server role and RTC role
        // are left to other calls.
        setSendHandUpMessage(true);
        //刷新主持人举手列表
        EventBus.getDefault().post(new CallResult("EVENT_REFRESH_HAND_UP_LIST"));
    }
    @SuppressLint("CheckResult")
    public void toSpeaker(String uid) {
        // The recipient's handReceivedMessage turns inviteBroadcaster into EVENT_INVITE_SPEAKER;
        // here the send result is only logged.
        RtmManager.instance().sendOrder(uid, "inviteBroadcaster", UserManager.getInstance().getUserName(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Logger.d("邀请成功");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.d("SDK邀请报错");
            }
        });
    }

    public ShareInfo getShareInfo(String title, String text, String url, int position, int share_type, String liveId) {
        // share_type 3 fills path by position (0, 1, otherwise) plus fixed userName and url.
        // share_type 2 fills url by the same positions. Any other type leaves path and url unset.
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.title = title;
        shareInfo.text = text;
        shareInfo.logoUrl = url;
        shareInfo.share_type = share_type;
        if (share_type == 3) {
            if (position == 0) {
                shareInfo.path = "/subpackLiveDetail/pages/liveNow/index?id="+liveId;
            } else if (position == 1) {
                shareInfo.path = "/subpackLiveDetail/pages/playbackLive/index?id="+liveId;
            } else {
                shareInfo.path = "/subpackLiveDetail/pages/bookLive/index?id="+liveId;
            }
            shareInfo.userName = "YOUR_MINI_PROGRAM_ID";
            shareInfo.url = "https://live.example/#/pages/live/index";
        } else if (share_type == 2) {
            if (position == 0) {
                shareInfo.url = "https://live.example/m/#/live/liveRoom?id=" + liveId;
            } else if (position == 1) {
                shareInfo.url = "https://live.example/m/#/live/liveReplay?id=" + liveId;
            } else {
                shareInfo.url = "https://live.example/m/#/live/liveSubscribe?id=" + liveId;
            }
        }
        return shareInfo;
    }
    /**
     * Same mapping as the overload above, and also attaches the bitmap.
     */
    public ShareInfo getShareInfo(String title, String text, String url, int position, int share_type,String liveId, Bitmap bitmap) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.title = title;
        shareInfo.text = text;
        shareInfo.logoUrl = url;
        shareInfo.bitmap = bitmap;
        shareInfo.share_type = share_type;
        if (share_type == 3) {
            if (position == 0) {
                shareInfo.path = "/subpackLiveDetail/pages/liveNow/index?id="+liveId;
            } else if (position == 1) {
                shareInfo.path = "/subpackLiveDetail/pages/playbackLive/index?id="+liveId;
            } else {
                shareInfo.path = "/subpackLiveDetail/pages/bookLive/index?id="+liveId;
            }
            shareInfo.userName = "YOUR_MINI_PROGRAM_ID";
            shareInfo.url = "https://live.example/#/pages/live/index";
        } else if (share_type == 2) {
            if (position == 0) {
                shareInfo.url = "https://live.example/m/#/live/liveRoom?id=" + liveId;
            } else if (position == 1) {
                shareInfo.url = "https://live.example/m/#/live/liveReplay?id="+liveId;
            } else {
                shareInfo.url = "https://live.example/m/#/live/liveSubscribe?id="+liveId;
            }
        }
        return shareInfo;
    }
    public void insertPoster(RoomBaseInfoBean roomBean, Activity activity, WhiteboardView whiteboardView) {
        // Returns early for a null bean or view or a finishing activity. The poster URL is
        // compressed to 1080 px, and only a non-empty poster is inserted, sized to the screen
        // width and the view's current height, which is 0 before layout.
        if (roomBean == null || activity.isFinishing() || whiteboardView == null) return;
        String posterImgUrl = roomBean.posterImgUrl;
        String newUrl = ImageUrlUtils.compressAliyunPoster(posterImgUrl, 1080, "px");
        if (roomBean != null && !TextUtils.isEmpty(roomBean.posterImgUrl)) {
            WhiteBoardManager.getInstance().insertPoster(newUrl, AppUtils.getScreenWidth(activity), whiteboardView.getHeight());
        }
    }
    public void setPptPageState() {
        // Poster and PPT scenes get the same fit-and-resize treatment; any other scene is left
        // untouched.
        if (WhiteBoardManager.getInstance().isPosterScene()) {
            WhiteBoardManager.getInstance().setScalePptToFit();
            WhiteBoardManager.getInstance().refreshWhiteBoardViewSize();
        } else if (WhiteBoardManager.getInstance().isPPtScene()) {
            WhiteBoardManager.getInstance().setScalePptToFit();
            WhiteBoardManager.getInstance().refreshWhiteBoardViewSize();
        }
    }

    public void showLiveGuide(RoomBaseInfoBean roomBaseInfoBean, BaseActivity activity) {
        // Bottom sheet, full width and 480 dp high, with no dimming behind it. Both the close
        // button and the top area dismiss it, and a null bean leaves the layout's default texts.
        Dialog bottomDialog = new BaseDialog(activity, R.style.BottomWhiteDialog2);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_live_detail_layout, null);
        TextView tvIntroduce = inflate.findViewById(R.id.tv_detail);
        TextView tvTheme = inflate.findViewById(R.id.tv_theme);
        if (roomBaseInfoBean != null) {
            tvTheme.setText(roomBaseInfoBean.liveTheme);
            tvIntroduce.setText(roomBaseInfoBean.introduce);
        }
        bottomDialog.setContentView(inflate);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewUtils.dip2px(activity, 480));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        inflate.findViewById(R.id.toolbar_close_dark).setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        inflate.findViewById(R.id.hand_up_top_view).setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        bottomDialog.show();
    }

    public void showReportDialog(UserReportTypeBean userReprotTypeBean, boolean isFasterPPt, BaseActivity activity) {
        // Report opens UserReportActivity with the bean under the key "info", help opens the guide
        // web page, and cancel only dismisses the dialog.
        Dialog bottomDialog = new BaseDialog(activity, R.style.BottomTransparentDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_live_report_layout, null);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        contentView.findViewById(R.id.tv_report).setOnClickListener(v -> {
            Intent intent = new Intent(activity, UserReportActivity.class);
            intent.putExtra("info", userReprotTypeBean);
            activity.startActivity(intent);
            bottomDialog.dismiss();
        });
        TextView tvHelper = contentView.findViewById(R.id.tv_help);
        tvHelper.setOnClickListener(v -> {
            bottomDialog.dismiss();
            activity.startActivity(WebViewActivity.getActivityIntent(activity, AppConstants.LIVE_GUIDE_URL));
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        bottomDialog.show();
    }

    public void showReportPopMenu(ImageView imageView, UserReportTypeBean userReprotTypeBean, boolean isFasterPPt) {
        // Reuses the report layout as a focusable dropdown 160 dp wide, shown 5 dp below the
        // image. The 100×100 size given to the constructor is overwritten before showing.
        if (contextRef.get() == null) {
            return;
        }
        View contentView = LayoutInflater.from(contextRef.get())
                .inflate(R.layout.dialog_live_report_layout, null, false);
        int height = 100;
        int width = 100;
        final PopupWindow popupWindow = new PopupWindow(contentView,
                width, height, true);
        popupWindow.setWidth(ViewUtils.dip2px(contextRef.get(), 160));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        Context context = contextRef.get();
        contentView.findViewById(R.id.tv_report).setOnClickListener(v -> {
            Intent intent = new Intent(context, UserReportActivity.class);
            intent.putExtra("info", userReprotTypeBean);
            context.startActivity(intent);
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.tv_help).setOnClickListener(v -> {
            popupWindow.dismiss();
            context.startActivity(WebViewActivity.getActivityIntent(context, AppConstants.LIVE_GUIDE_URL));
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popupWindow.showAsDropDown(imageView, 0, ViewUtils.dip2px(contextRef.get(), 5));
    }

    @SuppressLint("CheckResult")
    public void muteUser(Activity activity, String roomId, final boolean mute, final int uid) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("liveRoomId", roomId);
        jsonObject.put("uid", uid);
        jsonObject.put("speech", (!mute ? 1 : 0));
        ApiFactory.getRoomAPI()
                .muteUser(jsonObject)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterCode())
                .subscribe(response -> {
                    if (null != response) {
                        if (uid == UserManager.getInstance().getUID()) {
                            setLocalMute(mute);
                        } else {
                            RtmManager.instance().sendOrder("" + uid, "bemuted", UserManager.getInstance().getUserName(),new NoOpRtmCallback(this));
                        }
                    } else {
                        TopToastUtils.showMessage("网络请求失败");
                    }
                }, throwable -> {
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                });
    }
}
