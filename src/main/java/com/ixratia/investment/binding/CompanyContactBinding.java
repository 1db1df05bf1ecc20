/*
 * Turns the holder_company_contact layout into an object that holds its root LinearLayout and
 * eight child views as typed final fields. inflate creates the view tree, optionally adds it to a
 * parent, and hands it to bind. bind looks each child up by id and either returns a complete
 * binding or throws, naming the first id it could not find.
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

public final class CompanyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerPhone;

  @NonNull
  public final TextView copyPhone;

  @NonNull
  public final LinearLayout containerWeixin;

  @NonNull
  public final TextView copyWeixin;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Field order here differs from the lookup order in bind. Arguments are matched by position, so
   * swapping two TextViews would still compile.
   */
  private CompanyContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPhone, @NonNull TextView copyPhone,
      @NonNull LinearLayout containerWeixin, @NonNull TextView copyWeixin, @NonNull TextView tvCall,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.containerPhone = containerPhone;
    this.copyPhone = copyPhone;
    this.containerWeixin = containerWeixin;
    this.copyWeixin = copyWeixin;
    this.tvCall = tvCall;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and then calling addView keeps the parent-derived layout params
   * while leaving attachment to the flag. A null parent with the flag set to true fails at
   * addView.
   */
  @NonNull
  public static CompanyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_company_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyContactBinding bind(@NonNull View rootView) {
    // Checks the required views in order and reports the first one that is missing.
    String id;
    // Lookups run in this order, not field order, so with both copy_phone and container_weixin
    // absent the message names containerWeixin.
    missingId: {
      LinearLayout containerPhone = rootView.findViewById(R.id.container_phone);
      if (containerPhone == null) {
        id = "containerPhone";
        break missingId;
      }
      LinearLayout containerWeixin = rootView.findViewById(R.id.container_weixin);
      if (containerWeixin == null) {
        id = "containerWeixin";
        break missingId;
      }
      TextView copyPhone = rootView.findViewById(R.id.copy_phone);
      if (copyPhone == null) {
        id = "copyPhone";
        break missingId;
      }
      TextView copyWeixin = rootView.findViewById(R.id.copy_weixin);
      if (copyWeixin == null) {
        id = "copyWeixin";
        break missingId;
      }
      TextView tvCall = rootView.findViewById(R.id.tv_call);
      if (tvCall == null) {
        id = "tvCall";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = "tvName";
        break missingId;
      }
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        id = "tvPhone";
        break missingId;
      }
      TextView tvWeixin = rootView.findViewById(R.id.tv_weixin);
      if (tvWeixin == null) {
        id = "tvWeixin";
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new CompanyContactBinding((LinearLayout) rootView, containerPhone, copyPhone,
          containerWeixin, copyWeixin, tvCall, tvName, tvPhone, tvWeixin);
    }
    // Only reached through a break, so id is always assigned; the message carries the camel-case
    // form of the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
