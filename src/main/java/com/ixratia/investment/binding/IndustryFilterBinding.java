/*
 * Wraps a view inflated from item_industry_filter: a RelativeLayout root holding one TextView,
 * exposed as label. inflate inflates the resource and passes the root to bind. bind checks that
 * single child and throws if it is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class IndustryFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView label;

  private IndustryFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_industry_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryFilterBinding bind(@NonNull View rootView) {
    int id = R.id.textView;
    TextView label = rootView.findViewById(id);
    if (label == null) {
      // With one child there is only one possible failure, so the name is fixed and no labeled
      // block is needed.
      throw new NullPointerException("Missing required view with ID: ".concat("textView"));
    }

    // The root must be a RelativeLayout or this cast throws ClassCastException.
    return new IndustryFilterBinding((RelativeLayout) rootView, label);
  }
}
