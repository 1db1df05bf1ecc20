/*
 * Gives typed access to the activity_list_container view tree: a LinearLayout root, a FrameLayout
 * named container, two RelativeLayouts, and a Toolbar with back, close, title and right-hand
 * views. inflate builds the tree and hands its root to bind. bind resolves the eight children by
 * ID one after another and returns a new instance only when all were found. Otherwise it throws
 * with the first missing name. No field is reassigned after construction.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ListContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Resolved from rl_title, so when absent it is reported as rlTitle, not titleContainer.
   */
  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final RelativeLayout titleBarRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Resolved from tv_toolbar_right_btn and reported as tvToolbarRightBtn when absent.
   */
  @NonNull
  public final TextView rightButton;

  private ListContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull RelativeLayout titleContainer, @NonNull RelativeLayout titleBarRoot,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull ImageView toolbarClose,
      @NonNull TextView toolbarTitle, @NonNull TextView rightButton) {
    this.rootView = rootView;
    this.container = container;
    this.titleContainer = titleContainer;
    this.titleBarRoot = titleBarRoot;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root even when parent is
    // non-null. bind must receive that root.
    View root = inflater.inflate(R.layout.activity_list_container, parent, false);
    // A true flag requires a non-null parent, since parent is used here directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContainerBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingName;
    missingId: {
      missingName = "container";
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingName = "rlTitle";
      RelativeLayout titleContainer = rootView.findViewById(R.id.rl_title);
      if (titleContainer == null) {
        break missingId;
      }

      missingName = "rlTitleBarRoot";
      RelativeLayout titleBarRoot = rootView.findViewById(R.id.rl_title_bar_root);
      if (titleBarRoot == null) {
        break missingId;
      }

      missingName = "toolbar";
      // If a view with this ID exists but is not an androidx Toolbar, the implicit cast throws
      // ClassCastException here instead of being reported as missing.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingName = "toolbarClose";
      ImageView toolbarClose = rootView.findViewById(R.id.toolbar_close);
      if (toolbarClose == null) {
        break missingId;
      }

      missingName = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingName = "tvToolbarRightBtn";
      TextView rightButton = rootView.findViewById(R.id.tv_toolbar_right_btn);
      if (rightButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The LinearLayout cast of the root is the
      // final check.
      return new ListContainerBinding((LinearLayout) rootView, container, titleContainer,
          titleBarRoot, toolbar, toolbarBack, toolbarClose, toolbarTitle, rightButton);
    }
    // Names the first absent view in lookup order. For example, if container is absent, the
    // message ends with container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
