/*
 * Binds ProjectSetHolder's avatar, title and brief fields to views found by id in the item layout,
 * and clears them again on unbind.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectSetHolder_ViewBinding implements Unbinder {
  private ProjectSetHolder target;

  @UiThread
  public ProjectSetHolder_ViewBinding(ProjectSetHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is absent from source or the view has
    // another type, so the layout must keep all three ids.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_brief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tv_brief'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSetHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_title = null;
    target.tv_brief = null;
  }
}
