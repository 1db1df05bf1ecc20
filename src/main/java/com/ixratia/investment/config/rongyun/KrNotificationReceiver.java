/*
 * Handles RongCloud push notifications both when they arrive and when the user taps them. Each
 * callback reads the JSON payload from the message's extra, falls back to its push data, and
 * parses it into CustomContentInfo. It then reports the payload's push id to TrackHelper, tagged
 * "push" on arrival or "click" on tap. On arrival it rewrites the title, push id and conversation
 * type and leaves display to the SDK; on a tap it opens a screen chosen by the payload type.
 */
package com.ixratia.investment.config.rongyun;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.config.xg.model.CustomContentInfo;
import com.ixratia.investment.module.login.view.NoticeActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.JsonUtils;

import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class KrNotificationReceiver extends PushMessageReceiver {

    /**
     * Tag passed to TrackHelper.trackPush when a notification arrives; KEY_CLICK marks a tap
     * instead.
     */
    public static final String KEY_PUSH = "push";
    public static final String KEY_CLICK = "click";

    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        if (pushNotificationMessage != null) {
            pushNotificationMessage.setPushTitle("创投助手");
            pushNotificationMessage.setPushId("37000001");
            pushNotificationMessage.setConversationType(RongPushClient.ConversationType.PUSH_SERVICE);
            // The payload is looked up in extra first, then push data; with neither, the method
            // returns before tracking, and the fixed title and id set above are kept.
            String extra = pushNotificationMessage.getExtra();
            if (TextUtils.isEmpty(extra)) {
                extra = pushNotificationMessage.getPushData();
                if (TextUtils.isEmpty(extra)) return false;
            }
            CustomContentInfo info = JsonUtils.parseJson(extra, CustomContentInfo.class);
            if (info != null) {
                TrackHelper.trackPush(info.krPushId, KEY_PUSH);
                // For in-mail arrivals with a non-empty parameter, notifications already held by
                // RongIMClient are cleared before the generic new-message title replaces the
                // assistant title.
                if ("inmail".equals(info.type) && !TextUtils.isEmpty(info.parameter)) {
                    //消息推送到,清空通知栏消息
                    RongIMClient.getInstance().clearNotifications();
                    pushNotificationMessage.setPushTitle("你收到一条新消息");
                }
            }
        }
        //返回false表示使用融云默认通知样式
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushMsg) {
        if (pushMsg != null) {
            String extra = pushMsg.getExtra();
            if (TextUtils.isEmpty(extra)) {
                extra = pushMsg.getPushData();
                // Returning true even when there is no payload means no screen is opened for this
                // tap.
                if (TextUtils.isEmpty(extra)) return true;
            }
            //从推送消息的附加信息中解析内容
            CustomContentInfo info = JsonUtils.parseJson(extra, CustomContentInfo.class);
            if (info != null) {
                TrackHelper.trackPush(info.krPushId, KEY_CLICK);
                // Screens are chosen by type. "router" opens NoticeActivity with TYPE ROUTER and
                // the parsed info. "inmail" and "inmailList" open it with TYPE INMAIL. "assistant"
                // opens the payload url in WebViewActivity. Any other type, including null, opens
                // NoticeActivity with no extras. FLAG_ACTIVITY_NEW_TASK is required because the
                // context here is not an activity.
                if ("router".equals(info.type)) {
                    context.startActivity(
                            new Intent(context, NoticeActivity.class).putExtra("TYPE", "ROUTER").putExtra("INFO", info)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (!"inmail".equals(info.type) && !"inmailList".equals(info.type)) {
                    if ("assistant".equals(info.type)) {
                        context.startActivity(WebViewActivity.getActivityIntent(context, info.url)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        //默认跳转页面
                        context.startActivity(new Intent(context, NoticeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                } else {
                    //私信推送
                    context.startActivity(
                            new Intent(context, NoticeActivity.class).putExtra("TYPE", "INMAIL").putExtra("INFO", info)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }

        //返回 true 表示自行处理点击之后的动作
        return true;
    }
}
