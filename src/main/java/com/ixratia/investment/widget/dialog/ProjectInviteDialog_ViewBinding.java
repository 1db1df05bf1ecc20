/*
 * Binds ProjectInviteDialog's views when ButterKnife.bind runs in onCreateView. The constructor
 * assigns the title, close button, indicator row, carousel and info block from the inflated view,
 * and each must exist with the stated type. unbind nulls all five fields and clears the target.
 */
package com.ixratia.investment.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.discretescrollview.DiscreteScrollView;

public class ProjectInviteDialog_ViewBinding implements Unbinder {
  private ProjectInviteDialog target;

  @UiThread
  public ProjectInviteDialog_ViewBinding(ProjectInviteDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.discreteScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_projects, "field 'discreteScrollView'", DiscreteScrollView.class);
    target.llProjectInfo = Utils.findRequiredViewAsType(source, R.id.ll_project_info, "field 'llProjectInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectInviteDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.llIndicator = null;
    target.discreteScrollView = null;
    target.llProjectInfo = null;
  }
}
