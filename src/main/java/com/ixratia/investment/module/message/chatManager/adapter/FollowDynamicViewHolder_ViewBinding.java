/*
 * Binds the five view fields of FollowDynamicViewHolder, including the CompanyAvatar, to the row's
 * views by id, and nulls them on unbind. Each lookup checks both that the view exists and its
 * type. Renaming an id in the layout, or swapping the avatar widget class, therefore makes this
 * constructor throw with the field name in the message, rather than failing later in bind.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class FollowDynamicViewHolder_ViewBinding implements Unbinder {
  private FollowDynamicViewHolder target;

  @UiThread
  public FollowDynamicViewHolder_ViewBinding(FollowDynamicViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_name, "field 'tvName'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_dynamic_header, "field 'imgHeader'", CompanyAvatar.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_follow, "field 'tvFollow'", TextView.class);
    target.tvUnFollow = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_unfollow, "field 'tvUnFollow'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowDynamicViewHolder target = this.target;
    // Only one unbind is allowed per binding: target is cleared first, so a repeat call reaches
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgHeader = null;
    target.tvFollow = null;
    target.tvUnFollow = null;
    target.tvTime = null;
  }
}
