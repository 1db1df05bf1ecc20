/*
 * Inflates holder_service_org_text and wraps its LinearLayout root; the layout has no bound child
 * views, so getRoot is the binding's only view.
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

public final class ServiceOrgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ServiceOrgTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches on request and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.holder_service_org_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrgTextBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, null is the only failure checked, and it is reported as
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ServiceOrgTextBinding((LinearLayout) rootView);
  }
}
