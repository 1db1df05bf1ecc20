/*
 * Renders a share-or-view message card whose single action button depends on ChatInfo.type: 6
 * opens sharing, 7 calls the lookup API and marks the card read, 8 opens the business card page.
 * setContent binds the click listeners from extra.readType on each call, so onFinishInflate only
 * finds views and must run before setContent. readType 1 shows an active blue label, 0 a grey done
 * label.
 */
package com.ixratia.investment.module.message.chatManager.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.Extra;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.ViewErrorAction;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;

public class ChatMsgItemShareConnection extends ChatMsgItemBase implements View.OnClickListener {
    private TextView missContentView;
    private Button shareButton;
    private Button workButton;
    private ChatInfo chatInfo;
    private Context context;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_share:
                if (chatInfo.type == 6) {
                    chatActivity.share(chatInfo);
                } else if (chatInfo.type == 7) {
                    // The response is unwrapped by ResponseHandler, switched onto RxSchedulers'
                    // threads and bound to the activity until DESTROY, so the subscription ends
                    // when the activity is destroyed.
                    ApiFactory.getMessageAPI()
                            .lookup(chatInfo.refer)
                            .map(ResponseHandler.extractResponse())
                            .compose(RxSchedulers.switchSchedulers())
                            .compose(chatActivity.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(
                                    o -> {
                                        // On success the local copy goes to readType 0 and the
                                        // activity refreshes, so a later setContent leaves the
                                        // button grey and without a listener. Errors go to a
                                        // ViewErrorAction for the activity.
                                        chatInfo.extra.readType = 0;
                                        chatActivity.refresh();
                                    },
                                    new ViewErrorAction(chatActivity) {
                                    }
                            );
                } else if (chatInfo.type == 8) {
                    chatActivity.showBusinessCardPage();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindClickListeners() {
        // The share button is clickable only while readType is 1 (still actionable). This is
        // decided again each time content is set.
        if (chatInfo.extra != null && chatInfo.extra.readType == 1) {
            shareButton.setOnClickListener(this);
        } else {
            shareButton.setOnClickListener(null);
        }
        workButton.setOnClickListener(this);
    }

    @Override
    public void onFinishInflate(Context context, View convertView) {
        this.context = context;
        missContentView = convertView.findViewById(ViewUtils.getIdByName(context, "tv_miss_content"));
        shareButton = convertView.findViewById(ViewUtils.getIdByName(this.context, "btn_share"));
        workButton = convertView.findViewById(ViewUtils.getIdByName(this.context, "btn_work"));
    }

    @Override
    public void setContent(ChatInfo pojo) {
        chatInfo = pojo;
        bindClickListeners();
        missContentView.setText(chatInfo.content);
        // The work button is hidden on every bind.
        workButton.setVisibility(View.GONE);
        Extra extra = chatInfo.extra;
        if (extra == null) {
            return;
        }
        // For types other than 6 and 7 the text is left unchanged and only the colour is set.
        switch (extra.readType) {
            case 0:
                if (chatInfo.type == 6) {
                    shareButton.setText("已分享");
                } else if (pojo.type == 7) {
                    shareButton.setText("已查看");
                }
                shareButton.setTextColor(ViewUtils.getColor(R.color.color_cccccc));
                break;
            case 1:
                if (chatInfo.type == 6) {
                    shareButton.setText("立即分享");
                } else if (pojo.type == 7) {
                    shareButton.setText("查看");
                }
                shareButton.setTextColor(ViewUtils.getColor(R.color.color_23b7ee));
                break;
            default:
                break;
        }
    }
}
