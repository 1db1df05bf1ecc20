/*
 * Shows an animated identity chooser on a translucent AlertDialog that offers a person option and
 * an organization option. The constructor loads fade and slide animations and makes the end of the
 * slide-out perform the real dismissal. show() creates the dialog and inflates the layout on the
 * first call only, keeps the view holder in the root view's tag, and uses identityType to choose
 * which badge image is visible. Taps on the panel and on both options go to the caller's listener,
 * while the backdrop and cancel run the animated dismiss. isDismissing keeps repeated dismiss
 * calls from restarting the exit animation.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixratia.investment.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IdentityDialog implements OnClickListener {

    public Context context;
    /**
     * Set by the caller before show(): the value 2 shows peopleImage, and any other value shows
     * orgImage instead.
     */
    public int identityType;
    private View rootView;
    /**
     * True from the start of dismiss() until the slide-out animation ends.
     */
    private boolean isDismissing;
    private Dialog dialog;
    private IdentityDialogViews views;
    private Animation fadeInAnim, fadeOutAnim, slideInAnim, slideOutAnim;
    private OnClickListener listener;

    public IdentityDialog(Context context, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_0_to_1);
        fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_1_to_0);
        slideInAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_up_anim);
        slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_down_anim);
        // The dialog closes only when the slide-out ends, so the exit animation gets to play;
        // resetting isDismissing here lets a later dismiss() run again.
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                isDismissing = false;
                if (dialog == null) {
                    return;
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
    }

    /**
     * Requires an earlier show(), because views is assigned only there.
     */
    public void dismiss() {
        if (isDismissing) return;
        isDismissing = true;
        views.rootLayout.startAnimation(fadeOutAnim);
        views.contentLayout.startAnimation(slideOutAnim);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only cancel and the backdrop use this listener. The content panel has the caller's
        // listener, so a tap inside the panel goes there and not to the backdrop's dismiss.
        switch (v.getId()) {
            case R.id.cancel:
            case R.id.dialog_ll:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Requires an earlier show(), because dialog is created only there.
     */
    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);

    }

    public void show() {
        if (context == null) {
            return;
        }
        // The dialog is built once and reused on every later show().
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
        }
        dialog.show();
        // The first show inflates and wires the layout; later calls take the cached holder back
        // from the root view's tag.
        if (rootView == null) {
            views = new IdentityDialogViews();
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_identity, null);
            views.rootLayout = rootView.findViewById(R.id.dialog_ll);
            views.contentLayout = rootView.findViewById(R.id.dialog_content_ll);
            views.peopleLayout = rootView.findViewById(R.id.info_people_ll);
            views.orgLayout = rootView.findViewById(R.id.info_org_ll);
            views.peopleText = rootView.findViewById(R.id.info_people);
            views.orgText = rootView.findViewById(R.id.info_org);
            views.cancelText = rootView.findViewById(R.id.cancel);
            views.peopleImage = rootView.findViewById(R.id.info_people_img);
            views.orgImage = rootView.findViewById(R.id.info_org_img);

            views.rootLayout.setOnClickListener(this);
            views.contentLayout.setOnClickListener(listener);
            views.peopleLayout.setOnClickListener(listener);
            views.orgLayout.setOnClickListener(listener);
            views.cancelText.setOnClickListener(this);

            rootView.setTag(views);
        } else {
            views = (IdentityDialogViews) rootView.getTag();
        }
        dialog.getWindow().setContentView(rootView);
        // For example, identityType 2 shows peopleImage and hides orgImage, while 0 or 1 does the
        // reverse.
        views.peopleImage.setVisibility(identityType == 2?View.VISIBLE:View.GONE);
        views.orgImage.setVisibility(identityType == 2?View.GONE:View.VISIBLE);
        views.rootLayout.startAnimation(fadeInAnim);
        views.contentLayout.startAnimation(slideInAnim);
    }

    /**
     * Holds the looked-up views so a reused root view needs no second findViewById pass.
     */
    class IdentityDialogViews {
        LinearLayout rootLayout, contentLayout;
        RelativeLayout peopleLayout, orgLayout;
        TextView peopleText, orgText, cancelText;
        ImageView peopleImage, orgImage;
    }
}
