/*
 * Builds a bottom-sheet share and action dialog for a given user profile directly on an
 * AlertDialog: show creates the dialog, sets its window content, wires the buttons in initViews
 * and slides the panel in. Share buttons pass a type code to the caller's DialogCallback. Report
 * opens the report screen, service calls CommonUtils.startService, and shield toggles blocking
 * through a network request whose result is sent back to the callback. Which buttons appear
 * depends on whether the user is the signed-in one, whether they are registered, shareType and the
 * shielded flag, which setShield must set before show.
 */
package com.ixratia.investment.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.bean.UserInfoBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.module.message.messageSetting.ReportUserActivity;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rx.subscriptions.CompositeSubscription;

public class PersonalBottomDialog implements View.OnClickListener {
    public Context context;
    private DialogCallback callback;
    /**
     * Created on the first show and reused by later shows.
     */
    private Dialog dialog;
    /**
     * rootView is the full-screen backdrop that fades, and container is the panel that slides.
     * Both are assigned in initViews and animated by animateDialog.
     */
    private View rootView, container;
    private boolean shielded;
    private UserInfoBean userInfo;
    private int shareType;
    /**
     * Collects the shield-request subscriptions made by shieldUser.
     */
    private CompositeSubscription subscriptions;

    public interface DialogCallback {
        /**
         * type is 100, 101 or 102 for the three share buttons, in the order they are matched in
         * onClick.
         */
        void clickCallBack(Dialog dialog, int type);

        /**
         * Receives the SCREEN value returned by the server after a successful shield toggle.
         */
        void shieldState(boolean shield);
    }


    public PersonalBottomDialog(Context context, UserInfoBean userInfo, DialogCallback callback, int shareType) {
        this.context = context;
        this.userInfo = userInfo;
        this.callback = callback;
        this.shareType = shareType;
        subscriptions = new CompositeSubscription();
    }

    private void initViews(Window window) {
        rootView = window.findViewById(R.id.ll_root_view);
        container = window.findViewById(R.id.ll_container);

        LinearLayout shareLayout = window.findViewById(R.id.ll_share_root);
        LinearLayout othersBtn = window.findViewById(R.id.ll_others_btn);
        TextView textShareTitle = window.findViewById(R.id.tv_share_title_desc);
        View ivLine = window.findViewById(R.id.iv_line_center);
        TextView tvWeChat = window.findViewById(R.id.tv_wechat);
        TextView tvFriendHub = window.findViewById(R.id.tv_friend_hub);
        TextView tvSave = window.findViewById(R.id.tv_save);
        TextView tvReport = window.findViewById(R.id.tv_report);
        TextView tvShield = window.findViewById(R.id.tv_shield);
        TextView tvService = window.findViewById(R.id.tv_service);
        TextView tvCancel = window.findViewById(R.id.tv_cancel);

        // Tapping the backdrop outside the panel closes the dialog.
        rootView.setOnClickListener(new View.OnClickListener() {
                                        @SensorsDataInstrumented
                                        @Override
                                        public void onClick(View v) {
                                            dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }
        );

        // The panel takes its own clicks, so taps on it do not fall through to the backdrop and
        // close the dialog.
        container.setOnClickListener(new View.OnClickListener() {
                                         @SensorsDataInstrumented
                                         @Override
                                         public void onClick(View v) {
                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         }
                                     }
        );

        boolean self = false;
        //自己
        ProfileData profileData = UserManager.getInstance().getProfileData();
        // With no loaded profile, self stays false and the user is treated as someone else.
        if (profileData != null) {
            // If the uid string does not parse, uid stays -1, so self is true only when the shown
            // user's id is also -1.
            int uid = -1;
            try {
                uid = Integer.parseInt(profileData.uid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            self = userInfo.getId() == uid;
        }
        //需要隐藏的View
        //非本人并且注册过才显示举报和屏蔽按钮,其它情况都要隐藏它们
        boolean hide = true;
        // Example: for another registered user, hide is false and report and shield show (shield
        // is hidden if the current user has no identity). For one's own profile or an unregistered
        // user, both are hidden.
        if (!self && userInfo.isRegister()) {
            hide = false;
        }
        //无身份时只隐藏屏蔽按钮
        if (hide) {
            tvReport.setVisibility(View.GONE);
            tvShield.setVisibility(View.GONE);
        } else if (UserManager.getInstance().noIdentity()) {
            tvShield.setVisibility(View.GONE);
        }
        if (!hide) {
            // Only the blocked state is styled here. The unblocked look comes from the layout.
            if (shielded) {
                tvShield.setText("已屏蔽此人");
                tvShield.setTextColor(ContextCompat.getColor(context, R.color.color_6871DC));
                Drawable top = ContextCompat.getDrawable(context, R.drawable.icon_shielded);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first.
                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                tvShield.setCompoundDrawables(null, top, null, null);
            }
        }

        // shareType 1 hides the action row, and 2 hides the share title, share row and divider.
        // Any other value shows both.
        if (shareType == 1) {
            othersBtn.setVisibility(View.GONE);
        } else if (shareType == 2) {
            textShareTitle.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            ivLine.setVisibility(View.GONE);
        }

        tvWeChat.setOnClickListener(this);
        tvFriendHub.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvShield.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        tvService.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    public void dismiss() {
        // The close animation is started and the dialog is dismissed when it ends. Calling this
        // before show throws, since dialog is still null.
        animateDialog(true);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wechat:
                callback.clickCallBack(dialog, 100);
                break;
            case R.id.tv_friend_hub:
                callback.clickCallBack(dialog, 101);
                break;
            case R.id.tv_save:
                callback.clickCallBack(dialog, 102);
                break;
            case R.id.tv_shield:
                // Sends 0 to unblock when already shielded and 1 to block otherwise. The dialog
                // stays open until the response arrives.
                shieldUser(shielded ? 0 : 1, "SCREEN");
                break;
            case R.id.tv_report:
                context.startActivity(ReportUserActivity.getIntent(context, userInfo));
                dismiss();
                break;
            case R.id.tv_service:
                CommonUtils.startService();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setShield(boolean shielded) {
        this.shielded = shielded;
    }

    public void show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
        }
        // The window has no content views until setContentView below, so initViews must run after
        // it.
        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and up, content is laid out behind a transparent status bar. On API
                // 19–20 a translucent status flag is used instead.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            window.setContentView(R.layout.dialog_bottom_share_layout);
            // The window fills the screen so the backdrop covers it and the panel sits at the
            // bottom.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);

            initViews(window);
            animateDialog(false);
        }
    }

    private void shieldUser(int isShield, String messageType) {
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getMessageAPI()
                .personalMsgSet(String.valueOf(userInfo.getId()), isShield, messageType)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // A non-zero code shows the server message and keeps the dialog open. Code 0
                    // with null data dismisses without a toast or callback.
                    if (response.code == 0) {
                        if (response.data != null) {
                            ToastUtils.showMessage(response.data.SCREEN ? "您已屏蔽此人" : "您已取消屏蔽此人");
                            callback.shieldState(response.data.SCREEN);
                        }
                        dismiss();
                    } else {
                        showToast(response.msg);
                    }
                }, throwable -> showToast(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败")));
    }

    private void showToast(String msg) {
        ToastUtils.showMessage(msg);
    }


    /**
     * Runs the backdrop alpha and panel translation together. Opening takes 300 ms: the panel
     * moves from ViewUtils.dp(200) to 0 while alpha goes from 0 to 1. Closing takes 100 ms and
     * reverses both.
     */
    private void animateDialog(boolean isClose) {
        ObjectAnimator translationAnimator, alphaAnimator;
        if (isClose) {
            translationAnimator = ObjectAnimator.ofFloat(container, "translationY", 0, ViewUtils.dp(200));
            alphaAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 1.0f, 0.0f);
            alphaAnimator.setInterpolator(new DecelerateInterpolator(1.2f));
        } else {
            translationAnimator = ObjectAnimator.ofFloat(container, "translationY", ViewUtils.dp(200), 0);
            alphaAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 0.0f, 1.0f);
            alphaAnimator.setInterpolator(new AccelerateInterpolator(1.2f));
        }
        AnimatorSet set = new AnimatorSet();
        set.play(alphaAnimator).with(translationAnimator);
        set.setDuration(isClose ? 100 : 300);
        // Only the close animation gets a listener, so the window is dismissed after the slide-out
        // ends rather than cutting it off.
        if (isClose) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dialog.dismiss();
                }
            });
        }
        set.start();
    }

}
