/*
 * Binds the item_degree_select layout. inflate builds the tree from that resource, and bind
 * fetches three child views by ID: a RelativeLayout, an ImageView and a TextView. bind keeps them
 * in final fields next to the RelativeLayout root, and it throws instead of returning a partly
 * filled binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DegreeSelectBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  private DegreeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DegreeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DegreeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done
    // separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_degree_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DegreeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    String missingId;
    // Lookups run from itemRootView to tvName, and the first null one breaks to the throw, so
    // later views are never searched.
    missingId: {
      missingId = "itemRootView";
      RelativeLayout itemRootView = rootView.findViewById(R.id.item_root_view);
      if (itemRootView == null) {
        break missingId;
      }

      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, or it throws ClassCastException.
      return new DegreeSelectBinding((RelativeLayout) rootView, itemRootView, ivSelect, tvName);
    }
    // For example, if iv_select is absent, itemRootView is found first, then the second lookup
    // breaks with missingId set to "ivSelect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
