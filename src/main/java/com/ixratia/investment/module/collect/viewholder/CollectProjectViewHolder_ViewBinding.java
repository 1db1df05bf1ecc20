/*
 * Unbinder for CollectProjectViewHolder. The constructor fills the holder's eight view fields from
 * the row layout. unbind clears those fields and its own reference to the holder, so the holder
 * stops pointing at the row's views.
 */
package com.ixratia.investment.module.collect.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CollectProjectViewHolder_ViewBinding implements Unbinder {
  private CollectProjectViewHolder target;

  @UiThread
  public CollectProjectViewHolder_ViewBinding(CollectProjectViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // root_view and divider are declared as plain View, so findRequiredView is used with no class
    // check.
    target.root_view = Utils.findRequiredView(source, R.id.project_set_root_view, "field 'root_view'");
    target.divider = Utils.findRequiredView(source, R.id.line_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectProjectViewHolder target = this.target;
    // Clearing this.target first makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // bind reads these fields without null checks, so it must not run after unbind.
    target.tvProjectName = null;
    target.tvProjectNum = null;
    target.ivRight = null;
    target.ivDelete = null;
    target.ivEdit = null;
    target.llContent = null;
    target.root_view = null;
    target.divider = null;
  }
}
