/*
 * Wraps a layout whose whole root is a single RadioButton. The binding holds no child references,
 * and bind only checks and casts the view it is given.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * 反馈问题选择item
 */
public final class FeedBackRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton root;

  private FeedBackRadioButtonBinding(@NonNull RadioButton root) {
    this.root = root;
  }

  @NonNull
  @Override
  public RadioButton getRoot() {
    return root;
  }

  @NonNull
  public static FeedBackRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_feed_back_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackRadioButtonBinding bind(@NonNull View rootView) {
    // A null view is rejected here even though the parameter is annotated. Any other view is cast
    // to RadioButton, so a root of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedBackRadioButtonBinding((RadioButton) rootView);
  }
}
