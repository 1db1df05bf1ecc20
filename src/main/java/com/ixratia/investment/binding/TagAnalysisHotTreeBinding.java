/*
 * Wraps the holder_tag_analysis_hot_tree layout, which exposes no child views, only its
 * LinearLayout root through getRoot. inflate builds the tree, and bind checks the root and casts
 * it.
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

public final class TagAnalysisHotTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TagAnalysisHotTreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagAnalysisHotTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagAnalysisHotTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_tag_analysis_hot_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagAnalysisHotTreeBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on the root itself. A null argument is rejected
    // with an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new TagAnalysisHotTreeBinding((LinearLayout) rootView);
  }
}
