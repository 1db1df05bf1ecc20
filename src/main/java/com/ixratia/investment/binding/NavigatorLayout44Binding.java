/*
 * Binds the custom_navigator_layout_44 layout, whose root is a HorizontalScrollView, and exposes
 * two LinearLayout containers and a scroll view reference. Unlike the LinearLayout-rooted
 * bindings, getRoot narrows its return type to HorizontalScrollView, and bind casts the passed
 * root to match.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class NavigatorLayout44Binding implements ViewBinding {

  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout titleContainer;

  private NavigatorLayout44Binding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull HorizontalScrollView scrollView,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.scrollView = scrollView;
    this.titleContainer = titleContainer;
  }

  /**
   * The covariant return type lets callers use scrolling methods on the root without casting.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorLayout44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorLayout44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout params. Attachment is done afterward, so a null
    // parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.custom_navigator_layout_44, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorLayout44Binding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "indicatorContainer";
      LinearLayout indicatorContainer =
          rootView.findViewById(R.id.indicator_container);
      if (indicatorContainer == null) {
        break missingId;
      }

      missingName = "scrollView";
      // findViewById also tests the view it is called on, so if the root itself carries
      // scroll_view, this field and rootView refer to the same object.
      HorizontalScrollView scrollView =
          rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingName = "titleContainer";
      LinearLayout titleContainer = rootView.findViewById(R.id.title_container);
      if (titleContainer == null) {
        break missingId;
      }

      // A root that is not a HorizontalScrollView fails this cast with ClassCastException, even
      // after all three lookups succeed.
      return new NavigatorLayout44Binding((HorizontalScrollView) rootView, indicatorContainer,
          scrollView, titleContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
