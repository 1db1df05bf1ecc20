/*
 * Binds only TagTitleViewHolder's toggle and label text views to their ids and nulls them on
 * unbind; the divider and container in the same layout are left unbound.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class TagTitleViewHolder_ViewBinding implements Unbinder {
  private TagTitleViewHolder target;

  @UiThread
  public TagTitleViewHolder_ViewBinding(TagTitleViewHolder target, View source) {
    this.target = target;

    target.tv_showAllOrNot = Utils.findRequiredViewAsType(source, R.id.tv_showAllOrNot, "field 'tv_showAllOrNot'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagTitleViewHolder target = this.target;
    // Because target is nulled on the first unbind, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_showAllOrNot = null;
    target.tv_label = null;
  }
}
