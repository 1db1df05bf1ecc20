/*
 * Wraps the include_divider_line_margin_left layout. Its root is held as a plain View with no
 * child views bound; inflate builds it and bind only wraps it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DividerLineMarginLeftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerLineMarginLeftBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerLineMarginLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerLineMarginLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.include_divider_line_margin_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerLineMarginLeftBinding bind(@NonNull View rootView) {
    // With no children to find, bind's only check is for a null root, reported as "rootView". The
    // root is kept as a View, so any view type passes without a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerLineMarginLeftBinding(rootView);
  }
}
