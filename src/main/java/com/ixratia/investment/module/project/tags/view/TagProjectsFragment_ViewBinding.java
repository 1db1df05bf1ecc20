/*
 * Binds TagProjectsFragment's pinned header view. The base binding runs first, then
 * container_filter_text is looked up as a required view in the source, and unbind clears that
 * field before delegating to the base.
 */
package com.ixratia.investment.module.project.tags.view;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class TagProjectsFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private TagProjectsFragment target;

  @UiThread
  public TagProjectsFragment_ViewBinding(TagProjectsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.container_filter_text = Utils.findRequiredView(source, R.id.container_filter_text, "field 'container_filter_text'");
  }

  @Override
  public void unbind() {
    TagProjectsFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container_filter_text = null;

    super.unbind();
  }
}
