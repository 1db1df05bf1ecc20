/*
 * Gives typed access to the root LinearLayout and two TextViews of the holder_com_empty layout.
 * Either inflate overload inflates the layout and calls bind, which finds both TextViews by ID and
 * returns an instance holding them, or throws a NullPointerException naming the first one missing.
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

public final class HolderComEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvTitleText;

  private HolderComEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCenterText,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.tvCenterText = tvCenterText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderComEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderComEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and only added to parent when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_com_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderComEmptyBinding bind(@NonNull View rootView) {
    // Name of the field whose view lookup failed, reported in the exception.
    String missingId;
    // tv_center_text is checked first, so if both views are absent the message names tvCenterText;
    // a root that is not a LinearLayout fails at the cast below.
    missingId: {
      missingId = "tvCenterText";
      TextView tvCenterText = rootView.findViewById(R.id.tv_center_text);
      if (tvCenterText == null) {
        break missingId;
      }

      missingId = "tvTitleText";
      TextView tvTitleText = rootView.findViewById(R.id.tv_title_text);
      if (tvTitleText == null) {
        break missingId;
      }

      return new HolderComEmptyBinding((LinearLayout) rootView, tvCenterText, tvTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
