/*
 * Wraps a layout with no looked-up children and exposes only its root as a plain View, so any root
 * type is accepted and no cast is made. inflate produces the root and bind stores it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DividerLineMarginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerLineMarginBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerLineMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerLineMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_divider_line_margin_left_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerLineMarginBinding bind(@NonNull View rootView) {
    // Without any findViewById call there is nothing else to fail on, so a null root is the only
    // error case, and it is reported by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerLineMarginBinding(rootView);
  }
}
