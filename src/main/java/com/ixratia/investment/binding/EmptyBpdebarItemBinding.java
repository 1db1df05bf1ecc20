/*
 * Wraps an empty-state row whose layout has no looked-up children, so the binding carries only its
 * LinearLayout root. Both inflate overloads end in bind, which checks that the view is non-null
 * and casts it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class EmptyBpdebarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyBpdebarItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBpdebarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBpdebarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bpdebar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBpdebarItemBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so the only check is on the root itself; a root
    // that is not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyBpdebarItemBinding((LinearLayout) rootView);
  }
}
