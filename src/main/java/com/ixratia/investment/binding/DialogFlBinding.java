/*
 * Binds a small dialog layout whose LinearLayout root holds two image views, ivTc and ivTc2. bind
 * looks both up by ID and throws NullPointerException naming the first one absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogFlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTc;

  @NonNull
  public final ImageView ivTc2;

  private DialogFlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTc,
      @NonNull ImageView ivTc2) {
    this.rootView = rootView;
    this.ivTc = ivTc;
    this.ivTc2 = ivTc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; addView below attaches it and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its name goes into the error message.
    int id;
    String name;
    missingId: {
      id = R.id.iv_tc;
      name = "ivTc";
      ImageView ivTc = rootView.findViewById(id);
      if (ivTc == null) {
        break missingId;
      }

      id = R.id.iv_tc2;
      name = "ivTc2";
      ImageView ivTc2 = rootView.findViewById(id);
      if (ivTc2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogFlBinding((LinearLayout) rootView, ivTc, ivTc2);
    }
    // With both image views absent, the message names ivTc, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
