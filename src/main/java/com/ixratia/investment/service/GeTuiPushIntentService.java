/*
 * Receives the Getui push SDK callbacks for the app. Pass-through payloads from this app's own
 * package are decoded to text and sent through two independent parsers. The command parser reads a
 * Ry object and posts CallResult events on the EventBus. The extra parser reads a RyExtra, records
 * push tracking, posts events and may end by showing a notification built from it. Command results
 * log delivery receipts or, when alias binding fails, clear the stored bind token and binding
 * flag. The other callbacks only log or forward to the analytics push helper. All parsing is
 * static and shares no state.
 */
package com.ixratia.investment.service;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.text.TextUtils;

import com.ixratia.investment.bean.NotifyMemberContent;
import com.ixratia.investment.bean.Ry;
import com.ixratia.investment.bean.RyExtra;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.config.xg.PushNotificationHelper;
import com.ixratia.investment.config.xg.model.CustomContentInfo;
import com.ixratia.investment.config.xg.model.NotInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class GeTuiPushIntentService extends GTIntentService {
    private static final String logPrefix = "GeTuiPush：";

    /**
     * 解析
     *
     * @param json 个推消息体
     */
    private static void handleCommandJson(String json) {
        // An empty payload is dropped before any parsing. Any exception inside the try ends
        // handling of this payload without effect.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            Ry ryJson = JsonUtils.parseJson(json, Ry.class);
            // A payload without a name is not a command, so nothing is posted for it.
            if (ryJson == null || TextUtils.isEmpty(ryJson.name)) {
                return;
            }
            Logger.d("接受消息：" + json);
            if ("changeChatStatus".equals(ryJson.name)) {
                // The chat status event is posted only when mID is the exact string "-1"; any
                // other value is ignored.
                if ("-1".equals(ryJson.data.mID)) {
                    EventBus.getDefault().post(new CallResult(1002, ryJson.data.uID));
                }
            } else if ("ChatRefreshData".equals(ryJson.name)) {
                // A refresh with no data or no sID posts one event code with the uID, or null when
                // data is missing. A refresh with an sID posts a different code carrying the whole
                // data object.
                if (ryJson.data == null || TextUtils.isEmpty(ryJson.data.sID)) {
                    EventBus.getDefault().post(new CallResult(1012, ryJson.data == null ? null : ryJson.data.uID));
                } else {
                    EventBus.getDefault().post(new CallResult(1013, ryJson.data));
                }
                // 消息撤回
            } else if ("revokeMessage".equals(ryJson.name)) {
                // The revoke event is posted first. The notification is then removed only when uID
                // parses as an integer, and that integer is used as the notification id.
                EventBus.getDefault().post(new CallResult(1255, ryJson.data.uID));
                if (AppUtils.isInteger(ryJson.data.uID)) {
                    int notificationId = Integer.parseInt(ryJson.data.uID);
                    PushNotificationHelper.getInstance().removeNotification(notificationId);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Parses the same payload as a RyExtra. Tracking, events and a notification come from it, and
     * a notification is shown at the end unless an earlier return stops it.
     */
    private static void handleExtraJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            RyExtra ryExtra = JsonUtils.parseJson(json, RyExtra.class);
            if (ryExtra == null) {
                return;
            }
            // When parameter, type and contentType are all empty, there is nothing to track, route
            // or show.
            if (TextUtils.isEmpty(ryExtra.parameter) && TextUtils.isEmpty(ryExtra.type) && TextUtils.isEmpty(ryExtra.contentType)) {
                return;
            }
            //消息跟踪
            if (!TextUtils.isEmpty(ryExtra.parameter)) {
                String[] splits = null;
                // Splits at the first "/" only. If there is no slash, or the slash is the first
                // character (index <= 0), the whole parameter stays as one element.
                int index = ryExtra.parameter.indexOf("/");
                if (index <= 0) {
                    splits = new String[]{ryExtra.parameter};
                } else {
                    String userType = ryExtra.parameter.substring(0, index);
                    String userIdStr = ryExtra.parameter.substring(index + 1);
                    splits = new String[]{userType, userIdStr};
                }
                int uid = 0;
                // uid is set only for the form "crmCompany/<integer>". For example
                // "crmCompany/123" gives 123, while "user/55" or "crmCompany/abc" leave it at 0.
                if (splits.length == 2 && !CollectionUtils.isOneEmpty(splits[0], splits[1]) && "crmCompany".equals(splits[0]) && AppUtils.isInteger(splits[1])) {
                    uid = Integer.parseInt(splits[1]);
                }
                TrackHelper.trackPushReceive(ryExtra.parameter, "push", ryExtra.marketTaskId, uid, ryExtra.pushTaskId, ryExtra.livePushCode);
            }
            //系统消息
            if ("systemMessage".equals(ryExtra.parameter)) {
                EventBus.getDefault().post(new CallResult(1242, ryExtra.type));
            }
            //官方助手
            if ("assistant".equals(ryExtra.parameter)) {
                EventBus.getDefault().post(new CallResult(6009));
            }
            //好友申请结果
            if ("CONTACT_APPLY_RESULT".equals(ryExtra.contentType)) {
                EventBus.getDefault().post(new CallResult(1130));
            }

            // For single-chat mail, an empty parameter or an empty id ends handling with no
            // notification.
            if ("inmail".equals(ryExtra.type)) {
                if (ryExtra.refreshHeaderView) {
                    EventBus.getDefault().post(new CallResult(1129));
                }

                if (TextUtils.isEmpty(ryExtra.parameter)) {
                    return;
                }
                // Every "user/" is removed, so "user/42" becomes "42". The result is stored in
                // ryExtra.uid so that showNotification can copy it.
                String repalceUserId = ryExtra.parameter.replace("user/", "");
                if (TextUtils.isEmpty(repalceUserId)) {
                    return;
                }
                ryExtra.uid = repalceUserId;
                EventBus.getDefault().post(new CallResult(1003, repalceUserId));
                // No notification is shown when the message comes from the user whose chat is
                // currently open; the event above has already been posted.
                if (repalceUserId.equals(UserManager.getInstance().getchatUid())) {
                    return;
                }
            } else if ("inmailGroup".equals(ryExtra.type) && !TextUtils.isEmpty(ryExtra.parameter)) {
                String repalceUserId = ryExtra.parameter.replace("user/", "");
                if (TextUtils.isEmpty(repalceUserId)) {
                    return;
                }
                //获取通知的内容
                if ("CONTENT_NOTIFY".equals(ryExtra.contentType)) {
                    try {
                        String content = ryExtra.content;
                        //假设比较复杂可能会出现异常
                        if (!TextUtils.isEmpty(content) && content.contains("{")) {
                            //容错下 有些可能不是以{开头的
                            String json1 = !content.startsWith("{") ? content.substring(content.indexOf("{")) : content;
                            NotifyMemberContent notifyBean = JsonUtils.parseJson(json1, NotifyMemberContent.class);
                            if (notifyBean != null) {
                                ryExtra.content = notifyBean.content;
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                EventBus.getDefault().post(new CallResult(1003, repalceUserId));
                //notify不为1时不弹出通知
                if (ryExtra.notify != 1) {
                    return;
                }
            }
            // This is reached by every path that did not return, including payloads whose type is
            // neither inmail nor inmailGroup.
            showNotification(ryExtra);
        } catch (Exception e) {
        }
    }

    /**
     * Both parsers receive the same string, and each decides on its own whether the payload
     * concerns it. One payload can therefore produce both command events and a notification.
     */
    private void handlePayload(String json) {
        //过滤出来指令
        handleCommandJson(json);
        //通知
        handleExtraJson(json);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Logger.e(logPrefix + "onReceiveClientId -> clientid = " + clientid);
    }

    /**
     * 个推cmd消息回调
     *
     * @param context      android 上下文
     * @param gtCmdMessage 个推cmd消息
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Logger.d("onReceiveCommandResult -> " + gtCmdMessage);
        int cmd = gtCmdMessage.getAction();
        // 10006：回执消息，10010：绑定别名结果
        if (cmd == 10006) {
            logFeedback((FeedbackCmdMessage) gtCmdMessage);
        } else if (cmd == 10010) {
            // A code other than "0" means binding did not succeed. The stored token is cleared
            // synchronously and the binding flag is reset.
            BindAliasCmdMessage alias = (BindAliasCmdMessage) gtCmdMessage;
            String sn = alias.getSn();
            String code = alias.getCode();
            Logger.d(logPrefix + "bind alias result sn = " + sn + ", code = " + code);
            if (!"0".equals(code)) {
                PreferenceHelper.get().put("user_ge_tui_bind_token", "").commitSync();
                UserManager.getInstance().setGeTuiBinding(false);
            }
        }
    }

    /**
     * 接收透传消息
     *
     * @param context 上下文
     * @param msg     透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        PushAutoTrackHelper.onGeTuiReceiveMessageData(msg);
        // The payload is read before the package check but used only after it.
        byte[] payload = msg.getPayload();
        String pkgName = msg.getPkgName();
        // Payloads addressed to any other package name are ignored.
        if (!"com.ixratia.investment".equals(pkgName)) {
            return;
        }
        if (payload != null) {
            //解析消息
            String data = new String(payload);
            handlePayload(data);
        }
    }

    /**
     * 在线或者非在线状态 在线:true 非在线:false
     *
     * @param context android上下文
     * @param b       在线或者非在线
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logger.d(logPrefix + "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    /**
     * 个推 sdk 服务的 pid
     *
     * @param context 上下文
     * @param pid     当前 pid
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger.d(logPrefix + "onReceiveServicePid -> " + pid);
    }

    /**
     * 个推推送通知栏
     *
     * @param extra 获取个推的数据
     */
    private static void showNotification(RyExtra extra) {
        // Copies the RyExtra fields into a NotInfo and its CustomContentInfo. The content is set
        // on both, so any replacement made earlier by the CONTENT_NOTIFY parsing is shown.
        NotInfo notInfo = new NotInfo();
        notInfo.title = extra.getPushTitle();
        notInfo.content = extra.content;
        notInfo.contentInfo = new CustomContentInfo();
        notInfo.contentInfo.role = extra.role;
        notInfo.contentInfo.parameter = extra.parameter;
        notInfo.contentInfo.type = extra.type;
        notInfo.contentInfo.signalType = extra.signalType;
        notInfo.contentInfo.market_task_id = extra.marketTaskId;
        notInfo.contentInfo.pushTaskId = extra.pushTaskId;
        notInfo.contentInfo.uid = extra.uid;
        notInfo.contentInfo.livePushCode = extra.livePushCode;
        notInfo.contentInfo.avatar = extra.avatar;
        notInfo.contentInfo.uname = extra.uname;
        notInfo.contentInfo.entityname = extra.entityname;
        notInfo.contentInfo.position = extra.position;
        notInfo.contentInfo.content = extra.content;
        notInfo.contentInfo.gt_pushtype = extra.gt_pushtype;
        // When no type is given, the notification falls back to "OPENAPP".
        if (TextUtils.isEmpty(notInfo.contentInfo.type)) {
            notInfo.contentInfo.type = "OPENAPP";
        }
        ViewUtils.notification(notInfo);
    }

    /**
     * 日志
     *
     * @param message 个推cmd 回执消息
     */
    private void logFeedback(FeedbackCmdMessage message) {
        String appid = message.getAppid();
        String taskId = message.getTaskId();
        String actionId = message.getActionId();
        String result = message.getResult();
        long timestamp = message.getTimeStamp();
        Logger.d(logPrefix + "onReceiveCommandResult -> " +
                "appid = " + appid + "\n" +
                "taskid = " + taskId + "\n" +
                "actionid = " + actionId + "\n" +
                "result = " + result + "\n" +
                "cid = " + message.getClientId() + "\n" +
                "timestamp = " + timestamp);
    }

    /**
     * 个推消息点击回调
     *
     * @param context 上下文
     * @param message 个推消息点击回调 内容
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        PushAutoTrackHelper.onGeTuiNotificationClicked(message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
    }
}
