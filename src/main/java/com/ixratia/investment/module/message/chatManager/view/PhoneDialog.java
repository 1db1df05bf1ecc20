/*
 * Shows a full-window dialog anchored at the bottom with call, copy, add-to-contacts and cancel
 * buttons for one phone number. show() creates the AlertDialog on first use and reuses it
 * afterwards, replacing its content and reattaching button listeners on every call before playing
 * the fade-in and slide-up animations. Call opens the dialer itself, while copy and
 * add-to-contacts are passed to ContactMenuListener as "copy" and "addressBook" and leave the
 * dialog open.
 */
package com.ixratia.investment.module.message.chatManager.view;
import com.ixratia.investment.utils.ToastUtils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.TopToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 弹出电话拨号框
 */
public class PhoneDialog implements View.OnClickListener {

    /**
     * Null until the first show(), so dismiss and the animation listener check for null.
     */
    private Dialog dialog;

    /**
     * Stored by show() and read when the call button is tapped.
     */
    private String phoneNumber;

    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;

    private Animation slideUpAnimation;
    private Animation slideDownAnimation;
    public Context context;
    private ContactMenuListener listener;

    public PhoneDialog(@NonNull Context context, ContactMenuListener listener) {
        this.context = context;
        this.listener= listener;
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_0_to_1);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_1_to_0);
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_up_anim);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_down_anim);
        slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // When the slide-down animation ends, dismisses the dialog if it exists and is
            // showing.
            @Override
            public void onAnimationEnd(Animation animation) {
                if (dialog == null) return;
                if (dialog.isShowing()) dialog.dismiss();
            }
        });
    }

    //dialog可能为空
    public void dismiss() {
        // Can be called before any show() without failing.
        if (dialog == null) return;
        if (dialog.isShowing()) dialog.dismiss();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_call://拨打电话
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Uri uri =  Uri.parse("tel:" + phoneNumber);
                Intent intent =  new Intent(Intent.ACTION_DIAL, uri);
                // NEW_TASK lets the Intent start even when the stored context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no app handles the dial Intent, a top toast is shown instead of crashing.
                try {
                    context.startActivity(intent);
                }catch (Exception e){
                    TopToastUtils.showMessage("系统中未找到可呼叫电话的应用");
                }
                // The dialog closes after a call attempt whether or not it succeeded.
                dialog.dismiss();
                break;
            case R.id.btn_copy://复制号码
                listener.itemOnClick("copy");
                break;
            case R.id.btn_address_book://加入通讯录
                listener.itemOnClick("addressBook");
                break;
            case R.id.btn_cancel://取消
                dialog.dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示弹出框
     */
    public void show(String phoneNumber) {
        this.phoneNumber = phoneNumber;

        // Reuses the same dialog across show() calls, so only the latest phoneNumber is dialed.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
        }
        // show() runs first, so the content set on the window below replaces the AlertDialog's own
        // layout, which is installed when the dialog is created.
        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_chat_phone);

            WindowManager.LayoutParams lp = window.getAttributes();
            // Fills the whole window, with content gravity at the bottom so the panel sits at the
            // screen's lower edge.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);

            // Listeners are reattached on each show because setContentView inflates fresh views.
            window.findViewById(R.id.btn_call).setOnClickListener(this);
            window.findViewById(R.id.btn_copy).setOnClickListener(this);
            window.findViewById(R.id.btn_address_book).setOnClickListener(this);
            window.findViewById(R.id.btn_cancel).setOnClickListener(this);

            View root_view = window.findViewById(R.id.root_view);
            View ll_content = window.findViewById(R.id.ll_content);

            // The backdrop fades in while the content panel slides up.
            root_view.startAnimation(fadeInAnimation);
            ll_content.startAnimation(slideUpAnimation);
        }
    }

}
