/*
 * Inflates or wraps a view tree whose root is a RelativeLayout and exposes its ImageView with id
 * iv_logo as a final field. Both inflate overloads end in bind, and bind is the only code that
 * calls the private constructor, so every binding holds a non-null logo.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * View binding for the item_business layout.
 */
public final class BusinessItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  private BusinessItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. A true attachToParent then needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemBinding bind(@NonNull View rootView) {
    ImageView logo = rootView.findViewById(R.id.iv_logo);
    if (logo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivLogo"));
    }
    return new BusinessItemBinding((RelativeLayout) rootView, logo);
  }
}
