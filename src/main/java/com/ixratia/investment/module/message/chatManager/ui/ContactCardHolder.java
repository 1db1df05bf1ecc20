/*
 * Shows a contact-exchange chat message whose content is a JSON object with contact and name
 * fields. setContent fills the title and detail, sizes the content area and sets up the action
 * button by message type. Type 16 copies the contact, and type 15 opens a PhoneDialog that offers
 * copying or adding the number to the device contacts. The contact is kept in the phone field,
 * which the button and the dialog listener read at tap time. onFinishInflate must run before
 * setContent, which uses the views without null checks.
 */
package com.ixratia.investment.module.message.chatManager.ui;
import com.ixratia.investment.utils.ToastUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.module.message.chatManager.view.ContactMenuListener;
import com.ixratia.investment.module.message.chatManager.view.PhoneDialog;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联系方式
 */
public class ContactCardHolder extends ChatMsgItemBase {

    private Context context;
    private ImageView logoView;
    private TextView titleView;
    private RelativeLayout swapContent;
    private TextView detailView;
    private Button operateButton;

    private ChatInfo chatInfo;

    /**
     * Replaced on each showPhoneDialog call; phoneListener dismisses whichever dialog was shown
     * last.
     */
    private PhoneDialog phoneDialog;

    @Override
    public void onFinishInflate(Context context, View contentView) {
        this.context = context;
        swapContent = (RelativeLayout) contentView.findViewById(ResourceUtils.getIdByName(context, "rl_swap_content"));
        titleView = contentView.findViewById(ResourceUtils.getIdByName(this.context, "tv_title"));
        detailView = contentView.findViewById(ResourceUtils.getIdByName(this.context, "tv_detail"));
        operateButton = contentView.findViewById(ResourceUtils.getIdByName(this.context, "btn_operate"));
        logoView = contentView.findViewById(ResourceUtils.getIdByName(this.context, "iv_logo"));
    }

    private String phone;

    @Override
    public void setContent(ChatInfo info) {
        this.chatInfo = info;
        // The content area width is the screen width less ResourceUtils.dp(162). It is applied in
        // both typed branches and in the parse-failure path.
        int width = AppUtils.getScreenWidth(this.chatActivity) - ResourceUtils.dp(162);
        // Made visible up front because the parse-failure path hides it.
        operateButton.setVisibility(View.VISIBLE);
        try {
            JSONObject objectContract;
            objectContract = new JSONObject(this.chatInfo.content);
            // optString returns an empty string for a missing key. A JSON object without contact
            // therefore leaves phone empty, so a tap shows the error toast for type 16 and does
            // nothing for type 15.
            String contact = objectContract.optString("contact");
            String name = objectContract.optString("name");
            phone = contact;
            titleView.setText(name);
            detailView.setText(contact);

            // For any type other than 16 or 15, none of the logo, button text, listener or width
            // is set here.
            if (info.type == 16) {
                logoView.setImageResource(R.drawable.wechat_green);
                operateButton.setText("复制");
                operateButton.setOnClickListener(v -> {
                    copyText(contact);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) swapContent.getLayoutParams();
                layoutParams.width = width;
                swapContent.setLayoutParams(layoutParams);
            } else if (info.type == 15) {
                logoView.setImageResource(R.drawable.phone_exchange);
                operateButton.setText("更多");
                operateButton.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(phone)) showPhoneDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                int color = ContextCompat.getColor(context, R.color.color_5C90DD);
                detailView.setTextColor(color);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) swapContent.getLayoutParams();
                layoutParams.width = width;
                swapContent.setLayoutParams(layoutParams);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            detailView.setText("");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) swapContent.getLayoutParams();
            layoutParams.width = width;
            swapContent.setLayoutParams(layoutParams);
            operateButton.setVisibility(View.GONE);
            String content = "";
            if (!TextUtils.isEmpty(this.chatInfo.content)) {
                content = this.chatInfo.content;
            }
            titleView.setText(content);
        }

    }

    /**
     * The item "copy" copies the number and closes the dialog. Any other item adds a contact only
     * when WRITE_CONTACTS is granted; otherwise it shows a permission tip and leaves the dialog
     * open. The tip casts context to BaseActivity, so context must be one.
     */
    private ContactMenuListener phoneListener = item -> {
        if ("copy".equals(item)) {
            copyText(phone);
            phoneDialog.dismiss();
        } else {
            if (chatActivity.checkPermissions(new String[]{Manifest.permission.WRITE_CONTACTS})) {
                insertContact();
                phoneDialog.dismiss();
            } else {
                PermissionTipDialogFragment.instance().showPermission(((BaseActivity) this.context).getSupportFragmentManager(), "通讯录");
            }
        }
    };

    private void showPhoneDialog() {
        // No dialog is shown while the chat activity reports isOnPause.
        if (chatActivity.isOnPause) return;
        phoneDialog = new PhoneDialog(this.context, phoneListener);
        phoneDialog.show(phone);
    }

    private void insertContact() {
        Uri uri = Uri.withAppendedPath(Uri.parse("content://com.android.contacts"),
                "contacts");
        // Opens the system insert screen with the number filled in. Any exception from
        // startActivity, such as no activity handling the intent, is caught, and the tap then has
        // no effect.
        Intent intent = new Intent(Intent.ACTION_INSERT, uri);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    private void copyText(String text) {
        // An empty value shows an error toast instead of copying.
        if (!TextUtils.isEmpty(text)) {
            AppUtils.toCopy(this.context, text);
            TopToastUtils.showMessage("已复制到剪贴板", "success");
        } else {
            TopToastUtils.showMessage("出现错误！");
        }
    }

}
