/*
 * Binds layout_hand_up_empty to a holder with a RelativeLayout root and three required children:
 * an ImageView, a nested RelativeLayout and a title TextView. inflate produces the tree, and bind
 * resolves the children one after another. The holder is returned only when all three are found.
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

public final class HandUpEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final RelativeLayout emptyLayout;

  private HandUpEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTitle,
      @NonNull ImageView empty, @NonNull RelativeLayout emptyLayout) {
    this.rootView = rootView;
    this.addTitle = addTitle;
    this.empty = empty;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandUpEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandUpEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hand_up_empty, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandUpEmptyBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Lookups run in the order iv_empty, rl_empty, tv_add_title, which differs from the
      // constructor's argument order, and the first miss ends the block. For example, with
      // rl_empty and tv_add_title both absent, the exception reads "Missing required view with ID:
      // rlEmpty".
      missingId = "ivEmpty";
      ImageView empty = rootView.findViewById(R.id.iv_empty);
      if (empty == null) {
        break missingId;
      }

      missingId = "rlEmpty";
      RelativeLayout emptyLayout = rootView.findViewById(R.id.rl_empty);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "tvAddTitle";
      TextView addTitle = rootView.findViewById(R.id.tv_add_title);
      if (addTitle == null) {
        break missingId;
      }

      // Arguments are reordered to match the constructor; the root must be a RelativeLayout or the
      // cast throws.
      return new HandUpEmptyBinding((RelativeLayout) rootView, addTitle, empty, emptyLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
