/*
 * Wraps the mapping text holder's root, which has no children bound. Either inflate overload
 * produces the tree, and bind checks only that the root is non-null and castable to LinearLayout.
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

/**
 * {@link ViewBinding} for {@code holder_mapping_text.xml}
 */
public final class MappingTextHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MappingTextHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MappingTextHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MappingTextHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if asked, follows by hand.
    View root = inflater.inflate(R.layout.holder_mapping_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MappingTextHolderBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only guard, and its message is just rootView instead of a
    // view name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MappingTextHolderBinding((LinearLayout) rootView);
  }
}
