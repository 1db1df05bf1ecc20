/*
 * Wires ProjectColumnViewHolder's four view fields from its root view and clears them on unbind.
 * Three fields are looked up and cast to their declared types. tv_has_new is a plain View, so no
 * cast is made and any view type is accepted.
 */
package com.ixratia.investment.module.discover.projectColumn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectColumnViewHolder_ViewBinding implements Unbinder {
  private ProjectColumnViewHolder target;

  @UiThread
  public ProjectColumnViewHolder_ViewBinding(ProjectColumnViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    // Still required, so a layout without tv_has_new fails here rather than later in bind.
    target.tv_has_new = Utils.findRequiredView(source, R.id.tv_has_new, "field 'tv_has_new'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectColumnViewHolder target = this.target;
    // unbind can succeed only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_title = null;
    target.tv_description = null;
    target.tv_has_new = null;
  }
}
