/*
 * Models one live-room message that is built for the current user and turned into JSON by
 * toJsonString through fastjson. The int messageType gives the kind of event: plain text (0), room
 * events such as likes, entry or wall comments, or the 1000xx codes. When messageType equals
 * MESSAGE_TYPE_ORDER, the string orderType names the command, such as a mic, PPT or kick request.
 * Constructors copy the avatar and user name from UserManager. Those given a uid also copy the
 * live id from RoomManager, so each message holds whatever those singletons hold when it is built.
 */
package com.ixratia.investment.module.live.model;

import com.alibaba.fastjson.JSON;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.utils.UserManager;

import java.util.List;

public class AgoraMessage {
    /**
     * 发送消息
     */
    public static final int MESSAGE_TYPE_TEXT = 0;
    /**
     * Command kind. The two constructors that take an order type set this value, and the
     * ORDER_TYPE_ strings below are the names this class defines for orderType.
     */
    public static final int MESSAGE_TYPE_ORDER = 3;
    /**
     * 房主退出房间
     */
    public static final int MESSAGE_TYPE_OWNER_END_ROOM = 2;
    /**
     * 频道状态变更
     */
    public static final int MESSAGE_TYPE_CHANNEL_REFRESH = 4;
    /**
     * 举手状态变更
     */
    public static final int MESSAGE_TYPE_HAND_REFRESH = 5;
    /**
     * PPT刷新
     */
    public static final int MESSAGE_TYPE_PPT_REFRESH = 6;
    /**
     * PPT权限被删除
     */
    public static final int MESSAGE_TYPE_PPT_DELETE = 7;

    /**
     * 点赞
     */
    public static final int MESSAGE_TYPE_LIKE = 8;
    /**
     * 持续发起的点赞消息
     */
    public static final int MESSAGE_TYPE_LIKE_EVERY = 9;
    /**
     * 进入直播间
     */
    public static final int MESSAGE_TYPE_ENTER = 10;
    /**
     * 关注
     */
    public static final int MESSAGE_TYPE_FOLLOW = 11;
    /**
     * 禁言
     */
    public static final int MESSAGE_TYPE_VOICE_VIOLATION = 12;
    /**
     * 取消禁言
     */
    public static final int MESSAGE_TYPE_VOICE_FORBIDDEN = 13;
    /**
     * 封禁用户
     */
    public static final int MESSAGE_TYPE_USER_VIOLATION = 14;
    /**
     * 关注了直播间
     */
    public static final int MESSAGE_TYPE_USER_FOLLOW_BY_LIVE = 15;

    /**
     * 直播间发送BP
     */
    public static final int MESSAGE_TYPE_LIVE_SEND_BP = 16;
    /**
     * 直播间查看项目
     */
    public static final int MESSAGE_TYPE_LIVE_SEE_PROJECT = 17;
    /**
     * 直播间新增聊天类型
     */
    public static final int MESSAGE_TYPE_LIVE_CHAT = 18;
    /**
     * 下墙
     */
    public static final int MESSAGE_TYPE_LIVE_COMMENT_UNDER_WALL = 19;
    /**
     * 留言上墙
     */
    public static final int MESSAGE_TYPE_LIVE_COMMENT_INWALL = 20;
    /**
     * 撤销上墙
     */
    public static final int MESSAGE_TYPE_LIVE_COMMENT_CANCEL = 21;

    /**
     * 主持人新增一条留言处理
     */
    public static final int MESSAGE_TYPE_LIVE_COMMENT_ADD = 22;

    /**
     * 讲话
     */
    public static final int MESSAGE_TYPE_LIVE_RTM_100001 = 100001;
    /**
     * 举手
     */
    public static final int MESSAGE_TYPE_LIVE_RTM_100002 = 100002;
    /**
     * 私密直播间开启状态改变
     */
    public static final int MESSAGE_TYPE_LIVE_RTM_100003 = 100003;
    /**
     * 推流状态改变
     */
    public static final int MESSAGE_TYPE_LIVE_RTM_100004 = 100004;
    /**
     * 开始/停止分享文件
     */
    public static final int MESSAGE_TYPE_LIVE_RTM_100005 = 100005;
    /**
     * 撤销上下场
     */
    public static final int MESSAGE_TYPE_LIVE_RTM_100006 = 100006;
    /**
     * 上场
     */
    public static final int MESSAGE_TYPE_LIVE_RTM_100007 = 100007;
    /**
     * 下场
     */
    public static final int MESSAGE_TYPE_LIVE_RTM_100008 = 100008;
    /**
     * 停止分享
     */
    public static final int MESSAGE_TYPE_LIVE_RTM_100009 = 100009;
    /**
     * 禁言
     */
    public static final int MESSAGE_TYPE_LIVE_RTM_100012 = 100012;
    /**
     * 取消禁言
     */
    public static final int MESSAGE_TYPE_LIVE_RTM_100013 = 100013;

    /**
     * First of the orderType values. This class never checks them: setOrderType and the order
     * constructors store any text exactly as given.
     */
    public static final String ORDER_TYPE_FOLLOW = "follow";

    /**
     * 带上墙
     */
    public static final String ORDER_TYPE_COMMENT_REVIEW = "newCheckTalk";

    /**
     * 上下麦
     */
    // 主播发起上麦请求给观众
    public static final String ORDER_TYPE_REQUEST_BROADCASTER = "toBroadcasterRequest";
    // 观众同意上麦请求
    public static final String ORDER_TYPE_CONFIRM_BROADCASTER = "toBroadcasterConfirm";
    // 观众拒绝上麦
    public static final String ORDER_TYPE_DENEY_BROADCASTER = "toBroadcasterDeny";
    // 水平会场接受邀请上麦
    public static final String ORDER_TYPE_AUDIENCE_CONFIRM_BROADCASTER = "toBroadcasterAudienceConfirm";
    // 水平会场拒绝邀请上麦
    public static final String ORDER_TYPE_AUDIENCE_DENY_BROADCASTER = "toBroadcasterAudienceDeny";
    // 观众手动下麦
    public static final String ORDER_TYPE_MYSELF_TO_LISTENER = "orderTypeMyselfToListener";
    // 观众被下麦
    public static final String ORDER_TYPE_SET_AUDIENCE = "toAudience";
    // 观众被下麦后确认
    public static final String ORDER_TYPE_SET_AUDIENCE_CONFIRM = "toAudienceConfirm";
    // 邀请举手发言
    public static final String ORDER_TYPE_INVITE_BROADCASTER = "inviteBroadcaster";

    /**
     * PPT相关
     */
    // 获取PPT权限
    public static final String ORDER_TYPE_BE_GAVE_PPT_AUTHORITY = "orderTypeBeGivenPptAuthority";
    // 回收PPT权限
    public static final String ORDER_TYPE_BE_RECOVER_PPT_AUTHORITY = "orderTypeBeRecoveredPptAuthority";
    // 同步Page
    public static final String ORDER_TYPE_PPT_CURRENT_PAGE = "currentPPtPage";
    // 获取当前Page
    public static final String ORDER_TYPE_PPT_QUERY_CURRENT_PAGE = "queryCurrentPPtPage";

    // 被禁言
    public static final String ORDER_TYPE_BEMUTED = "bemuted";

    // 房主踢人(主播之外的不可以踢)
    public static final String ORDER_TYPE_KICK_OUT = "kickOutRoom";
    // 房主踢人回复(由主播发送给房主)
    public static final String ORDER_TYPE_KICK_OUT_SUCCESS = "kickOutRoomSuccess";
    // 后台留言踢人
    public static final String ORDER_TYPE_KICK_OUT_BY_BACKSTAGE = "kickOutRoomByBackstage";

    /**
     * 主持人禁言新增语音禁言类型
     */
    public static final String ORDER_TYPE_VOICE_FORBIDDEN = "voiceForbidden";

    /**
     * 主持人解除禁言新增语音解除禁言类型
     */
    public static final String ORDER_TYPE_VOICE_VIOLATION = "voiceViolation";


    /**
     * 直播间新增用户禁言 （主播之外的不能禁言）
     */
    public static final String ORDER_TYPE_MUTE = "mute";

    /**
     * 举手管理扩展
     */
    // 提示管理员是否要更换
    public static final String ORDER_TYPE_SWAP_ADMIN_PROMPT = "swapAdminPrompt";
    // 管理员操作改为上麦
    public static final String ORDER_TYPE_SWAP_ADMIN = "swapAdmin";
    // 观众同意
    public static final String ORDER_TYPE_SWAP_ADMIN_CONFIRM = "swapAdminConfirm";

    /**
     * 举手会场扩展
     */
    public static final String ORDER_TYPE_TO_SPEAKER = "tospeaker";
    /**
     * "toaudience" here and ORDER_TYPE_SET_AUDIENCE ("toAudience") differ only in letter case, so
     * only a case-sensitive comparison tells them apart.
     */
    public static final String ORDER_TYPE_TO_AUDIENCE = "toaudience";

    /**
     * 禁止举手发言
     */
    // 禁止成员发言
    public static final String ORDER_TYPE_CLEAR_HANDUP_MESSAGE_FOR_USER = "clearHandupMessageFroUser";
    /**
     * 创建私有房间
     */
    // 用户需要创建一个私密直播间，要求主持人审核
    public static final String ORDER_TYPE_CREATE_CLOSED_ROOM = "createClosedRoom";
    // 主持人审核拒绝私密直播间请求
    public static final String ORDER_TYPE_DENY_CREATE_CLOSED_ROOM = "createClosedRoomDeny";
    // 此次私密房间直播结束
    public static final String ORDER_TYPE_BLOCK = "block";


    /**
     * The public fields from here down carry user and room details, and no constructor sets any of
     * them. All ten fields of LiveCurrentUserBean appear among them with the same names and types.
     */
    public int attentionStatus;
    public String avatar;

    public int enterpriser;
    public int examineStatus;

    public int investorType;
    public int joinType;

    public int likeNumber;

    public int liveUserType;
    public String name;


    public String position;

    public int roomAction;
    /**
     * No constructor sets this; the room id the constructors capture goes into currentChannelId.
     */
    public String roomId;

    public int speech;
    public String uid;
    private String blackUid;
    private String content;


    /**
     * Every constructor that takes a uid fills this from RoomManager's liveId. It stays null after
     * the no-arg and (messageType, name) constructors.
     */
    private String currentChannelId;
    /**
     * Sender avatar copied from UserManager when the message is built. It is kept apart from the
     * public avatar field, which getAvatar returns and no constructor fills.
     */
    private String fromUserAvatar;
    /**
     * Defaults to MESSAGE_TYPE_TEXT (0), so a message built without a type carries the text code.
     */
    private int messageType = MESSAGE_TYPE_TEXT;
    /**
     * Only the order constructors or setOrderType set this; messages built any other way keep
     * null.
     */
    private String orderType;
    /**
     * Sender id as text. It is null for messages built by the no-arg or (messageType, name)
     * constructors.
     */
    private String sendId;
    /**
     * Every constructor except the no-arg one fills this with the current user name from
     * UserManager.
     */
    private String sendName;
    public long selectUpdate;
    // 排序的时间戳
    public long sortTime;

    public int pushStreamStatus;
    /**
     * 得到被举手发言扩展
     */
    public List<SendMessageUserVo> followUser;

    /**
     * '分享状态（0：未开启;1:已开启分享）'
     */
    public int shareStatus;
    /**
     * '播放流地址'
     */
    public String playStreamUrl;


    /**
     * Set by the five-argument constructor or by its setter. fastjson writes it under the key
     * handUpDenyed through isHandUpDenyed; hangUpInvited works the same way.
     */
    private boolean handUpDenyed;
    private boolean hangUpInvited;


    public String orgName;

    public int talkId;
    public String talkContent;

    private String entityName;// 名称

    /**
     * Leaves every field at its default: messageType is MESSAGE_TYPE_TEXT (0), strings are null
     * and numbers are 0.
     */
    public AgoraMessage() {
    }

    /**
     * Stores the second argument in content, not in the public name field, and stamps the sender
     * avatar and name. This path never reads RoomManager, so sendId and currentChannelId stay
     * null.
     */
    public AgoraMessage(int messageType, String name) {
        this.messageType = messageType;
        this.content = name;
        fromUserAvatar = UserManager.getInstance().getAvatar();
        sendName = UserManager.getInstance().getUserName();
    }

    /**
     * @param content 发送端内容
     * @param uid     发送者Id
     */
    public AgoraMessage(String content, int uid) {
        this.content = content;
        // Turns the numeric id into decimal text. For example, uid 1024 gives sendId "1024".
        this.sendId = String.valueOf(uid);
        // Captures the live id at construction; a later room change does not update an existing
        // message.
        this.currentChannelId = RoomManager.getInstance().liveId;
        this.fromUserAvatar = UserManager.getInstance().getAvatar();
        sendName = UserManager.getInstance().getUserName();
    }

    /**
     * Delegates to the (content, uid) form and then replaces the default text type with the given
     * type. The lines after it read the room id, avatar and user name from the same singletons.
     */
    public AgoraMessage(int messageType, String content, int uid) {
        this(content, uid);
        this.messageType = messageType;
        this.currentChannelId = RoomManager.getInstance().liveId;
        this.fromUserAvatar = UserManager.getInstance().getAvatar();
        sendName = UserManager.getInstance().getUserName();
    }

    /**
     * Builds a command message. messageType is forced to MESSAGE_TYPE_ORDER (3) and orderType is
     * stored as given. Through delegation, the name argument lands in content and sendName is
     * filled.
     */
    public AgoraMessage(String orderType, String name, int uid) {
        this(name, uid);
        this.messageType = MESSAGE_TYPE_ORDER;
        this.orderType = orderType;
        this.currentChannelId = RoomManager.getInstance().liveId;
        this.fromUserAvatar = UserManager.getInstance().getAvatar();
    }

    /**
     * The call this(name, content, uid) resolves to the (orderType, name, uid) constructor. So the
     * name argument becomes orderType, content becomes content, and messageType becomes 3. For
     * example, (true, false, ORDER_TYPE_INVITE_BROADCASTER, "hi", 7) gives orderType
     * "inviteBroadcaster", content "hi", sendId "7" and handUpDenyed true.
     */
    public AgoraMessage(boolean handUpDenyed, boolean hangUpInvited, String name, String content, int uid) {
        this(name, content, uid);
        this.handUpDenyed = handUpDenyed;
        this.hangUpInvited = hangUpInvited;
        this.fromUserAvatar = UserManager.getInstance().getAvatar();
        sendName = UserManager.getInstance().getUserName();

    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    /**
     * Returns the public avatar field, not fromUserAvatar. On locally built messages it stays null
     * unless something assigns it.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getBlackUid() {
        return blackUid;
    }

    public void setBlackUid(String blackUid) {
        this.blackUid = blackUid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCurrentChannelId() {
        return currentChannelId;
    }

    public void setCurrentChannelId(String currentChannelId) {
        this.currentChannelId = currentChannelId;
    }

    public int getEnterpriser() {
        return enterpriser;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public void setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
    }

    public int getInvestorType() {
        return investorType;
    }

    public int getJoinType() {
        return joinType;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getLiveUserType() {
        return liveUserType;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Returns the public name field; the constructors' name arguments go to content or orderType
     * instead.
     */
    public String getName() {
        return name;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPosition() {
        return position;
    }

    public int getRoomAction() {
        return roomAction;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public long getSortTime() {
        return sortTime;
    }

    public int getSpeech() {
        return speech;
    }

    /**
     * Returns the public uid string, which is kept apart from sendId, the field the constructors
     * fill.
     */
    public String getUid() {
        return uid;
    }


    public boolean isHandUpDenyed() {
        return handUpDenyed;
    }

    public void setHandUpDenyed(boolean handUpDenyed) {
        this.handUpDenyed = handUpDenyed;
    }

    public boolean isHangUpInvited() {
        return hangUpInvited;
    }

    public void setHangUpInvited(boolean hangUpInvited) {
        this.hangUpInvited = hangUpInvited;
    }

    /**
     * fastjson writes the public fields and every getter-backed property. Under its default
     * settings, properties whose value is null are left out of the string.
     */
    public String toJsonString() {
        return JSON.toJSONString(this);
    }

}
