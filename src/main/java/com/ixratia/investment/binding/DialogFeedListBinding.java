/*
 * Gives typed access to the dialog_feed_list layout's root RelativeLayout and its single ll_star
 * LinearLayout, built through inflate or bind, with bind throwing a NullPointerException that
 * names the child if it is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogFeedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout starLayout;

  private DialogFeedListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedListBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by name.
    String missingId;
    missingId: {
      // The reported label is "llStar" even though the field is starLayout.
      missingId = "llStar";
      LinearLayout starLayout = rootView.findViewById(R.id.ll_star);
      if (starLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogFeedListBinding((RelativeLayout) rootView, starLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
