/*
 * Gives typed access to the banner_header_layout tree: a LinearLayout root and the VPFrameLayout
 * found under it by id. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind. bind throws a NullPointerException naming vpHeaderBanner if that child is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;

public final class BannerHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VPFrameLayout vpHeaderBanner;

  private BannerHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VPFrameLayout vpHeaderBanner) {
    this.rootView = rootView;
    this.vpHeaderBanner = vpHeaderBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, is what gets bound; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.banner_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.vp_header_banner;
      missingId = "vpHeaderBanner";
      VPFrameLayout vpHeaderBanner = rootView.findViewById(id);
      if (vpHeaderBanner == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so the lookup succeeds if the id sits on the
      // root or on any descendant.
      return new BannerHeaderLayoutBinding((LinearLayout) rootView, vpHeaderBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
