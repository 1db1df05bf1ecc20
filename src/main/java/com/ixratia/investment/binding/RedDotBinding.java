/*
 * Wraps view_red_dot, whose root is a TextView, together with the tv_red_dot view found from that
 * root. inflate and bind both end in the private constructor, and bind throws a
 * NullPointerException naming tvRedDot when the lookup fails.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class RedDotBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRedDot;

  private RedDotBinding(@NonNull TextView rootView, @NonNull TextView tvRedDot) {
    this.rootView = rootView;
    this.tvRedDot = tvRedDot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_red_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedDotBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_red_dot;
      // findViewById also tests the root itself, so if the root TextView carries tv_red_dot,
      // rootView and tvRedDot are the same object.
      TextView tvRedDot = rootView.findViewById(id);
      if (tvRedDot == null) {
        missingId = "tvRedDot";
        break missingId;
      }

      // Casting to TextView throws ClassCastException for a root of any other type.
      return new RedDotBinding((TextView) rootView, tvRedDot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
