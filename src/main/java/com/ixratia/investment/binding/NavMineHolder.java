/*
 * Binds the item_nav_mine_layout tree to a holder with an up icon, a header LinearLayout, a
 * RelativeLayout found by nav_root_view and a next text view. inflate produces the tree and always
 * finishes through bind. bind checks the four IDs in order and throws at the first absent one,
 * naming it. The returned holder keeps the bound root as a RelativeLayout for getRoot.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class NavMineHolder implements ViewBinding {

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView upIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout navRoot;

  @NonNull
  public final TextView next;

  private NavMineHolder(@NonNull RelativeLayout root, @NonNull ImageView upIcon,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout navRoot, @NonNull TextView next) {
    this.root = root;
    this.upIcon = upIcon;
    this.headerLayout = headerLayout;
    this.navRoot = navRoot;
    this.next = next;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NavMineHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMineHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the item view itself. Adding it to the parent
    // afterwards is optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nav_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMineHolder bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "ivUp";
      ImageView upIcon = rootView.findViewById(R.id.iv_up);
      if (upIcon == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout headerLayout = rootView.findViewById(R.id.ll_header);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "navRootView";
      // findViewById includes rootView itself in its search, so if the layout puts nav_root_view
      // on its top element, navRoot is the same object as root.
      RelativeLayout navRoot = rootView.findViewById(R.id.nav_root_view);
      if (navRoot == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView next = rootView.findViewById(R.id.tv_next);
      if (next == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout; any other class throws
      // ClassCastException.
      return new NavMineHolder((RelativeLayout) rootView, upIcon, headerLayout, navRoot, next);
    }
    // missingId carries the camel-case form of the ID that failed. For example, a layout without
    // tv_next produces "Missing required view with ID: tvNext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
