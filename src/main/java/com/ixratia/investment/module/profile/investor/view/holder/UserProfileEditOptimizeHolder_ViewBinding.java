/*
 * Connects a UserProfileEditOptimizeHolder to its item view: the constructor looks up the three
 * views by id inside source and stores them in the holder's fields, and unbind clears them again.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.dd.ShadowLayout;

public class UserProfileEditOptimizeHolder_ViewBinding implements Unbinder {
  private UserProfileEditOptimizeHolder target;

  @UiThread
  public UserProfileEditOptimizeHolder_ViewBinding(UserProfileEditOptimizeHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout mismatch shows up when binding.
    target.optimize_root_view = Utils.findRequiredViewAsType(source, R.id.optimize_root_view, "field 'optimize_root_view'", ShadowLayout.class);
    target.tv_title_optimize = Utils.findRequiredViewAsType(source, R.id.tv_title_optimize, "field 'tv_title_optimize'", MediumBoldTextView.class);
    target.tv_optimize_brief = Utils.findRequiredViewAsType(source, R.id.tv_optimize_brief, "field 'tv_optimize_brief'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileEditOptimizeHolder target = this.target;
    // Clearing target first makes a second unbind call fail instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optimize_root_view = null;
    target.tv_title_optimize = null;
    target.tv_optimize_brief = null;
  }
}
