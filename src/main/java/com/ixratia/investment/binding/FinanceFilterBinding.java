/*
 * Wraps the item_finance_filter layout, whose root is a FilterCheckedTextView and the binding's
 * only view. bind checks the root for null and casts it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FilterCheckedTextView;

public final class FinanceFilterBinding implements ViewBinding {
  @NonNull
  private final FilterCheckedTextView rootView;

  private FinanceFilterBinding(@NonNull FilterCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout parameters. Attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.item_finance_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceFilterBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FilterCheckedTextView throws a ClassCastException here.
    return new FinanceFilterBinding((FilterCheckedTextView) rootView);
  }
}
