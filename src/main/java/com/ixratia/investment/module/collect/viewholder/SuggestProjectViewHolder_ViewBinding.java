/*
 * Unbinder for SuggestProjectViewHolder. The constructor finds the logo and three text views in
 * the row and stores them in the holder, and unbind nulls those fields and its own reference to
 * the holder. bind needs those fields set, so it works only between construction and unbind.
 */
package com.ixratia.investment.module.collect.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class SuggestProjectViewHolder_ViewBinding implements Unbinder {
  private SuggestProjectViewHolder target;

  @UiThread
  public SuggestProjectViewHolder_ViewBinding(SuggestProjectViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view's class does not match.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
    target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestProjectViewHolder target = this.target;
    // Clearing target before the fields makes a repeat call fail fast instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, bind would throw on these fields, since it reads them without null checks.
    target.ivLogo = null;
    target.tvProjectName = null;
    target.tvProjectDescribe = null;
    target.tvDetailInfo = null;
  }
}
