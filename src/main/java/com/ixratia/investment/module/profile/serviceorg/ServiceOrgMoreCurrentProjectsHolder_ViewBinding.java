/*
 * Connects each view field of ServiceOrgMoreCurrentProjectsHolder to its view in the row, and
 * clears those links again. The constructor looks up every id in the source view and casts the
 * view to the field's type. unbind may run once, and it nulls every field so the holder no longer
 * references the views.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ServiceOrgMoreCurrentProjectsHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private ServiceOrgMoreCurrentProjectsHolder target;

  @UiThread
  public ServiceOrgMoreCurrentProjectsHolder_ViewBinding(ServiceOrgMoreCurrentProjectsHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the source layout or its view has
    // another type, and the quoted field name is used in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvBp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tvBp'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrgMoreCurrentProjectsHolder target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above trips on any
    // repeated call.
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvBp = null;
    target.llName = null;
    target.tvBrief = null;
    target.tvPhase = null;
    target.tvMoney = null;
    target.ivLine = null;
    target.rlContent = null;
  }
}
