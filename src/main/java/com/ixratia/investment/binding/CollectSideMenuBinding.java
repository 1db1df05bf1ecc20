/*
 * Binds the views of the menu_item_collect_side layout, a LinearLayout holding three TextViews,
 * into final fields so callers can use them without their own lookups. Callers either use inflate,
 * which builds the layout and hands it to bind, or call bind directly on a view already inflated
 * from that layout. bind stops at the first absent view, so a constructed instance has every field
 * set.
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

public final class CollectSideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bt_delete;

  @NonNull
  public final TextView bt_report;

  @NonNull
  public final TextView bt_top;

  private CollectSideMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView bt_delete,
      @NonNull TextView bt_report, @NonNull TextView bt_top) {
    this.rootView = rootView;
    this.bt_delete = bt_delete;
    this.bt_report = bt_report;
    this.bt_top = bt_top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // parameters without attaching it; attaching is done separately below.
    View root = inflater.inflate(R.layout.menu_item_collect_side, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectSideMenuBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "btDelete";
      TextView bt_delete = rootView.findViewById(R.id.bt_delete);
      if (bt_delete == null) {
        break missingId;
      }

      missingId = "btReport";
      TextView bt_report = rootView.findViewById(R.id.bt_report);
      if (bt_report == null) {
        break missingId;
      }

      missingId = "btTop";
      TextView bt_top = rootView.findViewById(R.id.bt_top);
      if (bt_top == null) {
        break missingId;
      }

      return new CollectSideMenuBinding((LinearLayout) rootView, bt_delete, bt_report, bt_top);
    }
    // Only the first absent view is reported: if bt_delete is found but bt_report is not, the
    // message ends in btReport and bt_top is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
