/*
 * Connects BannerViewHolder's carousel and root fields to views looked up by id in the item view,
 * and sets them back to null on unbind.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;

public class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  @UiThread
  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    this.target = target;

    // Throws with the field's name if an id is missing or the view has another type.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", VPFrameLayout.class);
    target.bannerRootView = Utils.findRequiredViewAsType(source, R.id.banner_root_view, "field 'bannerRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerViewHolder target = this.target;
    // A second unbind throws. After unbind, changeBannerPlay finds a null vpBanner and does
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBanner = null;
    target.bannerRootView = null;
  }
}
