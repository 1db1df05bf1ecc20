/*
 * Binds the line_project_card_bottom layout, which exposes no child views. bind only wraps the
 * given root, so the binding gives callers a typed way to inflate and hold that one view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LineProjectCardBottomBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  /**
   * Private, so instances come only from bind.
   */
  private LineProjectCardBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineProjectCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineProjectCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, then adds it to parent only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.line_project_card_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineProjectCardBottomBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only validation; a null rootView throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed because the root is kept as a plain View.
    return new LineProjectCardBottomBinding(rootView);
  }
}
