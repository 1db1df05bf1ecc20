/*
 * Renders a meeting-invitation or contact-request message card and handles its agree and refuse
 * buttons. onFinishInflate must run first: it stores the Context, looks up the views by resource
 * name and binds clicks. setContent then stores the ChatInfo that onClick reads. For a received
 * message, extra.process chooses between a result label and the agree/refuse buttons; for a sent
 * message, updateProcessStatus sets the label and card background. Agree and refuse go to
 * ChatPresenter, with refusal behind a confirmation dialog.
 */
package com.ixratia.investment.module.message.chatManager.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.Extra;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.KrTextView;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChatMsgItemExchange extends ChatMsgItemBase implements View.OnClickListener {
    private TextView titleView;
    private KrTextView contentView;
    private TextView processView;
    private MessageDialog messageDialog;//信息弹框
    private Button refuseButton;
    private Button agreeButton;
    private LinearLayout agreedLayout;
    private LinearLayout layoutExchange;//交换信息的布局
    private ChatInfo chatInfo;
    private Context context;
    private LinearLayout workbenchLayout;
    private TextView workbenchAddView;
    /**
     * Type value that switches refuse and agree to the contact-request presenter calls; every
     * other type uses the meeting calls.
     */
    private static final int CONTACT_APPLY_TYPE = 4;//联系方式的申请

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refuse:
                if(chatInfo.type == CONTACT_APPLY_TYPE){
                    // Contact requests confirm with a KrDialog; only the positive button sends the
                    // rejection, and any other button just closes it.
                    new KrDialog.KrDialogBuilder()
                            .content("确定不将你的联系方式给予对方？")
                            .cancelable(false)
                            .positiveTextColor(ViewUtils.getColor(R.color.color_5C90DD))
                            .click((dialog, which) -> {
                                if(which == DialogInterface.BUTTON_POSITIVE){
                                    chatPresenter.contactApplyToReject(chatInfo);
                                }
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            })
                            .build(context)
                            .show();
                }else{
                    // Meeting refusal uses a MessageDialog built with this as listener, so its
                    // confirm button is expected back here as dialog_message_confirm.
                    messageDialog = new MessageDialog(context, "确定拒绝约见?", true, this);
                    messageDialog.show();
                }
                break;
            case R.id.btn_exchanged_agreed:
                if(chatInfo.type == CONTACT_APPLY_TYPE){
                    chatPresenter.contactApplyToAgree(chatInfo);
                }else{
                    chatPresenter.toAgreeMeeting(chatInfo);
                }
                break;
            // Expected to come from the MessageDialog built in the btn_refuse branch.
            case R.id.dialog_message_confirm:
                messageDialog.dismiss();
                Extra extra = chatInfo.extra;
                // A card already agreed (process 1) is not rejected; a missing extra counts as not
                // agreed.
                if (extra == null || extra.process != 1) {
                    chatPresenter.toRejectMeeting(chatInfo);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindClickListeners() {
        refuseButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
        workbenchAddView.setOnClickListener(this);
    }

    @Override
    public void onFinishInflate(Context context, View convertView) {
        this.context = context;
        // Views are found by resource name through ViewUtils.getIdByName, while onClick compares
        // the clicked view against R.id constants.
        layoutExchange = convertView.findViewById(ViewUtils.getIdByName(context, "ll_exchange_layout"));
        titleView = convertView.findViewById(ViewUtils.getIdByName(this.context, "tv_exchange_title"));
        contentView = convertView.findViewById(ViewUtils.getIdByName(this.context, "tv_exchange_content"));
        processView = convertView.findViewById(ViewUtils.getIdByName(this.context, "tv_handle_process"));
        agreedLayout = convertView.findViewById(ViewUtils.getIdByName(this.context, "ll_exchange_agreed"));
        agreeButton = convertView.findViewById(ViewUtils.getIdByName(this.context, "btn_exchanged_agreed"));
        refuseButton = convertView.findViewById(ViewUtils.getIdByName(this.context, "btn_refuse"));
        workbenchLayout = convertView.findViewById(ViewUtils.getIdByName(this.context, "ll_workbench_add"));
        workbenchAddView = convertView.findViewById(ViewUtils.getIdByName(this.context, "tv_workbench_add"));
        bindClickListeners();
    }

    @Override
    public void setContent(ChatInfo pojo) {
        chatInfo = pojo;
        // Only received messages get the dark text colour here; sent messages keep the colour
        // already on the views.
        if (!pojo.sent) {
            int otherColor = ContextCompat.getColor(context, R.color.color_373552);
            contentView.setTextColor(otherColor);
            titleView.setTextColor(otherColor);
        }
        contentView.setText(AppUtils.toDBC(chatInfo.content));
        // Type 3 gets a fixed invitation title; other types keep the title already in the view.
        if (pojo.type == 3) {
            titleView.setText("约见邀请");
        }
        Extra extra = chatInfo.extra;
        // Without extra no status can be shown, so the label is hidden and the buttons are left as
        // they were.
        if (extra == null) {
            processView.setVisibility(View.GONE);
            return;
        }
        if (pojo.sent) {
            updateProcessStatus(pojo);
        } else {
            // Received card: 1 shows a green agreed label and 2 a grey refused label, both hiding
            // the buttons; 0 hides the label and shows the buttons, tagging agree with the
            // message. Any other value changes nothing.
            switch (extra.process) {
                case 1:
                    processView.setText("已同意");
                    processView.setVisibility(View.VISIBLE);
                    agreedLayout.setVisibility(View.GONE);
                    processView.setTextColor(ContextCompat.getColor(context, R.color.color_3dd190));
                    break;
                case 2:
                    processView.setText("已拒绝");
                    processView.setVisibility(View.VISIBLE);
                    agreedLayout.setVisibility(View.GONE);
                    processView.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
                    break;
                case 0:
                    processView.setVisibility(View.GONE);
                    agreeButton.setText("同意");
                    agreedLayout.setVisibility(View.VISIBLE);
                    agreeButton.setTag(pojo);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sent cards only; extra is non-null here because setContent returns early on null. Process 0
     * shows waiting (orange), 1 agreed (green), 2 refused (grey).
     */
    private void updateProcessStatus(ChatInfo pojo) {
        Extra extra = pojo.extra;
        // Type 3 also hides the workbench add link for investors while waiting, and shows the
        // workbench row once agreed.
        if (pojo.type == 3) {
            switch (extra.process) {
                case 0:
                    processView.setText("等待对方处理");
                    layoutExchange.setBackgroundResource(R.drawable.rectangle_orange);
                    if (UserManager.getInstance().isInvestorRole()) {
                        workbenchAddView.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    workbenchLayout.setVisibility(View.GONE);
                    workbenchLayout.setVisibility(View.VISIBLE);
                    layoutExchange.setBackgroundResource(R.drawable.rectangle_green);
                    processView.setText("对方已同意");
                    break;
                case 2:
                    processView.setText("对方已拒绝");
                    layoutExchange.setBackgroundResource(R.drawable.rectangle_grey);
                    break;
                default:
                    break;
            }
        } else {
            // Other types set only the label and background, leaving the workbench views
            // untouched.
            switch (extra.process) {
                case 1:
                    layoutExchange.setBackgroundResource(R.drawable.rectangle_green);
                    processView.setText("对方已同意");
                    break;
                case 0:
                    processView.setText("等待对方处理");
                    layoutExchange.setBackgroundResource(R.drawable.rectangle_orange);
                    break;
                case 2:
                    processView.setText("对方已拒绝");
                    layoutExchange.setBackgroundResource(R.drawable.rectangle_grey);
                    break;
                default:
                    break;
            }
        }
    }
}
