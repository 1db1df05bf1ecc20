/*
 * Wraps the layout_service_auth layout, a RelativeLayout root with one text view, tvGoAuth. bind
 * finds that view by id once and keeps it with the root.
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

public final class ServiceAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoAuth;

  private ServiceAuthBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvGoAuth) {
    this.rootView = rootView;
    this.tvGoAuth = tvGoAuth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds only layout parameters here; attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_service_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAuthBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // There is one lookup, so a missing tv_go_auth ends in a NullPointerException naming
      // tvGoAuth.
      missingId = "tvGoAuth";
      TextView tvGoAuth = rootView.findViewById(R.id.tv_go_auth);
      if (tvGoAuth == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ServiceAuthBinding((RelativeLayout) rootView, tvGoAuth);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
