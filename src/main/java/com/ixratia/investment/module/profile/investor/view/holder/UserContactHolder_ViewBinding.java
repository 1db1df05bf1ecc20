/*
 * Binds the five views of a UserContactHolder by id from the source view: the title, the edit
 * button, and the phone, weixin and email text. unbind nulls them again. Each lookup throws with
 * the field name when the id is missing or the view has another type. The target reference is
 * cleared on the first unbind, so a second call throws IllegalStateException.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class UserContactHolder_ViewBinding implements Unbinder {
  private UserContactHolder target;

  @UiThread
  public UserContactHolder_ViewBinding(UserContactHolder target, View source) {
    this.target = target;

    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContactHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.tvEdit = null;
    target.tvPhone = null;
    target.tvWeixin = null;
    target.tvEmail = null;
  }
}
