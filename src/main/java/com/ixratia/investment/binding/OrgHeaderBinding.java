/*
 * Provides typed references to three views of the view_org_header layout, rooted at a
 * RelativeLayout. Both inflate overloads end in bind. bind resolves the views by ID in order and
 * builds the binding through the private constructor, or throws naming the first missing ID.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class OrgHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView blackBgImage;

  private OrgHeaderBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout headerView,
      @NonNull ImageView backgroundImage, @NonNull ImageView blackBgImage) {
    this.root = root;
    this.headerView = headerView;
    this.backgroundImage = backgroundImage;
    this.blackBgImage = blackBgImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_org_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID name for the error below.
    String id;
    missingId: {
      // findViewById also matches the root itself. If the outer RelativeLayout has the headerView
      // ID, headerView and root refer to the same object.
      RelativeLayout headerView = rootView.findViewById(R.id.headerView);
      if (headerView == null) {
        id = "headerView";
        break missingId;
      }
      ImageView backgroundImage = rootView.findViewById(R.id.iv_background);
      if (backgroundImage == null) {
        id = "ivBackground";
        break missingId;
      }
      ImageView blackBgImage = rootView.findViewById(R.id.iv_bg_black);
      if (blackBgImage == null) {
        id = "ivBgBlack";
        break missingId;
      }
      return new OrgHeaderBinding((RelativeLayout) rootView, headerView, backgroundImage,
          blackBgImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
