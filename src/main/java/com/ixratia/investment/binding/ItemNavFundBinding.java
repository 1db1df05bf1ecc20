/*
 * Binds the item_nav_fund_layout layout, whose root must be a RelativeLayout, to typed fields for
 * its views navRootView and tvNext. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks up each view by ID and returns an instance only when both are found; otherwise
 * it throws NullPointerException naming the missing field.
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

public final class ItemNavFundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout navRootView;

  @NonNull
  public final TextView tvNext;

  private ItemNavFundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout navRootView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.navRootView = navRootView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's LayoutParams without adding it; adding
    // happens in the check below.
    View root = inflater.inflate(R.layout.item_nav_fund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavFundBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // navRootView is checked first, so if both views are absent the message names navRootView.
    missingId: {
      missingId = "navRootView";
      RelativeLayout navRootView = rootView.findViewById(R.id.nav_root_view);
      if (navRootView == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails on this cast with ClassCastException.
      return new ItemNavFundBinding((RelativeLayout) rootView, navRootView, tvNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
