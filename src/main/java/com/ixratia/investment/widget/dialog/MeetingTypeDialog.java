/*
 * Shows a choice between a face option and a phone option in a translucent AlertDialog, with the
 * check image placed by the public type field. show() creates the dialog and inflates the layout
 * only once, then fades the backdrop in and slides the content up on every showing. Taps on the
 * content, face and phone rows go to the listener passed in, and taps on the backdrop or cancel
 * call dismiss(). dismiss() plays the reverse animations and closes the real dialog only when the
 * slide-down ends, while the dismissing flag keeps repeated taps from restarting the exit.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.investment.R;

public class MeetingTypeDialog implements View.OnClickListener {
    public Context context;
    private View view;
    private MeetingTypeViews views;
    private Dialog dialog;
    private View.OnClickListener listener;

    private Animation fadeInAnim;
    private Animation fadeOutAnim;
    private Animation slideUpAnim;
    private Animation slideDownAnim;
    private boolean  dismissing;
    /**
     * Picks which option shows its check image: 1 marks the face option, 0 the phone option, and
     * any other value leaves both hidden. It is read only in show(), so a change takes effect on
     * the next showing.
     */
    public  int      type = 1;

    public MeetingTypeDialog(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_0_to_1);
        this.fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_1_to_0);
        this.slideUpAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_up_anim);
        this.slideDownAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_down_anim);
        // Only the slide-down animation has a listener, so the dialog closes when the content
        // finishes sliding out; the fade-out started beside it closes nothing.
        slideDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cleared before closing so that a later dismiss() runs again once the dialog has
                // been reopened.
                dismissing = false;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void show() {
        if (context != null) {
            if (dialog == null) {
                dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
            }
            // The dialog is shown before its content is set, since an AlertDialog installs its own
            // layout when first shown and would replace a view set earlier.
            dialog.show();
            // The layout is inflated only once; the holder is kept in the view's tag and read back
            // on later showings, so the listeners are wired a single time.
            if (view == null) {
                views = new MeetingTypeViews();
                view = LayoutInflater.from(context).inflate(R.layout.dialog_meeting_type, null);
                views.rootLayout = (LinearLayout) view.findViewById(R.id.dialog_ll);
                views.contentLayout = (LinearLayout) view.findViewById(R.id.dialog_content_ll);
                views.faceLayout = (RelativeLayout) view.findViewById(R.id.type_face_ll);
                views.phoneLayout = (RelativeLayout) view.findViewById(R.id.type_phone_ll);
                views.faceText = (TextView) view.findViewById(R.id.type_face);
                views.phoneText = (TextView) view.findViewById(R.id.type_phone);
                views.cancelText = (TextView) view.findViewById(R.id.cancel);
                views.faceImage = (ImageView) view.findViewById(R.id.type_face_img);
                views.phoneImage = (ImageView) view.findViewById(R.id.type_phone_img);


                views.rootLayout.setOnClickListener(this);
                // The content area gets a click listener so taps inside it are consumed there
                // rather than reaching the root's dismiss handler.
                views.contentLayout.setOnClickListener(listener);
                views.faceLayout.setOnClickListener(listener);
                views.phoneLayout.setOnClickListener(listener);
                views.cancelText.setOnClickListener(this);
                view.setTag(views);
            } else {
                views = (MeetingTypeViews) view.getTag();
            }
            dialog.getWindow().setContentView(view);
            // Re-applied on every showing so the check follows the current type; for example type
            // 0 hides the face image and shows the phone one.
            views.faceImage.setVisibility(type==1? View.VISIBLE: View.GONE);
            views.phoneImage.setVisibility(type==0? View.VISIBLE: View.GONE);
            // Both entrance animations restart each time the dialog is shown.
            views.rootLayout.startAnimation(fadeInAnim);
            views.contentLayout.startAnimation(slideUpAnim);
        }
    }

    /**
     * Requires show() to have run first, because views is only assigned there.
     */
    public void dismiss() {
        if (!dismissing) {
            dismissing = true;
            views.rootLayout.startAnimation(fadeOutAnim);
            views.contentLayout.startAnimation(slideDownAnim);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_ll:
            case R.id.cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Needs a prior show(), because the dialog is created there and is null before that.
     */
    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    class MeetingTypeViews {
        LinearLayout contentLayout;
        LinearLayout rootLayout; // 根布局
        RelativeLayout faceLayout;
        RelativeLayout phoneLayout;
        TextView faceText;
        TextView phoneText;
        ImageView faceImage;
        ImageView phoneImage;
        TextView cancelText; // 取消
    }
}
