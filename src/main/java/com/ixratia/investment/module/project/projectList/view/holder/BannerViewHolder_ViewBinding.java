/*
 * Binds the three view fields of a BannerViewHolder to views found by id, and clears them on
 * unbind, which throws if called a second time. ivClose is a plain View, so it uses
 * findRequiredView without a type check, while the pager and the frame are checked against their
 * classes.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.jude.rollviewpager.RollPagerView;

public class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  @UiThread
  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'rollPagerView'", RollPagerView.class);
    target.bannerProjects = Utils.findRequiredViewAsType(source, R.id.banner_projects, "field 'bannerProjects'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rollPagerView = null;
    target.bannerProjects = null;
  }
}
