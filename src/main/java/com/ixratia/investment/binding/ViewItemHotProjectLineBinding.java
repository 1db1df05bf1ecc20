/*
 * Wraps a layout whose binding exposes only its root LinearLayout, with no child lookups. Both
 * inflate variants load view_item_hot_project_line and pass its root to bind, which wraps it after
 * a null check.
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

public final class ViewItemHotProjectLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ViewItemHotProjectLineBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewItemHotProjectLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHotProjectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; false keeps the inflated root as the returned view,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_hot_project_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHotProjectLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast.
    return new ViewItemHotProjectLineBinding((LinearLayout) rootView);
  }
}
