/*
 * Shows a popup menu with copy, report, an optional extra row and cancel inside a translucent
 * AlertDialog. show creates the dialog and inflates the content once, then reuses both, keeping
 * the ViewHolder as the content view's tag. It sets which optional rows are visible and plays a
 * fade-in plus slide-up. Copy and report are passed to the CommentMenuListener, while the extra
 * row uses the caller's click listener directly. Cancel and taps on the outer area call dismiss,
 * which plays fade-out plus slide-down and closes the dialog only when the slide-down ends.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixratia.investment.R;
import com.ixratia.investment.c.CommentMenuListener;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CopyDialog implements View.OnClickListener {

    public Context context;
    private CommentMenuListener actionListener;
    private View.OnClickListener clickListener;

    private Dialog dialog;

    private ViewHolder viewHolder;
    /**
     * Built once in show and cached as the content view's tag.
     */
    class ViewHolder {
        LinearLayout rootLayout, contentLayout;
        TextView copyView, reportView, beBackView, cancelView;
    }


    private View contentView;
    private Animation enterAnim, slideUpAnim, exitAnim, slideDownAnim;

    /**
     * True while the exit animations run, so repeated dismiss calls are ignored; it is cleared
     * when the slide-down ends.
     */
    private boolean dismissing;

    public CopyDialog(Context context, CommentMenuListener actionListener, View.OnClickListener clickListener) {
        this.context = context;
        this.actionListener = actionListener;
        this.clickListener = clickListener;
        enterAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_0_to_1);
        exitAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_1_to_0);
        slideUpAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_up_anim);
        slideDownAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_down_anim);

        // The dialog closes only at the end of the slide-down, so the exit animation stays
        // visible.
        slideDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                if (dialog == null) return;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Needs show to have run once, because it uses viewHolder.
     */
    public void dismiss() {
        if (dismissing) return;
        dismissing = true;
        viewHolder.rootLayout.startAnimation(exitAnim);
        viewHolder.contentLayout.startAnimation(slideDownAnim);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // The outer area and cancel close the menu; the content layout also uses this listener
            // but falls to default, so taps on it do not close the menu.
            case R.id.dialog_ll:
            case R.id.cancel:
                dismiss();
                break;

            case R.id.chat_copy:
                // Neither copy nor report dismisses the menu in this method.
                actionListener.copy();
                break;

            case R.id.chat_report:
                actionListener.report();
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Needs show to have run first, because the dialog is created there.
     */
    public void setDismissListener(DialogInterface.OnDismissListener onDismissListener){
        dialog.setOnDismissListener(onDismissListener);
    }

    public void show(boolean hideReport) {
        show(false, hideReport);
    }

    public void show(boolean showBeback, boolean hideReport) {
        if (context == null) return;
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
        }
        // The window content is replaced after show(), because AlertDialog installs its own layout
        // when it is first shown.
        dialog.show();
        if (contentView == null) {
            viewHolder = new ViewHolder();
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_copy, null);
            viewHolder.rootLayout = contentView.findViewById(R.id.dialog_ll);
            viewHolder.contentLayout = contentView.findViewById(R.id.dialog_content_ll);
            viewHolder.copyView = contentView.findViewById(R.id.chat_copy);
            viewHolder.reportView = contentView.findViewById(R.id.chat_report);
            viewHolder.beBackView = contentView.findViewById(R.id.chat_beback);
            viewHolder.cancelView = contentView.findViewById(R.id.cancel);

            viewHolder.rootLayout.setOnClickListener(this);
            viewHolder.contentLayout.setOnClickListener(this);
            viewHolder.copyView.setOnClickListener(this);
            viewHolder.reportView.setOnClickListener(this);
            // This row uses the caller's listener, so it skips this onClick and its tracking call.
            viewHolder.beBackView.setOnClickListener(clickListener);
            viewHolder.cancelView.setOnClickListener(this);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }

        viewHolder.beBackView.setVisibility(showBeback ? View.VISIBLE : View.GONE);
        // Report is hidden when hideReport is true or when chatIsDaisy returns true.
        viewHolder.reportView.setVisibility(hideReport || UserManager.getInstance().chatIsDaisy()? View.GONE : View.VISIBLE);
        dialog.getWindow().setContentView(contentView);
        viewHolder.rootLayout.startAnimation(enterAnim);
        viewHolder.contentLayout.startAnimation(slideUpAnim);
    }
}
