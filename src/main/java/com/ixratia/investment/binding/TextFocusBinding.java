/*
 * Holds the two child views of the view_text_focus layout, rooted at a LinearLayout. inflate feeds
 * bind, which looks both views up by ID and returns the binding or throws with the missing ID's
 * name.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class TextFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final TextView focusText;

  private TextFocusBinding(@NonNull LinearLayout root, @NonNull LinearLayout focusLayout,
      @NonNull TextView focusText) {
    this.root = root;
    this.focusLayout = focusLayout;
    this.focusText = focusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment, if requested, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_text_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFocusBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID name for the error below.
    String id;
    missingId: {
      LinearLayout focusLayout = rootView.findViewById(R.id.ll_focus);
      if (focusLayout == null) {
        id = "llFocus";
        break missingId;
      }
      TextView focusText = rootView.findViewById(R.id.tv_focus);
      if (focusText == null) {
        id = "tvFocus";
        break missingId;
      }
      return new TextFocusBinding((LinearLayout) rootView, focusLayout, focusText);
    }
    // Reached only through a break, so id is always assigned. If both views are missing, the
    // message names llFocus, the first one checked.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
