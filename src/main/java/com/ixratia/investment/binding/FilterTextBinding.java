/*
 * Binds the holder_filter_text_transparent layout, a FrameLayout root holding two TextViews looked
 * up by id; inflate builds the hierarchy and passes its root to bind, the only route to the
 * private constructor.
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

public final class FilterTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTotalCount;

  private FilterTextBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFilter,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which the FrameLayout cast in
    // bind depends on; parent still supplies layout params.
    View root = inflater.inflate(R.layout.holder_filter_text_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_filter;
      missingId = "tvFilter";
      // findViewById checks rootView itself and its descendants; the TextView cast is applied at
      // this assignment, so a non-TextView with this id throws ClassCastException instead of
      // reaching the null check.
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_totalCount;
      missingId = "tvTotalCount";
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; if tv_filter is missing, the tv_totalCount
      // lookup never runs.
      return new FilterTextBinding((FrameLayout) rootView, tvFilter, tvTotalCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
