/*
 * Connects UserProfileFragment's content LinearLayout and NestedScrollView to views found by id in
 * a source view. unbind later releases both fields, and it may run only once.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  @UiThread
  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type.
    target.ll_user_content = Utils.findRequiredViewAsType(source, R.id.ll_user_content, "field 'll_user_content'", LinearLayout.class);
    target.nestScrollView_container = Utils.findRequiredViewAsType(source, R.id.nestScrollView_container, "field 'nestScrollView_container'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileFragment target = this.target;
    // A repeated unbind fails, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_user_content = null;
    target.nestScrollView_container = null;
  }
}
