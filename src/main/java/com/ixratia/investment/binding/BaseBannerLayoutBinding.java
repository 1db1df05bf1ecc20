/*
 * Wraps the item_base_banner_layout view tree and exposes two typed fields: its banner container
 * and the VPFrameLayout that holds the banner. Inflation goes through inflate, which hands the
 * tree to bind. bind finds both children by ID and throws, naming the first absent one, if either
 * lookup fails.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;

public final class BaseBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerRootView;

  @NonNull
  public final VPFrameLayout vpBanner;

  private BaseBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerRootView, @NonNull VPFrameLayout vpBanner) {
    this.rootView = rootView;
    this.bannerRootView = bannerRootView;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here so the returned view is the layout root. With true, the inflater
    // would return parent, and bind would look inside the parent instead.
    View root = inflater.inflate(R.layout.item_base_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBannerLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first one not found goes into the exception.
    String missingId;
    missingId: {
      missingId = "bannerRootView";
      RelativeLayout bannerRootView = rootView.findViewById(R.id.banner_root_view);
      if (bannerRootView == null) {
        break missingId;
      }

      missingId = "vpBanner";
      VPFrameLayout vpBanner = rootView.findViewById(R.id.vp_banner);
      if (vpBanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. bannerRootView comes from findViewById,
      // which also matches the root itself if the root carries that ID.
      return new BaseBannerLayoutBinding((RelativeLayout) rootView, bannerRootView, vpBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
