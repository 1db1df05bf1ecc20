/*
 * Binds the view_org_list_cooperate layout, rooted in a RelativeLayout, to one RelativeLayout
 * field, vcCooperateTitle. bind does a single lookup and throws when it fails; otherwise it builds
 * the binding that the inflate methods return.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewOrgListCooperateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout vcCooperateTitle;

  private ViewOrgListCooperateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout vcCooperateTitle) {
    this.rootView = rootView;
    this.vcCooperateTitle = vcCooperateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrgListCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrgListCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_org_list_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrgListCooperateBinding bind(@NonNull View rootView) {
    // The error message names rlVcCooperateTitle, which follows the lookup id, not the field name
    // vcCooperateTitle.
    int id = R.id.rl_vc_cooperate_title;
    RelativeLayout vcCooperateTitle = rootView.findViewById(id);
    if (vcCooperateTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rlVcCooperateTitle"));
    }
    // The RelativeLayout cast on the root happens after the lookup, so a layout with the title
    // present but a different root type fails here with ClassCastException.
    return new ViewOrgListCooperateBinding((RelativeLayout) rootView, vcCooperateTitle);
  }
}
