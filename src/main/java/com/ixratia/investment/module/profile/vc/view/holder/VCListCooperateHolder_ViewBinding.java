/*
 * Connects VCListCooperateHolder's five view fields, avatar through rlVcProject, to views looked
 * up by id under source. A missing view or a wrong type fails the lookup. unbind then nulls every
 * field once.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class VCListCooperateHolder_ViewBinding implements Unbinder {
  private VCListCooperateHolder target;

  @UiThread
  public VCListCooperateHolder_ViewBinding(VCListCooperateHolder target, View source) {
    // Kept so unbind knows which holder to clear. It also detects a repeated unbind.
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCooperateNum = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_num, "field 'tvCooperateNum'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.rlVcProject = Utils.findRequiredViewAsType(source, R.id.rl_vc_project, "field 'rlVcProject'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCListCooperateHolder target = this.target;
    // Repeating unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as cleared before the holder's fields are set
    // to null.
    this.target = null;

    target.ivAvatar = null;
    target.tvCompanyName = null;
    target.tvCooperateNum = null;
    target.rlInfo = null;
    target.rlVcProject = null;
  }
}
