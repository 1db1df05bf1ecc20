/*
 * Binds the include_divider_block layout, exposing its root and one child found under
 * divider_block. It follows the same inflate-then-bind path as the other bindings, but a single
 * lookup needs no labeled block.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DividerBlockBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind accepts a root of any class without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerBlock;

  private DividerBlockBinding(@NonNull View rootView, @NonNull View dividerBlock) {
    this.rootView = rootView;
    this.dividerBlock = dividerBlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_divider_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerBlockBinding bind(@NonNull View rootView) {
    // View.findViewById also checks the root itself, so dividerBlock may be the same object as
    // rootView when the root carries that id.
    View dividerBlock = rootView.findViewById(R.id.divider_block);
    if (dividerBlock == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("dividerBlock"));
    }

    return new DividerBlockBinding(rootView, dividerBlock);
  }
}
