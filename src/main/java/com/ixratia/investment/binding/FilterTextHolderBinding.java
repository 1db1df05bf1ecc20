/*
 * Binds a FrameLayout-rooted holder layout with two text views, one for the filter text and one
 * for the total count. inflate builds holder_filter_text and hands it to bind. bind checks
 * tv_filter first and then tv_totalCount, and throws naming the first one that is missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FilterTextHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView totalCountText;

  private FilterTextHolderBinding(@NonNull FrameLayout rootView, @NonNull TextView filterText,
      @NonNull TextView totalCountText) {
    this.rootView = rootView;
    this.filterText = filterText;
    this.totalCountText = totalCountText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTextHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTextHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the return value; attachToParent
    // then decides separately whether it is added.
    View root = inflater.inflate(R.layout.holder_filter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTextHolderBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "tvFilter";
      TextView filterText = rootView.findViewById(R.id.tv_filter);
      if (filterText == null) {
        break missingId;
      }

      missingId = "tvTotalCount";
      // The id has mixed case while the reported name is tvTotalCount, so an error message will
      // not spell the id exactly as it appears in the layout.
      TextView totalCountText = rootView.findViewById(R.id.tv_totalCount);
      if (totalCountText == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; a root that is not a FrameLayout makes the cast
      // throw.
      return new FilterTextHolderBinding((FrameLayout) rootView, filterText, totalCountText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
