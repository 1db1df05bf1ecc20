/*
 * Receives Tencent XG pass-through messages and turns each into either an in-app EventBus event or
 * a local notification. When the app is in the foreground and the custom content is an in-mail
 * payload with a parameter, the sender id is posted on EventBus and no notification is built. In
 * every other case the title, content and parsed custom content go to PushNotificationHelper, with
 * a fallback OPENAPP type. The click, show, register, unregister and tag callbacks have empty
 * bodies.
 */
package com.ixratia.investment.config.xg;

import android.content.Context;
import android.text.TextUtils;

import com.ixratia.investment.bean.RyExtra;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.config.xg.model.CustomContentInfo;
import com.ixratia.investment.config.xg.model.NotInfo;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.UserManager;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.greenrobot.eventbus.EventBus;

public class XgReceiver extends XGPushBaseReceiver {
    //消息透传
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        if (message != null) {
            if (UserManager.getInstance().isForeground) {
                String customContent = message.getCustomContent();
                if (!TextUtils.isEmpty(customContent)) {
                    RyExtra ryExtra = JsonUtils.parseJson(customContent, RyExtra.class);
                    if (ryExtra != null) {
                        if ("inmail".equals(ryExtra.type)) {
                            if (!TextUtils.isEmpty(ryExtra.parameter)) {
                                // Strips the "user/" prefix: a parameter of "user/123" yields
                                // "123", posted with event code 1003.
                                String userId = ryExtra.parameter.replace("user/", "");
                                EventBus.getDefault().post(new EventMessage(1003, userId));
                                // Returning here means an in-mail message received in the
                                // foreground produces only the EventBus event and no local
                                // notification.
                                return;
                            }
                        }
                    }
                }
            }
            // Reached when the app is in the background, the type is not in-mail, the parameter is
            // empty, or the content is empty or does not parse as RyExtra.
            NotInfo info = new NotInfo();
            info.title = message.getTitle();
            info.content = message.getContent();
            // The same custom content is parsed a second time, now as CustomContentInfo; if that
            // gives null, a default with type OPENAPP is used so the helper always gets a non-null
            // contentInfo.
            info.contentInfo = JsonUtils.parseJson(message.getCustomContent(), CustomContentInfo.class);
            if (info.contentInfo == null) {
                CustomContentInfo contentInfo = new CustomContentInfo();
                contentInfo.type = "OPENAPP";
                info.contentInfo = contentInfo;
            }
            PushNotificationHelper.getInstance().notification(info);
        }
    }

    //通知被点击回调
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {

    }

    //通知被展示
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {

    }

    //注册结果回调
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult xgPushRegisterResult) {

    }

    //注销设备回调
    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }

    //设置tag结果回调
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    //删除tag结果回调
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {

    }
}
