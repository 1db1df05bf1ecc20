/*
 * Binds a RelativeLayout that contains a ScrollView with a LinearLayout container, an included
 * title view bound through PopTitleLayoutBinding, and a bottom RelativeLayout with two
 * MediumBoldTextViews. Callers get an instance from inflate or bind. bind resolves the six
 * children in a fixed order, wraps the included title in its own binding, and throws on the first
 * missing child.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * 项目筛选面板
 */
public final class ProjectFilterBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  private final RelativeLayout root;

  /**
   * The view found at ll_bottom_btns must be a RelativeLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout bottomButtons;

  @NonNull
  public final LinearLayout container;

  /**
   * The field is typed as ScrollView, so the widget at nestScrollView_container must be a
   * ScrollView or a subclass of it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PopTitleLayoutBinding popTitle;

  @NonNull
  public final MediumBoldTextView confirmButton;

  @NonNull
  public final MediumBoldTextView resetButton;

  private ProjectFilterBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout bottomButtons,
      @NonNull LinearLayout container, @NonNull ScrollView scrollView,
      @NonNull PopTitleLayoutBinding popTitle, @NonNull MediumBoldTextView confirmButton,
      @NonNull MediumBoldTextView resetButton) {
    this.root = root;
    this.bottomButtons = bottomButtons;
    this.container = container;
    this.scrollView = scrollView;
    this.popTitle = popTitle;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
  }

  @NonNull
  public static ProjectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are separate steps, so bind always receives the layout's root
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.layout_home_project_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectFilterBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    // For example, a tree that has ll_bottom_btns and ll_container but no nestScrollView_container
    // ends with Missing required view with ID: nestScrollViewContainer.
    missingId: {
      missingId = "llBottomBtns";
      RelativeLayout bottomButtons = rootView.findViewById(R.id.ll_bottom_btns);
      if (bottomButtons == null) {
        break missingId;
      }

      missingId = "llContainer";
      LinearLayout container = rootView.findViewById(R.id.ll_container);
      if (container == null) {
        break missingId;
      }

      missingId = "nestScrollViewContainer";
      ScrollView scrollView = rootView.findViewById(R.id.nestScrollView_container);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "popTitle";
      View popTitle = rootView.findViewById(R.id.pop_title);
      if (popTitle == null) {
        break missingId;
      }
      // The title is wrapped as soon as it is found, before the remaining lookups run. The field
      // stores this nested binding rather than the raw view.
      PopTitleLayoutBinding binding_popTitle = PopTitleLayoutBinding.bind(popTitle);

      missingId = "tvConfirm";
      MediumBoldTextView confirmButton = rootView.findViewById(R.id.tv_confirm);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "tvReset";
      MediumBoldTextView resetButton = rootView.findViewById(R.id.tv_reset);
      if (resetButton == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded. The root cast requires a RelativeLayout
      // top view.
      return new ProjectFilterBinding((RelativeLayout) rootView, bottomButtons, container,
          scrollView, binding_popTitle, confirmButton, resetButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
