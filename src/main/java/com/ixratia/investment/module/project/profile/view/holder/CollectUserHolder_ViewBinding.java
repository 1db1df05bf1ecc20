/*
 * Links a CollectUserHolder to its row layout: the constructor finds the avatar, name, subtitle,
 * follow button and content container by id and assigns them to the holder's fields, and unbind
 * sets those fields and the stored target to null. Calling unbind twice throws
 * IllegalStateException because the target is already cleared.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class CollectUserHolder_ViewBinding implements Unbinder {
  private CollectUserHolder target;

  @UiThread
  public CollectUserHolder_ViewBinding(CollectUserHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is absent or the view is not of the
    // stated type, such as a CompanyAvatar for iv_avatar.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyPos = Utils.findRequiredViewAsType(source, R.id.tv_company_position, "field 'tvCompanyPos'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectUserHolder target = this.target;
    // This check makes unbind single-use: the first call clears the target, so any further call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvCompanyPos = null;
    target.tvFollow = null;
    target.rl_content = null;
  }
}
