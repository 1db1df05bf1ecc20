/*
 * Holds the two text views of an empty-state panel rooted in a RelativeLayout. bind checks
 * tvEmptyInvest before tvEmptyTop, so when both are absent only the former is named in the
 * NullPointerException. inflate always goes through bind, so the same checks apply however the
 * view was created.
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

public final class ViewCompanyEmptyDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEmptyInvest;

  @NonNull
  public final TextView tvEmptyTop;

  private ViewCompanyEmptyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEmptyInvest, @NonNull TextView tvEmptyTop) {
    this.rootView = rootView;
    this.tvEmptyInvest = tvEmptyInvest;
    this.tvEmptyTop = tvEmptyTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanyEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanyEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done afterwards by hand, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_company_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanyEmptyDataBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      TextView tvEmptyInvest = rootView.findViewById(R.id.tv_empty_invest);
      if (tvEmptyInvest == null) {
        id = "tvEmptyInvest";
        break missingId;
      }
      TextView tvEmptyTop = rootView.findViewById(R.id.tv_empty_top);
      if (tvEmptyTop == null) {
        id = "tvEmptyTop";
        break missingId;
      }
      // The cast assumes the root is a RelativeLayout; a view with another root type fails here
      // with ClassCastException, even after both lookups succeed.
      return new ViewCompanyEmptyDataBinding((RelativeLayout) rootView, tvEmptyInvest, tvEmptyTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
