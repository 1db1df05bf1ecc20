/*
 * Handles push notifications from the io.rong push SDK and routes taps on them. Both callbacks
 * read the payload from the message's extra, falling back to its push data, and parse it as JSON
 * into a CustomContentInfo whose type decides the outcome. On arrival the message gets a fixed
 * title, push id and conversation type, and in-mail payloads get a different title. On click, an
 * activity is opened according to the type.
 */
package com.ixratia.investment.module.rongyun;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixratia.investment.config.xg.model.CustomContentInfo;
import com.ixratia.investment.module.login.view.NoticeActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.JsonUtils;

import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * @Description 融云通知通知处理器
 **/

public class KrNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
        if (message != null) {
            message.setPushTitle("示例应用");
            message.setPushId("37000001");
            message.setConversationType(RongPushClient.ConversationType.PUSH_SERVICE);
            String action = message.getExtra();
            // When the extra is empty the push data is used instead. If both are empty, the fixed
            // title and id set above stay in place and false is returned.
            if (TextUtils.isEmpty(action)) {
                action = message.getPushData();
                if (TextUtils.isEmpty(action)) return false;
            }
            CustomContentInfo page = JsonUtils.parseJson(action, CustomContentInfo.class);
            // Only an "inmail" payload with a non-empty parameter clears the existing IM
            // notifications and swaps the title.
            if (page != null && "inmail".equals(page.type) && !TextUtils.isEmpty(page.parameter)) {
                RongIMClient.getInstance().clearNotifications();
                //更改系统消息中的push title
                message.setPushTitle("你收到一条新消息");
            }
        }
        // Every path returns false, including the one for a null message.
        return false;
    }


    @Override public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        if (message != null) {
            String action = message.getExtra();
            if (TextUtils.isEmpty(action)) {
                action = message.getPushData();
                if (TextUtils.isEmpty(action)) return true;
            }
            CustomContentInfo page = JsonUtils.parseJson(action, CustomContentInfo.class);
            // If parsing yields null nothing is opened, but true is still returned below.
            if (page != null) {
                if ("router".equals(page.type)) {
                    // Each launch adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the
                    // context used to start an activity is not an Activity.
                    context.startActivity(new Intent(context, NoticeActivity.class).putExtra("TYPE", "ROUTER")
                            .putExtra("INFO", page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if ("inmail".equals(page.type) ||
                        "inmailList".equals(page.type)) {
                    context.startActivity(new Intent(context, NoticeActivity.class).putExtra("TYPE", "INMAIL")
                            .putExtra("INFO", page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if ("assistant".equals(page.type)) {
                    context.startActivity(WebViewActivity.getActivityIntent(context, WebViewActivity.class, page
                            .url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    // Any other type opens NoticeActivity without the TYPE and INFO extras.
                    context.startActivity(new Intent(context, NoticeActivity.class).addFlags(Intent
                            .FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }

        return true;
    }

}
