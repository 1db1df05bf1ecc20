/*
 * Shows an animated chooser on a translucent AlertDialog with two role options, each label built
 * from a name passed to show(). Picking an option reports 101 or 102 through the ResultCallback,
 * and every click handled here then starts the animated dismiss. The dialog and layout are created
 * on the first show() and reused, and the labels are rewritten on every show. The end of the
 * slide-out animation performs the real dismissal, and isDismissing keeps the exit from
 * restarting.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixratia.investment.R;
import com.ixratia.investment.c.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IdentitySelectDialog implements OnClickListener {

    public Context context;
    private View rootView;
    private boolean isDismissing;
    private Dialog dialog;
    private Animation fadeInAnim, fadeOutAnim, slideInAnim, slideOutAnim;
    /**
     * Receives 101 for the first option (founder) or 102 for the second (co-founder).
     */
    private ResultCallback callback;
    private IdentitySelectDialogViews views;

    public IdentitySelectDialog(Context context, ResultCallback resultCallback) {
        this.context = context;
        this.callback = resultCallback;
        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_0_to_1);
        fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_1_to_0);
        slideInAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_up_anim);
        slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_down_anim);
        // The dialog closes only when the slide-out ends, and isDismissing is cleared so a later
        // dismiss() can run.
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
        // Any other view, such as the backdrop, cancel or the content panel, triggers no callback
        // but still leads to the dismiss below.
        switch (v.getId()) {
            case R.id.identity_startup:
                // 创始人
                callback.callback(101);
                break;
             case R.id.identity_co_startup:
                 // 联合创始人
                 callback.callback(102);
                 break;
        }
        // Runs after the callback for every click, so choosing an option also closes the chooser.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void show(String name) {
        if (context == null) {
            return;
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
        }
        dialog.show();
        // The layout is inflated and wired on the first show only; later calls take the cached
        // holder back from the tag.
        if (rootView == null) {
            views = new IdentitySelectDialogViews();
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_identity_select, null);
            views.rootLayout = rootView.findViewById(R.id.dialog_reply_ll);
            views.contentLayout = rootView.findViewById(R.id.dialog_reply_content_ll);
            views.startupText = rootView.findViewById(R.id.identity_startup);
            views.coStartupText = rootView.findViewById(R.id.identity_co_startup);
            views.cancelText = rootView.findViewById(R.id.reply_cancel);

            views.contentLayout.setOnClickListener(this);
            views.startupText.setOnClickListener(this);
            views.coStartupText.setOnClickListener(this);
            views.rootLayout.setOnClickListener(this);
            views.cancelText.setOnClickListener(this);
            rootView.setTag(views);
        } else {
            views = (IdentitySelectDialogViews) rootView.getTag();
        }

        // The labels are set on every call because the reused views would otherwise keep the
        // previous name.
        views.startupText.setText(name+"创始人");
        views.coStartupText.setText(name+"联合创始人");

        dialog.getWindow().setContentView(rootView);
        views.rootLayout.startAnimation(fadeInAnim);
        views.contentLayout.startAnimation(slideInAnim);
    }

    /**
     * Holds the looked-up views so a reused root view needs no second lookup.
     */
    class IdentitySelectDialogViews {
        LinearLayout rootLayout, contentLayout;
        TextView startupText, coStartupText, cancelText;
    }
}
