/*
 * Shows an action sheet for one reply inside an AlertDialog whose content view is built once and
 * reused. show stores the reply id, shows the dialog and plays fade-in and slide-up animations.
 * dismiss plays fade-out and slide-down, and when the slide-down ends, clearView stops the
 * animations and closes the dialog. Edit and delete call the EditActionListener with no id, send
 * passes the stored replyId, and cancel starts the animated dismissal. The animating flag blocks a
 * second dismissal while one runs.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixratia.investment.R;
import com.ixratia.investment.c.EditActionListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 功能描述：回复删除的弹窗控件
 */
public class ReplyDeleteDialog implements View.OnClickListener {
    /**
     * show does nothing while this is null.
     */
    public Context                      context;
    private Dialog dialog;
    private Animation                     fadeInAnimation;
    private Animation                     fadeOutAnimation;
    private Animation                     slideUpAnimation;
    private Animation                     slideDownAnimation;
    private EditActionListener listener;
    private View contentView;
    /**
     * True from the start of dismiss until the slide-down animation ends.
     */
    private boolean           animating;
    /**
     * Holder for the looked-up views; null until the first show.
     */
    private ReplyViews views;
    /**
     * The reply of the latest show, which send hands to the listener.
     */
    private String replyId;

    public ReplyDeleteDialog(Context context, final EditActionListener listener) {
        this.context = context;
        this.listener = listener;
        // The four animations are loaded once and reused for every show and dismissal.
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_0_to_1);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_1_to_0);
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_up_anim);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_down_anim);
        // Only the slide-down end finishes a dismissal; the fade-out runs alongside it with no
        // listener.
        slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                clearView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Handles views or dialog not yet existing, and stops running animations before dismissing a
     * showing dialog.
     */
    public void clearView() {
        if (views != null) {
            if (views.rootLayout != null) views.rootLayout.clearAnimation();
            if (views.contentLayout != null) views.contentLayout.clearAnimation();
        }
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismiss() {
        // Repeated taps during the exit animation are ignored.
        if (animating) {
            return;
        }
        animating = true;
        // Needs show to have run at least once, since views is created there.
        views.rootLayout.startAnimation(fadeOutAnimation);
        views.contentLayout.startAnimation(slideDownAnimation);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reply_edit:
                listener.edit();
                break;
            case R.id.reply_delete:
                listener.delete();
                break;
            case R.id.reply_cancel:
                dismiss();
                break;
            case R.id.pic_choose_ll:
                dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void show(final String replyId) {
        if (context == null) {
            return;
        }
        // The dialog is created once with the Translucent style, even when the id check below then
        // returns.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
        }
        // A null or empty id shows nothing.
        if (TextUtils.isEmpty(replyId)) {
            return;
        }
        // Calling show while visible keeps the earlier replyId.
        if (dialog.isShowing()) {
            return;
        }
        // Stored before showing so the send handler reads the latest id.
        this.replyId = replyId;
        dialog.show();
        // The first show inflates and wires the layout; later shows reuse the holder stored as the
        // view's tag.
        if (contentView == null) {
            views = new ReplyViews();
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_delete_reply, null);
            views.rootLayout = (LinearLayout) contentView.findViewById(R.id.dialog_reply_ll);
            views.contentLayout = (LinearLayout) contentView.findViewById(R.id.dialog_reply_content_ll);
            views.editView = (TextView) contentView.findViewById(R.id.reply_edit);
            views.deleteView = (TextView) contentView.findViewById(R.id.reply_delete);
            views.cancelView = (TextView) contentView.findViewById(R.id.reply_cancel);
            views.sendView = (TextView) contentView.findViewById(R.id.reply_send);
            // The panel's id matches none of the onClick cases, so a tap on it does nothing beyond
            // click tracking.
            views.contentLayout.setOnClickListener(this);
            views.editView.setOnClickListener(this);
            views.deleteView.setOnClickListener(this);
            views.cancelView.setOnClickListener(this);
            // Reads this.replyId when tapped, not the first show's argument, so the reused handler
            // sends the current reply.
            views.sendView.setOnClickListener(v -> {
                listener.send(this.replyId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            contentView.setTag(views);
        } else {
            views = (ReplyViews) contentView.getTag();
        }
        // Set after dialog.show(), because AlertDialog installs its own layout when first shown
        // and would replace a view set earlier.
        dialog.getWindow().setContentView(contentView);
        views.rootLayout.startAnimation(fadeInAnimation);
        views.contentLayout.startAnimation(slideUpAnimation);
    }

    /**
     * Holds the looked-up views and is kept as the content view's tag for reuse across shows.
     */
    class ReplyViews {
        LinearLayout rootLayout;
        LinearLayout contentLayout;
        TextView     editView;
        TextView     deleteView;
        TextView     cancelView;
        TextView     sendView;
    }

}
