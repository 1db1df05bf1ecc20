/*
 * Wires the six views of InvestorProjectHolder, including the avatar widget and the RelativeLayout
 * row root that receives clicks. The constructor looks each up by id in the holder's root view,
 * and unbind clears the same fields so the holder no longer references them.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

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

public class InvestorProjectHolder_ViewBinding implements Unbinder {
  private InvestorProjectHolder target;

  @UiThread
  public InvestorProjectHolder_ViewBinding(InvestorProjectHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of the wrong type raises an exception whose
    // message names the field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.containerProfileTags = Utils.findRequiredViewAsType(source, R.id.container_profile_tags, "field 'containerProfileTags'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llTimeRound = Utils.findRequiredViewAsType(source, R.id.ll_time_round, "field 'llTimeRound'", LinearLayout.class);
    // rlVcProject must be a RelativeLayout, because bind attaches the click listener and tag to
    // it.
    target.rlVcProject = Utils.findRequiredViewAsType(source, R.id.rl_vc_project, "field 'rlVcProject'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorProjectHolder target = this.target;
    // unbind works only once: after the target is cleared, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvCompanyName = null;
    target.containerProfileTags = null;
    target.tvDescription = null;
    target.llTimeRound = null;
    target.rlVcProject = null;
  }
}
