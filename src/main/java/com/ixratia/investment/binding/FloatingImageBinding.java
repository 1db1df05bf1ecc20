/*
 * Binds the floating_image_layout resource, a LinearLayout root holding one ImageView. inflate
 * builds the tree and hands it to bind, which looks up the image by ID and throws if it is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FloatingImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView floatingImage;

  private FloatingImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView floatingImage) {
    this.rootView = rootView;
    this.floatingImage = floatingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root rather than the parent, which
    // is the view bind expects. Attaching is then done by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.floating_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingImageBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "floatingImage";
      ImageView floatingImage = rootView.findViewById(R.id.floating_image);
      if (floatingImage == null) {
        break missingId;
      }

      // This fails with ClassCastException if the root is not a LinearLayout.
      return new FloatingImageBinding((LinearLayout) rootView, floatingImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
