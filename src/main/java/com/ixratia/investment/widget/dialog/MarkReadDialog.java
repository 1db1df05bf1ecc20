/*
 * A bottom action sheet offering one mark-as-read action plus cancel. show creates a translucent
 * AlertDialog lazily, inflates the layout once with its views cached in a holder on the view's
 * tag, and plays fade-in and slide-up. dismiss plays fade-out and slide-down and closes the dialog
 * only when the slide-down ends, while the dismissing flag blocks repeat calls. The backdrop and
 * cancel dismiss the sheet; the mark action calls MarkListener.mark and leaves the sheet open.
 * dismiss needs a prior show, because holder is assigned there.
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
import com.ixratia.investment.c.MarkListener;

public class MarkReadDialog implements View.OnClickListener {
  public Context context;
  private Dialog dialog;
  private View contentView;
  private MarkListener callback;
  private MarkReadViewHolder holder;

  private boolean dismissing;
  private Animation fadeInAnim;
  private Animation fadeOutAnim;
  private Animation slideUpAnim;
  private Animation slideDownAnim;

  public MarkReadDialog(Context context, MarkListener callback) {
    this.context = context;
    this.callback = callback;
    this.fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_0_to_1);
    this.fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_1_to_0);
    this.slideUpAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_up_anim);
    this.slideDownAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_down_anim);
    // Ties the real close to the end of the slide-down so the window disappears only after the
    // sheet has left.
    this.slideDownAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Cleared before closing so a later show and dismiss cycle can animate again.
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
      // Shown before setContentView, since AlertDialog would otherwise replace the content when
      // first shown.
      dialog.show();
      if (contentView == null) {
        holder = new MarkReadViewHolder();
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_mark_read, null);
        holder.rootLayout = (LinearLayout) contentView.findViewById(R.id.dialog_reply_ll);
        holder.contentLayout = (LinearLayout) contentView.findViewById(R.id.dialog_reply_content_ll);
        holder.markReadView = (TextView) contentView.findViewById(R.id.mark_read);
        holder.cancelView = (TextView) contentView.findViewById(R.id.reply_cancel);
        // A clickable sheet consumes inner taps, which hit the default case instead of the
        // backdrop's dismiss.
        holder.contentLayout.setOnClickListener(this);
        holder.markReadView.setOnClickListener(this);
        holder.rootLayout.setOnClickListener(this);
        holder.cancelView.setOnClickListener(this);
        contentView.setTag(holder);
      } else {
        holder = (MarkReadViewHolder) contentView.getTag();
      }
      dialog.getWindow().setContentView(contentView);
      holder.rootLayout.startAnimation(fadeInAnim);
      holder.contentLayout.startAnimation(slideUpAnim);
    }
  }

  // 动画消失
  public void dismiss() {
    // Later calls are ignored until the slide-down ends.
    if (!dismissing) {
      dismissing = true;
      holder.rootLayout.startAnimation(fadeOutAnim);
      holder.contentLayout.startAnimation(slideDownAnim);
    }
  }

  @Override
  public void onClick(View v) {
    // No fast-double-click filter here, so every tap on the mark action calls mark.
    switch (v.getId()) {
      case R.id.dialog_reply_ll:
      case R.id.reply_cancel:
        dismiss();
        break;
      case R.id.mark_read:
        // The sheet stays open after marking unless something else calls dismiss.
        callback.mark();
        break;
      default:
        break;
    }
  }

  class MarkReadViewHolder {
    LinearLayout rootLayout;
    LinearLayout contentLayout;
    TextView markReadView, cancelView;
  }
}
