/*
 * Wraps a text section layout with a LinearLayout root and six required children: two
 * LinearLayouts and four TextViews. The static inflate overloads inflate the layout and hand the
 * result to bind. bind resolves the children in declaration order and either returns a binding
 * through the private constructor or throws, naming the first missing view. Every field is final
 * and non-null once construction succeeds, so callers can use them without null checks.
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

public final class ProjectInfoTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llShrink;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvShrink;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so the only way to build one is bind, which guarantees every
   * argument has already been checked for null.
   */
  private ProjectInfoTxtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llShrink, @NonNull TextView tvInfo, @NonNull TextView tvMore,
      @NonNull TextView tvShrink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.llShrink = llShrink;
    this.tvInfo = tvInfo;
    this.tvMore = tvMore;
    this.tvShrink = tvShrink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectInfoTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false keeps the parent's layout params on
    // the root and leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.view_project_info_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoTxtBinding bind(@NonNull View rootView) {
    // The name of each required view is recorded before its lookup so the exception can report it.
    String missingId;
    // Each break leaves the labeled block and skips the return, landing on the throw below with
    // missingId holding the name set just before the failed lookup.
    missingId: {
      missingId = "llMore";
      LinearLayout llMore = rootView.findViewById(R.id.ll_more);
      if (llMore == null) {
        break missingId;
      }

      missingId = "llShrink";
      LinearLayout llShrink = rootView.findViewById(R.id.ll_shrink);
      if (llShrink == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "tvShrink";
      TextView tvShrink = rootView.findViewById(R.id.tv_shrink);
      if (tvShrink == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProjectInfoTxtBinding((LinearLayout) rootView, llMore, llShrink, tvInfo, tvMore,
          tvShrink, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
