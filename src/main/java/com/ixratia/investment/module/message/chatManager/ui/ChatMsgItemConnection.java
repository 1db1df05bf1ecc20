/*
 * Shows a request to swap contact details, with agree and reject buttons while it is pending and a
 * state label once it is handled. setContent chooses between the buttons and the label from
 * extra.process. onClick sends the decision through handleSwapRequest, disables the tapped button
 * and records a tracking label. On success the response updates process locally and asks
 * chatActivity to redraw the message.
 */
package com.ixratia.investment.module.message.chatManager.ui;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.Extra;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;

public class ChatMsgItemConnection extends ChatMsgItemBase implements View.OnClickListener{

    private Context context;
    private ChatInfo chatInfo;
    private TextView contentView;
    private LinearLayout bottomContainer;
    private Button rejectButton;
    private Button agreeButton;
    private TextView stateView;

    @Override
    public void onClick(View view) {
        // agreed flips to true only in the agree case. A rejection, or any other id, therefore
        // produces a "disagree_" label.
        boolean agreed = false;
        switch (view.getId()) {
            case R.id.btn_reject:
                handleSwapRequest("REJECT");
                // Each button is disabled right after its request goes out to block repeat taps.
                // enableButtons turns both back on when a response or an error arrives.
                rejectButton.setEnabled(false);
                break;
            case R.id.btn_agreed:
                handleSwapRequest("AGREE");
                agreeButton.setEnabled(false);
                agreed = !agreed;
                break;
        }
        // Message types other than 10, 11 and 12 leave the label empty, but sensorV4common is
        // still called.
        String sensorsLabel = "";
        if (chatInfo.type == 10) {
            sensorsLabel = agreed ? "agree_change_phone": "disagree_change_phone" ;
        } else if (chatInfo.type == 11) {
            sensorsLabel =  agreed ? "agree_change_wechat": "disagree_change_wechat";
        }else if(chatInfo.type == 12){
            sensorsLabel = agreed ? "agree_want_BP": "disagree_want_BP";
        }
        chatActivity.sensorV4common(view, sensorsLabel);
    }

    @Override
    public void onFinishInflate(Context context, View inflate) {
        this.context = context;
        contentView = (TextView) inflate.findViewById(ViewUtils.getIdByName(context, "tv_content"));
        bottomContainer = (LinearLayout) inflate.findViewById(ViewUtils.getIdByName(this.context, "ll_bottom"));
        rejectButton = (Button) inflate.findViewById(ViewUtils.getIdByName(this.context, "btn_reject"));
        agreeButton = (Button) inflate.findViewById(ViewUtils.getIdByName(this.context, "btn_agreed"));
        stateView = (TextView) inflate.findViewById(ViewUtils.getIdByName(this.context, "tv_state"));
        bindListeners();
    }

    private void bindListeners() {
        rejectButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
    }

    @Override
    public void setContent(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        contentView.setText(chatInfo.content);
        if(chatInfo.extra == null) return;
        // Process 0 means pending and shows the buttons. 1 and 2 show the agreed and rejected
        // labels, matching the values handleSwapRequest writes for AGREE and REJECT. Any other
        // value shows the third label.
        if (chatInfo.extra.process == 0) {
            bottomContainer.setVisibility(View.VISIBLE);
            stateView.setVisibility(View.GONE);
        }else {
            bottomContainer.setVisibility(View.GONE);
            stateView.setVisibility(View.VISIBLE);
            String stateText = chatInfo.extra.process == 1 ? "已同意": (chatInfo.extra.process == 2 ? "已拒绝" : "请求中") ;
            stateView.setText(stateText);
        }
    }

    private void handleSwapRequest(String action) {
        // onNext receives the response whatever its code, and it checks result.code itself.
        ApiFactory.getMessageAPI().handleSwapContactRequest(chatInfo.refer,  action)
                .map(ResponseHandler.throughResponse())
                .compose(RxSchedulers.<ApiResponse<Object>>switchSchedulers())
                .subscribe(new ViewErrorSubscriber<ApiResponse<Object>>(chatPresenter.view) {
                    @Override
                    public void onNext(ApiResponse<Object> result) {
                        // Both buttons are re-enabled before the code is checked, so a failed
                        // request leaves them usable for a retry.
                        enableButtons();
                        if (result.code != 0) {
                            TopToastUtils.showMessage(result.msg);
                            return;
                        }
                        // An Extra is created when missing so the new process value has somewhere
                        // to live.
                        if(chatInfo.extra == null) {
                            chatInfo.extra = new Extra();
                        }
                        if ("REJECT".equals(action)) {
                            chatInfo.extra.process = 2;
                        } else {
                            chatInfo.extra.process = 1;
                            // Only an agreement also asks the presenter for the contact details of
                            // the current uid.
                            chatPresenter.getContactDetail(chatPresenter.getUid());
                        }
                        // The updated message is handed to chatActivity to redraw it.
                        chatActivity.refreshChatList(chatInfo);
                    }

                    @Override
                    protected void onErrorHandled(Throwable e) {
                        enableButtons();
                    }
                });
    }

    private void enableButtons() {
        rejectButton.setEnabled(true);
        agreeButton.setEnabled(true);
    }
}
