/*
 * A bottom action sheet offering follow/unfollow and block/unblock, shown in a translucent
 * AlertDialog and animated in and out. show creates the dialog lazily and inflates the layout
 * once, caching its views in a ChatViewHolder stored as the view's tag, then sets both labels from
 * the given flags. dismiss plays fade-out and slide-down, and the dialog only closes when the
 * slide-down ends; the dismissing flag blocks repeat calls in the meantime. Choosing an action
 * starts the dismiss and then calls focus or shield on the FastFocusShieldListener. dismiss needs
 * a prior show, because holder is assigned there.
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
import com.ixratia.investment.c.FastFocusShieldListener;
import com.ixratia.investment.utils.ClickUtils;

public class ChatDialog implements View.OnClickListener {
  public Context context;
  private Dialog dialog;
  private View contentView;
  private FastFocusShieldListener callback;
  private ChatViewHolder holder;

  private boolean dismissing;
  private Animation fadeInAnim;
  private Animation fadeOutAnim;
  private Animation slideUpAnim;
  private Animation slideDownAnim;

  public ChatDialog(Context context, FastFocusShieldListener callback) {
    this.context = context;
    this.callback = callback;
    // Loaded once and reused by every show and dismiss cycle.
    this.fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_0_to_1);
    this.fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_1_to_0);
    this.slideUpAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_up_anim);
    this.slideDownAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_down_anim);
    // The window closes only after the slide-down finishes, so the sheet is seen leaving; the
    // fade-out runs alongside without a listener.
    this.slideDownAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Cleared before closing so the next show and dismiss cycle can animate again.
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

  public void show(boolean isFollowing, boolean isShielded) {
    if (context != null) {
      if (dialog == null) {
        dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
      }
      // Shown before setContentView, because AlertDialog installs its own content when first shown
      // and would replace a view set earlier.
      dialog.show();
      // Inflated only once; later calls reuse the same views and listeners, recovering the holder
      // from the tag.
      if (contentView == null) {
        holder = new ChatViewHolder();
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_chat, null);
        holder.rootLayout = (LinearLayout) contentView.findViewById(R.id.dialog_ll);
        holder.contentLayout = (LinearLayout) contentView.findViewById(R.id.dialog_content_ll);
        holder.focusView = (TextView) contentView.findViewById(R.id.chat_focus);
        holder.shieldView = (TextView) contentView.findViewById(R.id.chat_shield);
        holder.cancelView = (TextView) contentView.findViewById(R.id.cancel);
        holder.rootLayout.setOnClickListener(this);
        // Making the sheet clickable consumes taps inside it, so they fall to the default case
        // instead of reaching rootLayout and dismissing.
        holder.contentLayout.setOnClickListener(this);
        holder.focusView.setOnClickListener(this);
        holder.shieldView.setOnClickListener(this);
        holder.cancelView.setOnClickListener(this);
        contentView.setTag(holder);
      } else {
        holder = (ChatViewHolder) contentView.getTag();
      }
      dialog.getWindow().setContentView(contentView);
      // 根据关注标志位判断
      holder.focusView.setText(isFollowing ? "取消关注" : "关注此人");
      holder.shieldView.setText(isShielded ? "取消屏蔽" : "屏蔽此人");
      holder.rootLayout.startAnimation(fadeInAnim);
      holder.contentLayout.startAnimation(slideUpAnim);
    }
  }

  // 动画消失
  public void dismiss() {
    if (!dismissing) {
      dismissing = true;
      holder.rootLayout.startAnimation(fadeOutAnim);
      holder.contentLayout.startAnimation(slideDownAnim);
    }
  }

  @Override
  public void onClick(View v) {
    // Clicks for which ClickUtils.isFastDoubleClick returns true are dropped, so a quick repeat
    // cannot fire a callback twice.
    if (!ClickUtils.isFastDoubleClick()) {
      switch (v.getId()) {
        case R.id.dialog_ll:
        case R.id.cancel:
          dismiss();
          break;
        case R.id.chat_focus:
          // dismiss only starts the animation, so the callback runs while the sheet is still
          // sliding out.
          dismiss();
          callback.focus();
          break;
        case R.id.chat_shield:
          dismiss();
          callback.shield();
          break;
        default:
          break;
      }
    }
  }

  class ChatViewHolder {
    LinearLayout rootLayout;
    LinearLayout contentLayout;
    TextView focusView, shieldView, cancelView;
  }
}
