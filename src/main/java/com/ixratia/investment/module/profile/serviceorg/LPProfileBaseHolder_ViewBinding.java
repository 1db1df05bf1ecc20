/*
 * Connects an LPProfileBaseHolder to the views of its inflated layout and later releases them. The
 * constructor looks up each field's view by id in the source view and assigns it, cast to the
 * field's type. unbind clears the same fields and drops the holder reference, and it may run only
 * once.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CustomLayout;

public class LPProfileBaseHolder_ViewBinding implements Unbinder {
  private LPProfileBaseHolder target;

  @UiThread
  public LPProfileBaseHolder_ViewBinding(LPProfileBaseHolder target, View source) {
    this.target = target;

    // These are required lookups: a layout lacking one of these ids, or holding a view of another
    // type, fails here during construction rather than at first use.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.customLayout = Utils.findRequiredViewAsType(source, R.id.custom_layout, "field 'customLayout'", CustomLayout.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvFullName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.headerContentRl = Utils.findRequiredViewAsType(source, R.id.header_content_rl, "field 'headerContentRl'", RelativeLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LPProfileBaseHolder target = this.target;
    // The reference is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.customLayout = null;
    target.tvFullName = null;
    target.tvAddress = null;
    target.tvMoney = null;
    target.headerContentRl = null;
    target.rlView = null;
  }
}
