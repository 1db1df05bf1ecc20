/*
 * Shows a bottom share sheet inside a translucent AlertDialog and reports button taps to a
 * ShareCallback as numeric codes. show() creates the dialog once and shows it. It then sets up the
 * window to draw under a transparent status bar, sets the share layout, binds the buttons and
 * plays the slide-in animation. Cancel and dismiss() play the reverse animation, and the real
 * dialog is dismissed only when that animation ends. dismiss() depends on show() having run,
 * because dialog, rootView and containerView are only assigned there.
 */
package com.ixratia.investment.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ResourceUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityBottomDialog implements View.OnClickListener {

    public Context context;
    private ShareCallback callback;
    /**
     * Created lazily by the first show() and reused on later calls; the sharing code receives it
     * through the callback.
     */
    private Dialog dialog;
    private View rootView;
    private View containerView;

    public ActivityBottomDialog(Context context, ShareCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Must run after setContentView, because the ids are looked up in the window's current
     * content; each show() calls it again and rebinds fresh views.
     */
    private void initViews(Window window) {
        rootView = window.findViewById(R.id.ll_root_view);
        containerView = window.findViewById(R.id.ll_container);

        View othersContainer = window.findViewById(R.id.ll_others_btn);

        TextView weChatShare = window.findViewById(R.id.tv_wechat);
        TextView weChatCircleShare = window.findViewById(R.id.tv_friend_hub);
        TextView save = window.findViewById(R.id.tv_save);
        TextView cancel = window.findViewById(R.id.tv_cancel);
        TextView link = window.findViewById(R.id.tv_copy_link);

        // Only the WeChat, friend hub, copy-link and cancel buttons stay visible.
        othersContainer.setVisibility(View.GONE);
        save.setVisibility(View.GONE);

        link.setOnClickListener(this);
        weChatShare.setOnClickListener(this);
        weChatCircleShare.setOnClickListener(this);
        save.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    public void dismiss() {
        playSlideAnimation(true);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The share buttons hand the dialog and a code to the callback: 100 for WeChat, 101 for
        // friend hub and 103 for copy link. The callback decides whether to close the dialog,
        // because only cancel dismisses here.
        switch (v.getId()) {
            case R.id.tv_wechat:
                callback.clickCallBack(dialog, 100);
                break;
            case R.id.tv_friend_hub:
                callback.clickCallBack(dialog, 101);
                break;
            case R.id.tv_copy_link:
                callback.clickCallBack(dialog, 103);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
        // Runs after every branch, including ids that match no case, so every tap is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
        }
        dialog.show();
        final Window window = dialog.getWindow();
        if (window != null) {
            // On Lollipop and later, the layout extends under a transparent status bar. On KitKat
            // the translucent-status flag is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // The layout is set after show(), so it replaces the dialog's default content. The
            // window fills the screen and gravity is bottom.
            window.setContentView(R.layout.dialog_bottom_share_layout);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            initViews(window);
            playSlideAnimation(false);
        }
    }

    /**
     * When reverse is false, the container slides up from 200dp below its place while the root
     * fades from 0 to 1 over 300 ms. When reverse is true, the container slides down and the root
     * fades out in 100 ms. Both animators in the set run together.
     */
    private void playSlideAnimation(boolean reverse) {
        ObjectAnimator animatorBottom;
        ObjectAnimator alphaAnim;
        if (reverse) {
            animatorBottom = ObjectAnimator.ofFloat(containerView, "translationY", new float[]{0.0f, ResourceUtils.dp(200)});
            alphaAnim = ObjectAnimator.ofFloat(rootView, "alpha", new float[]{1f, 0f});
            alphaAnim.setInterpolator(new DecelerateInterpolator(1.2f));
        } else {
            animatorBottom = ObjectAnimator.ofFloat(containerView, "translationY", new float[]{ResourceUtils.dp(200), 0.0f});
            alphaAnim = ObjectAnimator.ofFloat(rootView, "alpha", new float[]{0f, 1f});
            alphaAnim.setInterpolator(new AccelerateInterpolator(1.2f));
        }
        AnimatorSet bottomAnimation = new AnimatorSet();
        bottomAnimation.play(alphaAnim).with(animatorBottom);
        bottomAnimation.setDuration(reverse ? 100 : 300);
        // Only the closing run waits for the end before dismissing, so the slide-out stays visible
        // until the window goes.
        if (reverse) {
            bottomAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dialog.dismiss();
                }
            });
        }
        bottomAnimation.start();
    }

    /**
     * The dialog is passed so the receiver can close it after handling the code.
     */
    public interface ShareCallback {
        void clickCallBack(Dialog dialog, int resultCode);
    }

}
