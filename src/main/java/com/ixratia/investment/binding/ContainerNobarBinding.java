/*
 * Inflates or wraps the activity_container_nobar layout and holds typed references to its
 * LinearLayout root and two child views, so callers avoid repeated findViewById lookups. Both
 * inflate overloads funnel into bind, which checks that every required child exists before it
 * constructs the immutable holder.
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

public final class ContainerNobarBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llContainer;

  private ContainerNobarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.container = container;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerNobarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerNobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. Attachment happens below, so bind always receives
    // the inflated layout's own root.
    View root = inflater.inflate(R.layout.activity_container_nobar, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerNobarBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "container";
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingName = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      return new ContainerNobarBinding((LinearLayout) rootView, container, llContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
