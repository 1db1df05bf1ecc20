/*
 * Binds the item_bp_out_box_top layout to a typed holder: both inflate overloads build the view
 * tree and pass it to bind, which looks up the single required LinearLayout and throws if it is
 * absent.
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

public final class BpOutBoxTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bpOutBoxTop;

  private BpOutBoxTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bpOutBoxTop) {
    this.rootView = rootView;
    this.bpOutBoxTop = bpOutBoxTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpOutBoxTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpOutBoxTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it, and the inflater returns the layout's own root instead of
    // parent.
    View root = inflater.inflate(R.layout.item_bp_out_box_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpOutBoxTopBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "llBpOutBoxTop";
      LinearLayout bpOutBoxTop = rootView.findViewById(R.id.ll_bp_out_box_top);
      if (bpOutBoxTop == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new BpOutBoxTopBinding((LinearLayout) rootView, bpOutBoxTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
