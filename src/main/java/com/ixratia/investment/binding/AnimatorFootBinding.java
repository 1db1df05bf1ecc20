/*
 * Wraps the animator_foot layout in a typed holder. inflate builds the view tree, bind checks that
 * the arrow image exists under the root and captures it, and getRoot hands the root back. Callers
 * either inflate here or pass an already inflated tree to bind.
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

public final class AnimatorFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animatorImgArrow;

  private AnimatorFootBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animatorImgArrow) {
    this.rootView = rootView;
    this.animatorImgArrow = animatorImgArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatorFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatorFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, but passing parent still lets the inflater build layout
    // params for it. Attaching is done by hand below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.animator_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatorFootBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      ImageView animatorImgArrow = rootView.findViewById(R.id.animator_img_arrow);
      if (animatorImgArrow == null) {
        id = "animatorImgArrow";
        break missingId;
      }
      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException before the binding is built.
      return new AnimatorFootBinding((RelativeLayout) rootView, animatorImgArrow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
