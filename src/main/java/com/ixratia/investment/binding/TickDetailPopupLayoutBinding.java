/*
 * Inflates or binds the tick_detail_popup_layout layout, whose LinearLayout root must contain a
 * TextView with ID tv_tick_detail, and exposes both through final fields.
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

public final class TickDetailPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvTickDetail;

  private TickDetailPopupLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView tvTickDetail) {
    this.root = root;
    this.tvTickDetail = tvTickDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TickDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TickDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root, not the parent; a non-null parent only
    // supplies layout params until the explicit attach below.
    View root = inflater.inflate(R.layout.tick_detail_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TickDetailPopupLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // With a single lookup, the only message this block can produce is "Missing required view with
    // ID: tvTickDetail".
    missingId: {
      missingId = "tvTickDetail";
      TextView tvTickDetail = rootView.findViewById(R.id.tv_tick_detail);
      if (tvTickDetail == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the bound view is not a LinearLayout.
      return new TickDetailPopupLayoutBinding((LinearLayout) rootView, tvTickDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
