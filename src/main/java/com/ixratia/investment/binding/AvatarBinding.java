/*
 * Gives typed access to the view_avatar layout, whose root is itself a CompanyAvatar with no
 * looked-up children. Both inflate overloads end in bind, which only null-checks and casts that
 * root.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class AvatarBinding implements ViewBinding {
  @NonNull
  private final CompanyAvatar rootView;

  private AvatarBinding(@NonNull CompanyAvatar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CompanyAvatar getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's layout params
    // from parent without adding it. Adding the root happens in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root fails above with the message "rootView"; a root that is not a CompanyAvatar
    // throws ClassCastException here.
    return new AvatarBinding((CompanyAvatar) rootView);
  }
}
