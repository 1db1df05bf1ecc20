/*
 * Binds the item_nav_fund_purpose_layout layout, a LinearLayout root, to one LinearLayout and one
 * TextView. A caller reaches bind either through inflate or directly with an existing view. bind
 * returns a binding only when both children are found and otherwise throws a NullPointerException
 * naming the missing one.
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

public final class NavFundPurposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navRootLayout;

  @NonNull
  public final TextView nextText;

  private NavFundPurposeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navRootLayout, @NonNull TextView nextText) {
    this.rootView = rootView;
    this.navRootLayout = navRootLayout;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFundPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFundPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached, then attached only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_nav_fund_purpose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFundPurposeBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // Lookups run in order nav_root_view then tv_next; at a break, missingId names the failed one.
    missingId: {
      id = R.id.nav_root_view;
      missingId = "navRootView";
      LinearLayout navRootLayout = rootView.findViewById(id);
      if (navRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_next;
      missingId = "tvNext";
      TextView nextText = rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      // The root view passed to bind must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new NavFundPurposeBinding((LinearLayout) rootView, navRootLayout, nextText);
    }
    // With nav_root_view present and tv_next absent, this throws "Missing required view with ID:
    // tvNext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
