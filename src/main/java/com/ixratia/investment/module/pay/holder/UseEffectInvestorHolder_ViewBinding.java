/*
 * Connects an investor row holder to its views. The constructor looks up each required view in the
 * source view by id, checks its type and stores it in the matching holder field. unbind later
 * clears those same fields, so the fields hold views only between the two calls.
 */
package com.ixratia.investment.module.pay.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class UseEffectInvestorHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private UseEffectInvestorHolder target;

  @UiThread
  public UseEffectInvestorHolder_ViewBinding(UseEffectInvestorHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change fails at construction rather than later.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_orgname, "field 'tvOrgName'", TextView.class);
    target.tvNameLine = Utils.findRequiredViewAsType(source, R.id.tv_name_line, "field 'tvNameLine'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_use_effect_line, "field 'ivLine'", ImageView.class);
    target.tvCommunicate = Utils.findRequiredViewAsType(source, R.id.tv_communicate, "field 'tvCommunicate'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseEffectInvestorHolder target = this.target;
    // A second unbind call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvOrgName = null;
    target.tvNameLine = null;
    target.tvPosition = null;
    target.llPosition = null;
    target.ivLine = null;
    target.tvCommunicate = null;
    target.tv_time = null;
  }
}
