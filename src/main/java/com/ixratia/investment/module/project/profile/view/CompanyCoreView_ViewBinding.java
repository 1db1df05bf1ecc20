/*
 * Looks up the eight annotated views of a CompanyCoreView, assigns them to its package-private
 * fields, and clears them again on unbind. Each lookup throws an exception naming the field if the
 * id is absent from the inflated layout or has another view type, so the layout must contain every
 * id.
 */
package com.ixratia.investment.module.project.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CompanyCoreView_ViewBinding implements Unbinder {
  private CompanyCoreView target;

  @UiThread
  public CompanyCoreView_ViewBinding(CompanyCoreView target) {
    // The view itself is the search root, which matches ButterKnife.bind(this) after the layout
    // has been inflated into it.
    this(target, target);
  }

  @UiThread
  public CompanyCoreView_ViewBinding(CompanyCoreView target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.coreTipTv = Utils.findRequiredViewAsType(source, R.id.tv_core_tip, "field 'coreTipTv'", TextView.class);
    target.tv_info_content = Utils.findRequiredViewAsType(source, R.id.tv_info_content, "field 'tv_info_content'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.maskImg = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'maskImg'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyCoreView target = this.target;
    // Unbinding twice throws; the target reference is dropped first so that a second call detects
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fields are null, so any CompanyCoreView method touching them would throw.
    target.titleText = null;
    target.tv_edit = null;
    target.tv_error = null;
    target.coreTipTv = null;
    target.tv_info_content = null;
    target.magicIndicator = null;
    target.maskImg = null;
    target.contentLayout = null;
  }
}
