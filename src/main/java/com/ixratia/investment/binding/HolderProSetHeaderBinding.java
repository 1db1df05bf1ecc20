/*
 * Binds the holder_pro_set_header layout, a RelativeLayout root with two background ImageViews, an
 * inner content layout and two text views, to typed fields. Callers go through an inflate overload
 * or bind. Only bind resolves and checks the five children, and it is the only path to the private
 * constructor.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HolderProSetHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * A separate view from ivBg, since bind resolves the two from different ids, iv_bg and
   * iv_bg_alpha.
   */
  @NonNull
  public final ImageView ivBgAlpha;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvProjectCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given. No lookups happen after construction, so the fields keep pointing
   * at the views found at bind time.
   */
  private HolderProSetHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBgAlpha, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvProjectCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBgAlpha = ivBgAlpha;
    this.rlContent = rlContent;
    this.tvProjectCount = tvProjectCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProSetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProSetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the RelativeLayout itself, which bind later casts.
    View root = inflater.inflate(R.layout.holder_pro_set_header, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProSetHeaderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Five lookups in field order. For example, a layout lacking only tv_title passes four checks
    // and reports tvTitle.
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivBgAlpha";
      ImageView ivBgAlpha = rootView.findViewById(R.id.iv_bg_alpha);
      if (ivBgAlpha == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "tvProjectCount";
      TextView tvProjectCount = rootView.findViewById(R.id.tv_project_count);
      if (tvProjectCount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderProSetHeaderBinding((RelativeLayout) rootView, ivBg, ivBgAlpha, rlContent,
          tvProjectCount, tvTitle);
    }
    // Reached only through a break above, and its message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
