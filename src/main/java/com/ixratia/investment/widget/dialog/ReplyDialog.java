/*
 * Presents edit, delete and cancel actions in a translucent AlertDialog and reports edit or delete
 * to an EditActionListener. show() creates the dialog lazily, inflates the layout once, keeps the
 * view holder in the view's tag, and on each showing fades the backdrop in while sliding the
 * content up. dismiss() plays the reverse animations, and the real dialog closes only when the
 * slide-down animation ends. The dismissing flag, cleared by that animation's listener, makes
 * further dismiss calls do nothing while the exit runs.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.c.EditActionListener;

public class ReplyDialog implements View.OnClickListener {
    public Context context;
    private View view;
    private ReplyViews views;
    private Dialog dialog;
    private EditActionListener callback;

    private Animation fadeInAnim;
    private Animation fadeOutAnim;
    private Animation slideUpAnim;
    private Animation slideDownAnim;
    private boolean  dismissing;

    public ReplyDialog(Context context, EditActionListener callback) {
        this.context = context;
        this.callback = callback;
        this.fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_0_to_1);
        this.fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_1_to_0);
        this.slideUpAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_up_anim);
        this.slideDownAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_down_anim);
        // This listener is what actually closes the dialog; the flag is reset first so the next
        // dismiss after reopening is not blocked.
        slideDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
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
            // Shown before the content is set, since the AlertDialog installs its own layout on
            // first show and would replace an earlier view.
            dialog.show();
            // Inflated only once; later showings read the holder back from the view's tag instead
            // of looking the views up again.
            if (view == null) {
                views = new ReplyViews();
                view = LayoutInflater.from(context).inflate(R.layout.dialog_reply, null);
                views.rootLayout = (LinearLayout) view.findViewById(R.id.dialog_reply_ll);
                views.contentLayout = (LinearLayout) view.findViewById(R.id.dialog_reply_content_ll);
                views.editText = (TextView) view.findViewById(R.id.reply_edit);
                views.deleteText = (TextView) view.findViewById(R.id.reply_delete);
                views.cancelText = (TextView) view.findViewById(R.id.reply_cancel);

                // Every tappable view routes to onClick below; the content area's id matches no
                // case there, so tapping it only consumes the tap.
                views.contentLayout.setOnClickListener(this);
                views.editText.setOnClickListener(this);
                views.deleteText.setOnClickListener(this);
                views.cancelText.setOnClickListener(this);
                view.setTag(views);
            } else {
                views = (ReplyViews) view.getTag();
            }
            dialog.getWindow().setContentView(view);
            // The entrance animations restart on every showing.
            views.rootLayout.startAnimation(fadeInAnim);
            views.contentLayout.startAnimation(slideUpAnim);
        }
    }

    /**
     * Needs show() first, since views is assigned there; while an exit is running, further calls
     * do nothing.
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
            case R.id.pic_choose_ll:
            case R.id.reply_cancel:
                dismiss();
                break;
            // Edit and delete only notify the callback and leave the dialog open, so closing it is
            // up to the caller.
            case R.id.reply_edit:
                callback.edit();
                break;
            case R.id.reply_delete:
                callback.delete();
                break;
            default:
                break;
        }
    }

    class ReplyViews {
        LinearLayout contentLayout;
        LinearLayout rootLayout; // 根布局
        TextView editText;
        TextView deleteText; // 删除
        TextView cancelText; // 取消
    }
}
