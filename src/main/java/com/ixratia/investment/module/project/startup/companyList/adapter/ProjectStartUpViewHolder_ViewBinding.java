/*
 * Connects a company-row holder to its layout. The constructor finds nine views by id in the
 * source view, checks type where a field has a specific view class, and stores each one in the
 * holder. unbind sets every one of those fields to null and may run only once, since it clears its
 * own reference to the holder first.
 */
package com.ixratia.investment.module.project.startup.companyList.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectStartUpViewHolder_ViewBinding implements Unbinder {
  private ProjectStartUpViewHolder target;

  @UiThread
  public ProjectStartUpViewHolder_ViewBinding(ProjectStartUpViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view found is not of the given
    // class, so a layout change that swaps a view type shows up when the row is built.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
    target.tv_permission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tv_permission'", TextView.class);
    target.tv_maintain = Utils.findRequiredViewAsType(source, R.id.tv_maintain, "field 'tv_maintain'", TextView.class);
    // The divider is kept as a plain View, so only its presence is checked and not its type.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectStartUpViewHolder target = this.target;
    // Calling unbind twice throws, which catches a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any bind call on the holder would hit null views, so the holder must not be
    // bound again after unbind.
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_description = null;
    target.tv_tag = null;
    target.tv_phase = null;
    target.tv_permission = null;
    target.tv_maintain = null;
    target.view_line = null;
    target.ll_tag = null;
  }
}
