/*
 * Connects the holder's five view fields to views found under a source view, and later clears
 * them. The constructor must run first, and unbind works only once: a second call finds no target
 * and throws.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectSelectHolder_ViewBinding implements Unbinder {
  private ProjectSelectHolder target;

  @UiThread
  public ProjectSelectHolder_ViewBinding(ProjectSelectHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent or the view has another class, Butter Knife's
    // Utils throws, and the quoted text names the field in the message.
    target.project_set_item_root_view = Utils.findRequiredViewAsType(source, R.id.project_set_item_root_view, "field 'project_set_item_root_view'", RelativeLayout.class);
    target.ca_project_logo = Utils.findRequiredViewAsType(source, R.id.ca_project_logo, "field 'ca_project_logo'", CompanyAvatar.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_project_intro = Utils.findRequiredViewAsType(source, R.id.tv_project_intro, "field 'tv_project_intro'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail fast instead of nulling
    // the fields twice.
    this.target = null;

    target.project_set_item_root_view = null;
    target.ca_project_logo = null;
    target.tv_project_name = null;
    target.tv_project_intro = null;
    target.iv_select = null;
  }
}
