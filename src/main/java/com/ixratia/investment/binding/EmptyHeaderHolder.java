/*
 * Wraps the layout_empty_header view, which has no child views to resolve. The holder exposes only
 * its root. inflate creates that root and passes it to bind, and bind rejects a null view before
 * wrapping it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class EmptyHeaderHolder implements ViewBinding {

  @NonNull
  private final View root;

  private EmptyHeaderHolder(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static EmptyHeaderHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHeaderHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching happens separately and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_empty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHeaderHolder bind(@NonNull View rootView) {
    // Without child lookups, a null rootView would otherwise produce a holder whose getRoot
    // returns null. The explicit check makes that fail immediately, with "rootView" as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyHeaderHolder(rootView);
  }
}
