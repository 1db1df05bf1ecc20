/*
 * Wraps the holder_tag_table layout, whose root must be a LinearLayout, and exposes only that
 * root, with no child lookups. inflate builds the tree and defers to bind, which only checks for
 * null and casts.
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

public final class HolderTagTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HolderTagTableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTagTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTagTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_tag_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTagTableBinding bind(@NonNull View rootView) {
    // The explicit check is what rejects null here, because casting null succeeds and would
    // otherwise store a null root. A root that is not a LinearLayout throws ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderTagTableBinding((LinearLayout) rootView);
  }
}
