/*
 * Gives typed access to the custom_navigator_layout_no_scroll view tree: a FrameLayout root plus
 * its indicator_container and title_container LinearLayouts. inflate ends in bind, which looks up
 * both children and either builds the instance or throws naming the one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class NavigatorLayoutNoScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final LinearLayout titleContainer;

  private NavigatorLayoutNoScrollBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorLayoutNoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorLayoutNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters. Attachment happens below, so the view
    // passed to bind is the inflated FrameLayout, not parent.
    View root = inflater.inflate(R.layout.custom_navigator_layout_no_scroll, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorLayoutNoScrollBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingName;
    // indicator_container is checked first, so when both children are absent the error reports
    // indicatorContainer.
    missingId: {
      missingName = "indicatorContainer";
      LinearLayout indicatorContainer = rootView.findViewById(R.id.indicator_container);
      if (indicatorContainer == null) {
        break missingId;
      }

      missingName = "titleContainer";
      LinearLayout titleContainer = rootView.findViewById(R.id.title_container);
      if (titleContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, and only after
      // both lookups pass.
      return new NavigatorLayoutNoScrollBinding((FrameLayout) rootView, indicatorContainer,
          titleContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
