/*
 * Binds five required children of an inflated layout: a RecyclerView, a RelativeLayout, a
 * SwipeRefreshLayout, an ImageView and a TextView, each checked in turn by bind. Both inflate
 * overloads route the new root into bind, which returns a binding only when all five lookups
 * succeed and otherwise throws naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * fragment_theme_detail 布局的 ViewBinding
 */
public final class ThemeDetailBinding implements ViewBinding {

  /**
   * bind casts its argument to this type, so passing a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private ThemeDetailBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. False makes inflate return the inflated view, which
    // is attached on the next line when asked; that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first null. If rl_toolbar is absent, swipeRefreshLayout, toolbar_back
    // and toolbar_title are never searched, and the message ends in "rlToolbar".
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView != null) {
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar != null) {
        SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        if (swipeRefreshLayout != null) {
          ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
          if (toolbarBack != null) {
            TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
            if (toolbarTitle != null) {
              // Reached only when all five views exist. Arguments must stay in the constructor's
              // parameter order, where the RelativeLayout root and rlToolbar share a type and
              // could be swapped without a compile error.
              return new ThemeDetailBinding((RelativeLayout) rootView, recyclerView, rlToolbar,
                  swipeRefreshLayout, toolbarBack, toolbarTitle);
            }
            missingId = "toolbarTitle";
          } else {
            missingId = "toolbarBack";
          }
        } else {
          missingId = "swipeRefreshLayout";
        }
      } else {
        missingId = "rlToolbar";
      }
    } else {
      missingId = "recyclerView";
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
