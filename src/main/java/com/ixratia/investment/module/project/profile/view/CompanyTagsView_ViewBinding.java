package com.ixratia.investment.module.project.profile.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FlowLayout;

/**
 * Binds CompanyTagsView's three group roots and their FlowLayouts. All six ids are required, so
 * the layout must keep each one with the stated type.
 */
public class CompanyTagsView_ViewBinding implements Unbinder {
  private CompanyTagsView target;

  @UiThread
  public CompanyTagsView_ViewBinding(CompanyTagsView target) {
    this(target, target);
  }

  @UiThread
  public CompanyTagsView_ViewBinding(CompanyTagsView target, View source) {
    this.target = target;

    target.jtTagRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_jt_tags, "field 'jtTagRootLayout'", RelativeLayout.class);
    target.businessTagRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_business_tags, "field 'businessTagRootLayout'", RelativeLayout.class);
    target.honorTagRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_honor_tags, "field 'honorTagRootLayout'", RelativeLayout.class);
    target.jtTagLayout = Utils.findRequiredViewAsType(source, R.id.fl_jt_tags, "field 'jtTagLayout'", FlowLayout.class);
    target.businessTagLayout = Utils.findRequiredViewAsType(source, R.id.fl_business_tags, "field 'businessTagLayout'", FlowLayout.class);
    target.honorTagLayout = Utils.findRequiredViewAsType(source, R.id.fl_honor_tags, "field 'honorTagLayout'", FlowLayout.class);
  }

  /**
   * Works once per binding. target is nulled before the fields, so a second call throws
   * IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    CompanyTagsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jtTagRootLayout = null;
    target.businessTagRootLayout = null;
    target.honorTagRootLayout = null;
    target.jtTagLayout = null;
    target.businessTagLayout = null;
    target.honorTagLayout = null;
  }
}
