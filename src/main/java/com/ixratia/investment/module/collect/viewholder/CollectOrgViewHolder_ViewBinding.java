/*
 * Implements ButterKnife's Unbinder for CollectOrgViewHolder. The constructor finds the three
 * views in the inflated row and stores them in the holder's fields, and unbind sets them back to
 * null. bind reads those fields, so it needs the constructor to have run and unbind not yet to
 * have been called.
 */
package com.ixratia.investment.module.collect.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class CollectOrgViewHolder_ViewBinding implements Unbinder {
  private CollectOrgViewHolder target;

  @UiThread
  public CollectOrgViewHolder_ViewBinding(CollectOrgViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name appears in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectOrgViewHolder target = this.target;
    // A second unbind throws, because the first call cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.rlLayout = null;
  }
}
