/*
 * Binds the view_table layout, whose LinearLayout root holds an app-defined VHTableView found by
 * ID. inflate creates the tree and passes its root to bind. bind returns a binding only when that
 * table view exists and otherwise throws.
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
import com.ixratia.investment.widget.table.VHTableView;

public final class ViewTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VHTableView vhtTable;

  private ViewTableBinding(@NonNull LinearLayout rootView, @NonNull VHTableView vhtTable) {
    this.rootView = rootView;
    this.vhtTable = vhtTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a non-null parent only supplies layout params. The manual addView throws
    // a NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTableBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    // With a single lookup, any break means vht_table was not found, and the message names
    // vhtTable.
    missingId: {
      missingId = "vhtTable";
      VHTableView vhtTable = rootView.findViewById(R.id.vht_table);
      if (vhtTable == null) {
        break missingId;
      }

      // A root that is not a LinearLayout, or a view at vht_table that is not a VHTableView,
      // throws a ClassCastException instead of the missing-view error.
      return new ViewTableBinding((LinearLayout) rootView, vhtTable);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
