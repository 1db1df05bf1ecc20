/*
 * Fills the five view fields of a MainPeopleViewHolder from an inflated row and nulls them on
 * unbind. It is built once per holder with the row's root view, and unbind may then be called
 * once.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class MainPeopleViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private MainPeopleViewHolder target;

  @UiThread
  public MainPeopleViewHolder_ViewBinding(MainPeopleViewHolder target, View source) {
    this.target = target;

    // Every lookup needs its id to be present with the stated type; the iv_logo view must be a
    // CompanyAvatar.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.members_item_root_view, "field 'mRootView'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_member_describe, "field 'tvDescribe'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPeopleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so a repeat call hits the exception above.
    this.target = null;

    target.mRootView = null;
    target.mName = null;
    target.ivLogo = null;
    target.tvDescribe = null;
    target.tvAmount = null;
  }
}
