/*
 * Wires ProjectHolder's six view fields to the views with matching ids under the given root, and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which throws if the id is
 * absent or the view has a different class. A layout that no longer matches these fields therefore
 * fails as soon as a row is bound.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectHolder_ViewBinding implements Unbinder {
  private ProjectHolder target;

  @UiThread
  public ProjectHolder_ViewBinding(ProjectHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.containerProfileTags = Utils.findRequiredViewAsType(source, R.id.container_profile_tags, "field 'containerProfileTags'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llTimeRound = Utils.findRequiredViewAsType(source, R.id.ll_time_round, "field 'llTimeRound'", LinearLayout.class);
    target.rlVcProject = Utils.findRequiredViewAsType(source, R.id.rl_vc_project, "field 'rlVcProject'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectHolder target = this.target;
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding keeps no reference to the holder
    // afterwards.
    this.target = null;

    target.ivAvatar = null;
    target.tvCompanyName = null;
    target.containerProfileTags = null;
    target.tvDescription = null;
    target.llTimeRound = null;
    target.rlVcProject = null;
  }
}
