/*
 * Binds the layout that holds a single ad image to typed references: the LinearLayout root and the
 * ImageView at iv_ad. inflate builds the view tree, attaches it to a parent if asked, and passes
 * it to bind, which checks that the image exists before it constructs the binding.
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

public final class MeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView adImage;

  private MeAdBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView adImage) {
    this.rootLayout = rootLayout;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the layout
    // root itself and the addView call below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_me_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeAdBinding bind(@NonNull View rootView) {
    ImageView adImage = rootView.findViewById(R.id.iv_ad);
    if (adImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivAd"));
    }
    return new MeAdBinding((LinearLayout) rootView, adImage);
  }
}
