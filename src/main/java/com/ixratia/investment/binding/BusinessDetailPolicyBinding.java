/*
 * Wraps the layout_business_detail_policy view tree and exposes a header TextView and a
 * RecyclerView as final fields. The inflate overloads create the tree and delegate to bind. bind
 * resolves both children in order and either returns a fully populated holder or throws, naming
 * the first view it could not find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class BusinessDetailPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerPolicyMore;

  @NonNull
  public final RecyclerView policy;

  private BusinessDetailPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerPolicyMore, @NonNull RecyclerView policy) {
    this.rootView = rootView;
    this.headerPolicyMore = headerPolicyMore;
    this.policy = policy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDetailPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent-derived layout params are applied to the root, and the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDetailPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_business_detail_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDetailPolicyBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "headerPolicyMore";
      TextView headerPolicyMore = rootView.findViewById(R.id.header_policy_more);
      if (headerPolicyMore == null) {
        break missingId;
      }

      // This line is reached only after the header lookup has succeeded, so if both views are
      // absent the message names headerPolicyMore, not rvPolicy.
      missingId = "rvPolicy";
      RecyclerView policy = rootView.findViewById(R.id.rv_policy);
      if (policy == null) {
        break missingId;
      }

      // This needs a LinearLayout root; another type throws ClassCastException.
      return new BusinessDetailPolicyBinding((LinearLayout) rootView, headerPolicyMore, policy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
