/*
 * Binds layout_empty_text, whose root is a RelativeLayout, to typed fields for a nested
 * RelativeLayout and a TextView. inflate builds the tree and hands its root to bind. bind looks up
 * rl_empty first and tv_empty second. If either is absent it throws a NullPointerException naming
 * the first one missing, so a binding only exists when both views are present.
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

public final class EmptyTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held separately from rootView. findViewById also matches the root itself, so the two fields
   * refer to the same view if the root carries R.id.rl_empty.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  private EmptyTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. Attachment is left to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    // For example, if tv_empty is missing but rl_empty exists, the block breaks after the second
    // lookup and the message ends in "tvEmpty".
    missingId: {
      missingId = "rlEmpty";
      RelativeLayout emptyLayout = rootView.findViewById(R.id.rl_empty);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView emptyText = rootView.findViewById(R.id.tv_empty);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails with
      // ClassCastException.
      return new EmptyTextLayoutBinding((RelativeLayout) rootView, emptyLayout, emptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
