/*
 * Binds the layout_empty_item_holder layout, a RelativeLayout root with one TextView. Instances
 * come from bind, either directly or through the inflate overloads, and hold both views in final
 * fields.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LayoutEmptyItemHolderBinding implements ViewBinding {

  /**
   * Same view bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvEmpty;

  private LayoutEmptyItemHolderBinding(@NonNull RelativeLayout root, @NonNull TextView tvEmpty) {
    this.root = root;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEmptyItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout root, then attaches it by hand only
    // if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyItemHolderBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      // The single required child; without it bind throws naming tvEmpty.
      id = R.id.tv_empty;
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new LayoutEmptyItemHolderBinding((RelativeLayout) rootView, tvEmpty);
    }
    // Reached only when tv_empty is absent from the subtree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
