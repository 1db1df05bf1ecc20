/*
 * Binds the merge_filter_text_transparent layout, whose views are inflated straight into a
 * caller's parent rather than under a root of their own. inflate adds them to parent and then
 * binds parent itself. getRoot therefore returns the parent, and tvFilter and tvTotalCount are
 * found among its children.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FilterTextTransparentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTotalCount;

  private FilterTextTransparentBinding(@NonNull View rootView, @NonNull TextView tvFilter,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTextTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the merged views have no root of their own to live under. A
    // null parent is rejected with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. The returned view is ignored and parent is
    // bound instead.
    inflater.inflate(R.layout.merge_filter_text_transparent, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterTextTransparentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvFilter";
      TextView tvFilter = rootView.findViewById(R.id.tv_filter);
      if (tvFilter == null) {
        break missingId;
      }

      missingId = "tvTotalCount";
      TextView tvTotalCount = rootView.findViewById(R.id.tv_totalCount);
      if (tvTotalCount == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View is accepted, including the parent passed
      // from inflate.
      return new FilterTextTransparentBinding(rootView, tvFilter, tvTotalCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
