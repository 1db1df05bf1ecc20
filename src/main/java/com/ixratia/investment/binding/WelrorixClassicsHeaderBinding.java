/*
 * Binds the layout_welrorix_classics_header layout into a caller-supplied parent, exposing two
 * images, welrorixClassicsArrow and welrorixClassicsProgress. Unlike a detached inflate, its
 * inflate adds the layout's content straight into the parent and then binds to the parent itself,
 * so getRoot returns that parent view, not a view created here.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class WelrorixClassicsHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView welrorixClassicsArrow;

  @NonNull
  public final ImageView welrorixClassicsProgress;

  private WelrorixClassicsHeaderBinding(@NonNull View rootView, @NonNull ImageView welrorixClassicsArrow,
      @NonNull ImageView welrorixClassicsProgress) {
    this.rootView = rootView;
    this.welrorixClassicsArrow = welrorixClassicsArrow;
    this.welrorixClassicsProgress = welrorixClassicsProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelrorixClassicsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the two-argument inflate attaches to it and bind searches it; a
    // null parent is rejected here before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate call attaches by default, and bind then runs on the
    // parent, so the lookups also see any views the parent already held.
    inflater.inflate(R.layout.layout_welrorix_classics_header, parent);
    return bind(parent);
  }

  @NonNull
  public static WelrorixClassicsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "welrorixClassicsArrow";
      ImageView welrorixClassicsArrow = rootView.findViewById(R.id.welrorix_classics_arrow);
      if (welrorixClassicsArrow == null) {
        break missingId;
      }

      missingId = "welrorixClassicsProgress";
      ImageView welrorixClassicsProgress = rootView.findViewById(R.id.welrorix_classics_progress);
      if (welrorixClassicsProgress == null) {
        break missingId;
      }

      return new WelrorixClassicsHeaderBinding(rootView, welrorixClassicsArrow,
          welrorixClassicsProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
