/*
 * Connects MyProjectViewHolder's view fields to the views in its inflated layout, and later
 * detaches them. The constructor looks up each id under the given source view and casts it to the
 * field's type. unbind clears the same nine fields and may run only once.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class MyProjectViewHolder_ViewBinding implements Unbinder {
  private MyProjectViewHolder target;

  @UiThread
  public MyProjectViewHolder_ViewBinding(MyProjectViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is of another
    // type, so the layout must contain all nine ids with matching classes.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llUpdateProject = Utils.findRequiredViewAsType(source, R.id.ll_update_project, "field 'llUpdateProject'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvBp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tvBp'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectViewHolder target = this.target;
    // A second unbind throws because the first call already set target to null, which also drops
    // the reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvProjectName = null;
    target.tvEdit = null;
    target.llUpdateProject = null;
    target.llContent = null;
    target.tvUpdate = null;
    target.tvBp = null;
    target.llEdit = null;
    target.llParent = null;
  }
}
