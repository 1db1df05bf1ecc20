/*
 * Binds the ratio_bar_source_item_group layout to its RatioBarView, barview, under a
 * RelativeLayout root. inflate builds the root detached, adds it to the parent when asked and
 * passes it to bind, which returns a binding only if barview is found and throws a
 * NullPointerException naming it otherwise.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.RatioBarView;

public final class RatioBarSourceItemGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioBarView barview;

  private RatioBarSourceItemGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RatioBarView barview) {
    this.rootView = rootView;
    this.barview = barview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatioBarSourceItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioBarSourceItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ratio_bar_source_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioBarSourceItemGroupBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "barview";
      // findViewById's result is cast to RatioBarView at this assignment, so a view of another
      // type under this ID fails with a ClassCastException instead of reaching the null check.
      RatioBarView barview = rootView.findViewById(R.id.barview);
      if (barview == null) {
        break missingId;
      }

      return new RatioBarSourceItemGroupBinding((RelativeLayout) rootView, barview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
