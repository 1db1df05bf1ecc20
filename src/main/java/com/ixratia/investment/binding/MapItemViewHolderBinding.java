/*
 * Holds typed references to the map_item_view_holder layout: its LinearLayout root, a RecyclerView
 * and a TextView, so callers skip repeated lookups. Callers either inflate the layout, which then
 * calls bind, or pass an existing view tree straight to bind. Both paths reach the private
 * constructor only after every lookup has succeeded, so no field is ever null.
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

public final class MapItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvFiledLabel;

  private MapItemViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull TextView tvFiledLabel) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvFiledLabel = tvFiledLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that addView below does any attaching, while a non-null
    // parent still supplies the layout params. Passing true for attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.map_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapItemViewHolderBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw below.
    String missingId;
    missingId: {
      missingId = "rvItems";
      RecyclerView rvItems = rootView.findViewById(R.id.rv_items);
      if (rvItems == null) {
        break missingId;
      }

      missingId = "tvFiledLabel";
      TextView tvFiledLabel = rootView.findViewById(R.id.tv_filed_label);
      if (tvFiledLabel == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, even after both lookups pass.
      return new MapItemViewHolderBinding((LinearLayout) rootView, rvItems, tvFiledLabel);
    }
    // If the tree lacks tv_filed_label, the message is "Missing required view with ID:
    // tvFiledLabel", naming the field rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
