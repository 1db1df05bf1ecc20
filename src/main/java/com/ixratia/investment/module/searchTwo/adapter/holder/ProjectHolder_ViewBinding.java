/*
 * Connects a ProjectHolder to its row views. The constructor finds the avatar and three text views
 * by id with type checks, and unbind nulls the fields and the target. Any unbind after the first
 * throws.
 */
package com.ixratia.investment.module.searchTwo.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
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

    // Throws if the id is not in source or the view there is not of the expected class.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_brief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tv_brief'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first lets a repeated unbind be caught by the check above.
    this.target = null;

    target.iv_avatar = null;
    target.tv_title = null;
    target.tv_brief = null;
    target.tv_other = null;
  }
}
