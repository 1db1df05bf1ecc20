/*
 * Binds the focus layout, a LinearLayout root holding an inner LinearLayout and a
 * MediumBoldTextView, to typed fields. inflate builds the layout and delegates to bind. bind looks
 * up both children and only then constructs the object, so neither field is null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class FocusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final MediumBoldTextView tvFocus;

  private FocusLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFocus,
      @NonNull MediumBoldTextView tvFocus) {
    this.rootView = rootView;
    this.llFocus = llFocus;
    this.tvFocus = tvFocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.ll_focus;
      LinearLayout llFocus = rootView.findViewById(id);
      if (llFocus == null) {
        missingName = "llFocus";
        break missingId;
      }

      id = R.id.tv_focus;
      // For example, if tv_focus is absent from the root, llFocus is found, this lookup yields
      // null, and bind throws with a message ending in tvFocus.
      MediumBoldTextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        missingName = "tvFocus";
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FocusLayoutBinding((LinearLayout) rootView, llFocus, tvFocus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
