/*
 * Gives typed access to a popup frame: a RelativeLayout holding two triangle images and a content
 * LinearLayout. Both inflate overloads end in bind, which looks up the three children in a fixed
 * order and throws a NullPointerException naming the first one absent. bind also casts the root to
 * RelativeLayout, so any other root type fails with ClassCastException.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class PopupBaseViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconTriangle;

  @NonNull
  public final ImageView iconTriangleDown;

  @NonNull
  public final LinearLayout llContent;

  private PopupBaseViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconTriangle, @NonNull ImageView iconTriangleDown,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.iconTriangle = iconTriangle;
    this.iconTriangleDown = iconTriangleDown;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false only lets the root take layout parameters from it;
    // adding to the parent happens in the next step.
    View root = inflater.inflate(R.layout.popup_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBaseViewBinding bind(@NonNull View rootView) {
    String id;
    // Each failed lookup stores its name and breaks out of this labelled block, so the single
    // throw after it serves every check. Only the first missing view is reported: a layout lacking
    // both triangles reports iconTriangle.
    missingId: {
      ImageView iconTriangle = rootView.findViewById(R.id.icon_triangle);
      if (iconTriangle == null) {
        id = "iconTriangle";
        break missingId;
      }
      ImageView iconTriangleDown = rootView.findViewById(R.id.icon_triangle_down);
      if (iconTriangleDown == null) {
        id = "iconTriangleDown";
        break missingId;
      }
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        id = "llContent";
        break missingId;
      }
      return new PopupBaseViewBinding((RelativeLayout) rootView, iconTriangle, iconTriangleDown,
          llContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
