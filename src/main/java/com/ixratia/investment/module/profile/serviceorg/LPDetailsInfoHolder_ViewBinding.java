/*
 * Connects LPDetailsInfoHolder's annotated fields to views in the inflated row and later releases
 * them through the ButterKnife Unbinder contract. The constructor looks up each view by id, and
 * unbind clears the same fields so the holder stops referencing the views.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class LPDetailsInfoHolder_ViewBinding implements Unbinder {
  private LPDetailsInfoHolder target;

  @UiThread
  public LPDetailsInfoHolder_ViewBinding(LPDetailsInfoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type,
    // so layout changes fail here rather than at bind time.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LPDetailsInfoHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvOrgName = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.llContent = null;
  }
}
