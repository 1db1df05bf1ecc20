/*
 * Gives typed access to the map_field_item_view_holder layout: an inner LinearLayout and two
 * TextViews under a LinearLayout root. inflate builds the layout and delegates to bind, which
 * looks the three children up in order and stops at the first absent one, throwing a
 * NullPointerException that names it. Every lookup runs against the same root, so a child with a
 * matching id nested at any depth satisfies the check.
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

public final class MapFieldItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.ll_field_root_view; findViewById also matches the view it is called on, so this
   * is the root itself if the root carries that id.
   */
  @NonNull
  public final LinearLayout fieldRoot;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView hotValue;

  private MapFieldItemViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fieldRoot, @NonNull TextView fieldName, @NonNull TextView hotValue) {
    this.rootView = rootView;
    this.fieldRoot = fieldRoot;
    this.fieldName = fieldName;
    this.hotValue = hotValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFieldItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFieldItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_field_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFieldItemViewHolderBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its field name.
    String missingId;
    missingId: {
      missingId = "llFieldRootView";
      LinearLayout fieldRoot = rootView.findViewById(R.id.ll_field_root_view);
      if (fieldRoot == null) {
        break missingId;
      }

      missingId = "tvFieldName";
      TextView fieldName = rootView.findViewById(R.id.tv_field_name);
      if (fieldName == null) {
        break missingId;
      }

      missingId = "tvHotValue";
      TextView hotValue = rootView.findViewById(R.id.tv_hot_value);
      if (hotValue == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; rootView must be a LinearLayout or
      // this cast throws ClassCastException.
      return new MapFieldItemViewHolderBinding((LinearLayout) rootView, fieldRoot, fieldName,
          hotValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
