/*
 * Binds the holder_empty_focus layout, giving typed access to an inner LinearLayout and a text
 * view under a LinearLayout root. inflate builds the tree and calls bind, which resolves the two
 * children by ID and throws with the field name if either is absent.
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

public final class EmptyFocusHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvAddLabel;

  private EmptyFocusHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvAddLabel) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvAddLabel = tvAddLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFocusHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFocusHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.holder_empty_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFocusHolderBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // llEmpty is checked before tvAddLabel, so when both are missing the exception names llEmpty.
    missingId: {
      missingId = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingId = "tvAddLabel";
      TextView tvAddLabel = rootView.findViewById(R.id.tv_add_label);
      if (tvAddLabel == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout, or ClassCastException is thrown.
      return new EmptyFocusHolderBinding((LinearLayout) rootView, llEmpty, tvAddLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
