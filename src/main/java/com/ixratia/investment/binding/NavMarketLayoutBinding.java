/*
 * Inflates item_nav_market_layout and binds two views: a LinearLayout found under nav_root_view
 * and a TextView under tv_next, with the root itself also a LinearLayout. Both inflate overloads
 * pass through bind, which either returns a fully set binding or throws, naming the first ID it
 * could not find.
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

public final class NavMarketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout navRoot;

  @NonNull
  public final TextView nextText;

  private NavMarketLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout navRoot,
      @NonNull TextView nextText) {
    this.root = root;
    this.navRoot = navRoot;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NavMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only on request and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.item_nav_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMarketLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; leaving the block early reports it as missing.
    String missingId;
    // nav_root_view is looked up before tv_next, so a layout lacking both reports "navRootView".
    missingId: {
      missingId = "navRootView";
      LinearLayout navRoot = rootView.findViewById(R.id.nav_root_view);
      if (navRoot == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView nextText = rootView.findViewById(R.id.tv_next);
      if (nextText == null) {
        break missingId;
      }

      // getRoot returns the bound view itself, so it must be a LinearLayout, or this cast throws.
      return new NavMarketLayoutBinding((LinearLayout) rootView, navRoot, nextText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
