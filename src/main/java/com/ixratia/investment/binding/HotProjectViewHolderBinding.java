/*
 * Binds the hot_project_view_holder layout. inflate builds the tree and passes its LinearLayout
 * root to bind, which looks up five required children in order (a CompanyAvatar, a nested
 * LinearLayout and three TextViews) and returns a binding holding them in final fields. A failed
 * lookup ends bind with a NullPointerException naming the first missing field, so a returned
 * binding never has a null view.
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
import com.ixratia.investment.widget.CompanyAvatar;

public final class HotProjectViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectHighlights;

  private HotProjectViewHolderBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar ivLogo,
      @NonNull LinearLayout llContent, @NonNull TextView tvBrief, @NonNull TextView tvName,
      @NonNull TextView tvProjectHighlights) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.tvBrief = tvBrief;
    this.tvName = tvName;
    this.tvProjectHighlights = tvProjectHighlights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotProjectViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotProjectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.hot_project_view_holder, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotProjectViewHolderBinding bind(@NonNull View rootView) {
    // Each required view is checked in order; the first one missing is reported by name.
    String missingName;
    // Example: if iv_logo and ll_content are found but tv_brief is missing, missingName holds
    // "tvBrief" when the break fires, so the throw below names tvBrief even if tv_name or
    // tv_project_highlights are missing too.
    missingId: {
      missingName = "ivLogo";
      // The view with this ID must be a CompanyAvatar or a subclass; any other class throws
      // ClassCastException at this assignment rather than reaching the null check.
      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingName = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingName = "tvBrief";
      TextView tvBrief = rootView.findViewById(R.id.tv_brief);
      if (tvBrief == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingName = "tvProjectHighlights";
      TextView tvProjectHighlights = rootView.findViewById(R.id.tv_project_highlights);
      if (tvProjectHighlights == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new HotProjectViewHolderBinding((LinearLayout) rootView, ivLogo, llContent, tvBrief,
          tvName, tvProjectHighlights);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
