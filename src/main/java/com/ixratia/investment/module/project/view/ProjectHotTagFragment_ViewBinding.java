/*
 * Connects ProjectHotTagFragment's five @BindView fields to the views of an inflated layout, and
 * clears them again. The constructor looks up each id in source and fails when a view is missing
 * or has the wrong type. unbind nulls every field and drops the reference to the fragment.
 */
package com.ixratia.investment.module.project.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FlowLayout;

public class ProjectHotTagFragment_ViewBinding implements Unbinder {
  private ProjectHotTagFragment target;

  @UiThread
  public ProjectHotTagFragment_ViewBinding(ProjectHotTagFragment target, View source) {
    this.target = target;

    target.rvHistoryContainer = Utils.findRequiredViewAsType(source, R.id.rv_history_container, "field 'rvHistoryContainer'", RelativeLayout.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tagsHistory = Utils.findRequiredViewAsType(source, R.id.tags_history, "field 'tagsHistory'", FlowLayout.class);
    target.llTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'llTagContainer'", LinearLayout.class);
    target.tagsHot = Utils.findRequiredViewAsType(source, R.id.tags_hot, "field 'tagsHot'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectHotTagFragment target = this.target;
    // target is cleared on the next line, so this check is what makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistoryContainer = null;
    target.ivClear = null;
    target.tagsHistory = null;
    target.llTagContainer = null;
    target.tagsHot = null;
  }
}
