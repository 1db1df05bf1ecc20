/*
 * Renders a request-to-view-BP message card and lets the receiver agree or refuse. onFinishInflate
 * caches views and colours and binds clicks; setContent stores the ChatInfo and picks the layout
 * from the sent flag and extra.process values -3, -4 and 0. Refusal goes through a MessageDialog
 * to ChatPresenter.toReject. Agreeing calls the message API directly with the message's refer, and
 * on success rewrites the stored ChatInfo and asks the activity to refresh.
 */
package com.ixratia.investment.module.message.chatManager.ui;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.Extra;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.KrTextView;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatMsgItemExchangeBp extends ChatMsgItemBase implements View.OnClickListener {
    private LinearLayout bpLayout;
    private TextView processView;
    private KrTextView contentView;
    private ChatInfo chatInfo;
    private Context context;
    private MessageDialog messageDialog;
    private Button refuseButton;
    private Button agreeButton;
    private LinearLayout buttonsLayout;
    /**
     * The in-flight agree request and the ChatInfo it was made for; a new tap cancels the previous
     * call, and success updates pendingInfo rather than the currently bound chatInfo.
     */
    private Call<BaseBean> pendingCall;
    private ChatInfo pendingInfo;
    /**
     * Colours read once in onFinishInflate and reused by every setContent.
     */
    private int whiteColor ;
    private int textColor;
    private int transparentColor;
    private int primaryBlue ;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refuse:
                // The dialog takes this as listener, so its confirm button comes back to this
                // onClick.
                messageDialog = new MessageDialog(context, "确定拒绝查看BP?", true, this);
                messageDialog.show();
                break;
            case R.id.btn_exchanged_agreed:
                // Disabled until a response arrives, so repeated taps do not send duplicate
                // requests. It is re-enabled in onResponse and onFailure.
                agreeButton.setEnabled(false);
                requestAgree();
                break;
            case R.id.dialog_message_confirm:
                messageDialog.dismiss();
                // Refusal goes through the presenter, whereas the agree path calls the API itself
                // in requestAgree.
                chatPresenter.toReject(chatInfo);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindClickListeners() {
        refuseButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
    }

    @Override
    public void onFinishInflate(Context context, View convertView) {
        this.context = context;
        bpLayout = convertView.findViewById(ViewUtils.getIdByName(context, "ll_bp_content"));
        contentView = convertView.findViewById(ViewUtils.getIdByName(this.context, "tv_chat_content"));
        processView = convertView.findViewById(ViewUtils.getIdByName(this.context, "tv_bp_process"));
        buttonsLayout = convertView.findViewById(ViewUtils.getIdByName(this.context, "ll_buttons"));
        refuseButton = convertView.findViewById(ViewUtils.getIdByName(this.context, "btn_refuse"));
        agreeButton = convertView.findViewById(ViewUtils.getIdByName(this.context, "btn_exchanged_agreed"));
        whiteColor = ContextCompat.getColor(this.context, R.color.white);
        textColor = ContextCompat.getColor(this.context, R.color.color_373552);
        primaryBlue = ContextCompat.getColor(this.context, R.color.color_5C90DD);
        transparentColor = ContextCompat.getColor(context, R.color.transparent);
        bindClickListeners();
    }

    //同意对方查看BP的请求
    private void requestAgree() {
        // Content not yet bound: reports failure with an empty message.
        if (chatInfo == null) {
            onRequestFailure("");
            return;
        }
        // With Retrofit a cancelled call ends in onFailure with isCanceled true, which returns
        // early there, so only the newest request touches the button and shows errors.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        // Captured so onAgreeSuccess updates the message the request was made for, even if
        // setContent rebinds chatInfo meanwhile.
        pendingInfo = chatInfo;
        pendingCall = ApiFactory.getMessageAPI().agree(chatInfo.refer);
        pendingCall.enqueue(new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                agreeButton.setEnabled(true);
                // The message depends on NetworkUtils.hasInternet: an offline message when it
                // returns false, a generic request-failed one otherwise.
                onRequestFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                agreeButton.setEnabled(true);
                // An empty body is treated like a network failure, with the same message choice.
                if (response == null || response.body() == null) {
                    onRequestFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    return;
                }
                BaseBean info = response.body();
                // When ViewUtils.code4032 returns true for this code and msg, nothing more is done
                // here.
                boolean forceUpdate = ViewUtils.code4032(info.code, info.msg);
                if (forceUpdate) {
                    return;
                }
                // Any non-zero code is a server-side failure and shows the server's msg.
                if (response.body().code != 0) {
                    onRequestFailure(response.body().msg);
                    return;
                }
                onAgreeSuccess();
            }

        });
    }

    //同意成功 并且更新本地数据库 并刷新
    private void onAgreeSuccess() {
        // Hides the activity's loading dialog before updating the local record.
        chatActivity.showLoadingDialog(false);
        ChatInfo inf = pendingInfo;
        if (inf != null) {
            if (inf.extra == null) {
                inf.extra = new Extra();
            }
            //需要将本地的数据库改变，并更新刷新消息条
            inf.type = 1;
            // Process is reset to 0 along with type 1; the record is then written through KrOrm
            // and the chat list refreshed.
            inf.extra.process = 0;
            //更新这条数据
            KrOrm.INSTANCE.updata(inf);
            TopToastUtils.showMessage("已通知投资人", "success");
            chatActivity.refreshList();
        }
    }

    @Override
    public void setContent(ChatInfo pojo) {
        chatInfo = pojo;
        // Sent cards get a blue background with white text, received cards a transparent one with
        // dark text; the process switch below may then replace the background with a drawable.
        if (pojo.sent) {
            bpLayout.setBackgroundColor(primaryBlue);
            contentView.setTextColor(whiteColor);
        } else {
            bpLayout.setBackgroundColor(transparentColor);
            contentView.setTextColor(textColor);
        }
        contentView.setText(pojo.content);
        // No extra: only the content is shown, and the label and buttons keep their earlier
        // visibility.
        if (chatInfo.extra == null) {
            return;
        }
        if (pojo.sent) {
            buttonsLayout.setVisibility(View.GONE);
            processView.setVisibility(View.VISIBLE);
            // Sent: buttons hidden; -3 and -4 both read as waiting for the founder (blue), 0 as
            // founder agreed (green). Other values keep the label's previous text.
            switch (pojo.extra.process) {
                case -3:
                    processView.setText("等待创始人处理");
                    bpLayout.setBackgroundResource(R.drawable.rectangle_blue);
                    break;
                case -4:
                    processView.setText("等待创始人处理");
                    bpLayout.setBackgroundResource(R.drawable.rectangle_blue);
                    break;
                case 0:
                    bpLayout.setBackgroundResource(R.drawable.rectangle_green);
                    processView.setText("创始人已同意");
                    break;
                default:
                    break;
            }
        } else {
            // Received: label and buttons start hidden; -4 shows a red refused label, 0 a green
            // agreed label, and -3 shows the agree/refuse buttons.
            processView.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.GONE);
            switch (pojo.extra.process) {
                case -4:
                    processView.setVisibility(View.VISIBLE);
                    processView.setText("已拒绝对方查看BP");
                    processView.setTextColor(ContextCompat.getColor(context, R.color.color_f8627e));
                    break;
                case 0:
                    processView.setVisibility(View.VISIBLE);
                    processView.setText("已同意对方查看BP");
                    processView.setTextColor(ContextCompat.getColor(context, R.color.color_3dd190));
                    break;
                case -3:
                    processView.setVisibility(View.GONE);
                    agreeButton.setText("同意");
                    buttonsLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }
}
