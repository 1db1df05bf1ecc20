/*
 * Binds the item_nav_main_layout layout, holding its root LinearLayout, a LinearLayout found by
 * nav_root_view and a TextView found by tv_next. Both inflate overloads delegate to bind, which
 * checks the two children in that order and throws a NullPointerException naming the first one
 * missing.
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

public final class NavMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate field from rootView: getRoot returns the inflated root, while this holds whichever
   * view carries the id nav_root_view.
   */
  @NonNull
  public final LinearLayout navRootView;

  @NonNull
  public final TextView nextText;

  private NavMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navRootView,
      @NonNull TextView nextText) {
    this.rootView = rootView;
    this.navRootView = navRootView;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static NavMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, not parent, before the optional
    // manual attach.
    View root = inflater.inflate(R.layout.item_nav_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If nav_root_view is found but tv_next is not, the second check breaks and the message names
    // "tvNext".
    missingId: {
      id = R.id.nav_root_view;
      missingId = "navRootView";
      LinearLayout navRootView = rootView.findViewById(id);
      if (navRootView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      missingId = "tvNext";
      TextView nextText = rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      return new NavMainLayoutBinding((LinearLayout) rootView, navRootView, nextText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
