/*
 * Wraps an inflated layout whose LinearLayout root is the only view it holds. inflate hands the
 * new root to bind, which checks it for null, casts it and stores it, without searching for any
 * child ids.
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

public final class OrgHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private OrgHonorBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrgHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_org_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgHonorBinding bind(@NonNull View rootView) {
    // Without a child lookup, a null root would reach the cast and the constructor unchallenged,
    // so null is rejected here, and the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrgHonorBinding((LinearLayout) rootView);
  }
}
