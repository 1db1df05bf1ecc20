/*
 * Wraps an already-inflated divider view as a ViewBinding with no child lookups; bind only checks
 * the view for null, and getRoot returns it.
 */
package com.ixratia.investment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included divider: a single view with no children to bind.
 */
public final class EntrepreneurDividerBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private EntrepreneurDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrepreneurDividerBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this check makes a null argument fail here
    // instead of producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EntrepreneurDividerBinding(rootView);
  }
}
