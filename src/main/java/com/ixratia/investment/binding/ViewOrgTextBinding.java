/*
 * Wraps an inflated layout whose root is itself a TextView and exposes a TextView field looked up
 * by id. bind finds that view, throws a NullPointerException naming tvText if it is absent, then
 * casts the root and builds the binding.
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

public final class ViewOrgTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ViewOrgTextBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_org_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrgTextBinding bind(@NonNull View rootView) {
    // The lookup runs before the cast. A TextView has no children, so when both this lookup and
    // the cast below succeed, tvText is the root object itself, found by its own id.
    TextView tvText = rootView.findViewById(R.id.tv_text);
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvText"));
    }

    // A root that is a container holding tv_text passes the lookup but fails this cast with
    // ClassCastException.
    return new ViewOrgTextBinding((TextView) rootView, tvText);
  }
}
