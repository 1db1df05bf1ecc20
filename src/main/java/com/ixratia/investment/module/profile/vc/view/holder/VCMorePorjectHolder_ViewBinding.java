/*
 * Connects VCMorePorjectHolder's seven view fields, from the avatar through the timeline container
 * and the two info layouts, to views found by id under source. Each lookup requires the view to
 * exist with the stated type. unbind releases them and can run only once.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class VCMorePorjectHolder_ViewBinding implements Unbinder {
  private VCMorePorjectHolder target;

  @UiThread
  public VCMorePorjectHolder_ViewBinding(VCMorePorjectHolder target, View source) {
    // The holder reference is kept for unbind. It is the only state this object has.
    this.target = target;

    // Each description string names the field, so a failed lookup reports which view is missing.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvBp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tvBp'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llTimeRound = Utils.findRequiredViewAsType(source, R.id.ll_time_round, "field 'llTimeRound'", LinearLayout.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.rlVcProject = Utils.findRequiredViewAsType(source, R.id.rl_vc_project, "field 'rlVcProject'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCMorePorjectHolder target = this.target;
    // A repeated unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes the binding count as cleared before its fields are reset.
    this.target = null;

    target.ivAvatar = null;
    target.tvCompanyName = null;
    target.tvBp = null;
    target.tvDescription = null;
    target.llTimeRound = null;
    target.rlInfo = null;
    target.rlVcProject = null;
  }
}
