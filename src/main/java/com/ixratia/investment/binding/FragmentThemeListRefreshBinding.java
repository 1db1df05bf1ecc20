/*
 * Gives typed access to the views of the fragment_theme_list_refresh layout: a toolbar row with
 * back, close and title views, a frame container, a type image, a RecyclerView and a
 * SwipeRefreshLayout. inflate inflates the layout detached, optionally attaches it and then calls
 * bind. bind looks up the eight children by id in a fixed order and builds the immutable binding,
 * or throws, naming the first id that is absent. The fields are assigned once, so they always
 * refer to the tree that was passed to bind.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * A view binding class for the layout `fragment_theme_list_refresh`.
 */
@SuppressWarnings("all")
public final class FragmentThemeListRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flThemeContainer;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rlToolbar and the three toolbar* views are found independently from the root; the binding does
   * not check that the back, close and title views sit inside rlToolbar.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Three parameters are ImageView and two are RelativeLayout, so swapping ivType, toolbarBack and
   * toolbarClose compiles but binds the wrong images; keep this order in line with the call in
   * bind.
   */
  private FragmentThemeListRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flThemeContainer, @NonNull ImageView ivType,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarClose, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.flThemeContainer = flThemeContainer;
    this.ivType = ivType;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root for bind; with attachToParent
    // true, parent must be non-null because addView runs on it.
    View root = inflater.inflate(R.layout.fragment_theme_list_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeListRefreshBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its name.
    String missingId;
    missingId: {
      FrameLayout flThemeContainer = rootView.findViewById(R.id.fl_theme_container);
      if (flThemeContainer == null) {
        missingId = "flThemeContainer";
        break missingId;
      }
      // For example, a root that has fl_theme_container but lacks iv_type breaks here with
      // missingId ivType, so the recycler, toolbar and refresh views are never looked up.
      ImageView ivType = rootView.findViewById(R.id.iv_type);
      if (ivType == null) {
        missingId = "ivType";
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        missingId = "rlToolbar";
        break missingId;
      }
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        missingId = "toolbarBack";
        break missingId;
      }
      ImageView toolbarClose = rootView.findViewById(R.id.toolbar_close);
      if (toolbarClose == null) {
        missingId = "toolbarClose";
        break missingId;
      }
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        missingId = "toolbarTitle";
        break missingId;
      }
      // The root is cast to RelativeLayout only after all eight lookups, so a root of another type
      // fails with ClassCastException rather than the missing-id exception.
      return new FragmentThemeListRefreshBinding((RelativeLayout) rootView, flThemeContainer, ivType,
          recyclerView, rlToolbar, swipeRefreshLayout, toolbarBack, toolbarClose, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
