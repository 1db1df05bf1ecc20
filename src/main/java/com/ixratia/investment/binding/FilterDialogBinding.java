/*
 * Gives typed access to the dialog_filter layout, whose root is a FixDrawerLayout, and to five
 * required views inside it. inflate creates the tree and delegates to bind. bind checks the
 * children one at a time in field order and either constructs the binding or throws a
 * NullPointerException naming the first absent field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FixDrawerLayout;

public final class FilterDialogBinding implements ViewBinding {
  @NonNull
  private final FixDrawerLayout rootView;

  /**
   * Looked up by ID under the root, separately from the root itself, which is held in rootView.
   */
  @NonNull
  public final FixDrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  /**
   * Held as a LinearLayout, so the view with ID tv_done must be a LinearLayout or a subclass of
   * it. Otherwise the typed findViewById assignment throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout tvDone;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTotalCount;

  private FilterDialogBinding(@NonNull FixDrawerLayout rootView,
      @NonNull FixDrawerLayout drawerLayout, @NonNull RecyclerView recyclerViewFilter,
      @NonNull LinearLayout tvDone, @NonNull TextView tvReset, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.recyclerViewFilter = recyclerViewFilter;
    this.tvDone = tvDone;
    this.tvReset = tvReset;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public FixDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "drawerLayout";
      FixDrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingId = "recyclerViewFilter";
      RecyclerView recyclerViewFilter = rootView.findViewById(R.id.recyclerView_filter);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      missingId = "tvDone";
      LinearLayout tvDone = rootView.findViewById(R.id.tv_done);
      if (tvDone == null) {
        break missingId;
      }

      missingId = "tvReset";
      TextView tvReset = rootView.findViewById(R.id.tv_reset);
      if (tvReset == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all five lookups returned
      // non-null. If only tv_totalCount is absent, the message ends in tvTotalCount.
      missingId = "tvTotalCount";
      TextView tvTotalCount = rootView.findViewById(R.id.tv_totalCount);
      if (tvTotalCount == null) {
        break missingId;
      }

      // rootView must itself be a FixDrawerLayout for this cast to succeed; the drawerLayout field
      // comes from the ID lookup, not from this cast.
      return new FilterDialogBinding((FixDrawerLayout) rootView, drawerLayout, recyclerViewFilter,
          tvDone, tvReset, tvTotalCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
