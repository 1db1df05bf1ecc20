/*
 * Binds the holder_label layout, a RelativeLayout root holding an ImageView and a TextView.
 * Callers either inflate a new tree, which then goes through bind, or pass an existing root
 * straight to bind; both paths end with every field non-null or with an exception.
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

public final class LabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView showAllOrNot;

  @NonNull
  public final TextView label;

  /**
   * Only bind calls this, and only after each view has been found.
   */
  private LabelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView showAllOrNot,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.showAllOrNot = showAllOrNot;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root gets the parent's layout params
    // without being added; addView below does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Set before the lookup so that a break leaves the failed view's label in place for the
      // exception message.
      missingId = "ivShowAllOrNot";
      ImageView showAllOrNot = rootView.findViewById(R.id.iv_showAllOrNot);
      if (showAllOrNot == null) {
        break missingId;
      }

      missingId = "tvLabel";
      TextView label = rootView.findViewById(R.id.tv_label);
      if (label == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new LabelBinding((RelativeLayout) rootView, showAllOrNot, label);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
