/*
 * Exposes the search item layout through typed final fields: a LinearLayout root that holds
 * another LinearLayout and one TextView. Either inflate method builds the view tree and passes its
 * root to bind. bind looks up each child by resource id and throws if any is absent, and it can
 * also be called directly on a view inflated elsewhere.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class BpdebarItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchItem;

  @NonNull
  public final TextView tvDpdebar;

  private BpdebarItemSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchItem, @NonNull TextView tvDpdebar) {
    this.rootView = rootView;
    this.searchItem = searchItem;
    this.tvDpdebar = tvDpdebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpdebarItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpdebarItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bpdebar_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpdebarItemSearchBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "searchItem";
      LinearLayout searchItem = rootView.findViewById(R.id.search_item);
      if (searchItem == null) {
        break missingId;
      }

      missingId = "tvDpdebar";
      TextView tvDpdebar = rootView.findViewById(R.id.tv_dpdebar);
      if (tvDpdebar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BpdebarItemSearchBinding((LinearLayout) rootView, searchItem, tvDpdebar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
