/*
 * Wraps the holder_business_basic layout, whose root must be a LinearLayout, and exposes only that
 * root, with no child views looked up. Both inflate overloads end in bind, and bind can also wrap
 * a view inflated elsewhere, so all three entry points produce the same kind of object.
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

public final class HolderBusinessBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HolderBusinessBasicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBusinessBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBusinessBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters; attaching is done
    // by addView below, and passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.holder_business_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBusinessBasicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderBusinessBasicBinding((LinearLayout) rootView);
  }
}
