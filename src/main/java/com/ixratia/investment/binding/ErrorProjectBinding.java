/*
 * Binds the layout_error_project layout, whose FrameLayout root contains one required FrameLayout
 * found under the ll_error id. inflate builds the view and hands it to bind. bind can also wrap an
 * existing view from that layout and throws NullPointerException if that child is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ErrorProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorLayout;

  private ErrorProjectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout errorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters here; attaching is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.layout_error_project, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorProjectBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "llError";
      FrameLayout errorLayout = rootView.findViewById(R.id.ll_error);
      if (errorLayout == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root has another
      // type.
      return new ErrorProjectBinding((FrameLayout) rootView, errorLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
