/*
 * Binds the view_org_need_pay layout, rooted in a RelativeLayout, to two text views, tvClick and
 * tvText. Both inflate overloads end in bind, which checks tv_click before tv_text and throws a
 * NullPointerException naming the first one missing; a binding is created only when both are
 * found.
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

public final class OrgNeedPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvText;

  private OrgNeedPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvClick,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvClick = tvClick;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgNeedPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgNeedPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_org_need_pay, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgNeedPayBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported.
    String missingId;
    missingId: {
      // If neither view exists the message is "Missing required view with ID: tvClick", since this
      // lookup runs first.
      missingId = "tvClick";
      TextView tvClick = rootView.findViewById(R.id.tv_click);
      if (tvClick == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      return new OrgNeedPayBinding((RelativeLayout) rootView, tvClick, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
