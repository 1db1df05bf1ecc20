/*
 * Binds activity_gs_info, a RelativeLayout screen with a toolbar (back, close and title images and
 * text), a RecyclerView, a MaterialProgressBar and a back-to-top image. Inflation is followed by
 * bind, which resolves seven children in order and throws with the name of the first one that is
 * absent. Otherwise every field is set once by the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class GsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackToTop;

  /**
   * bind assigns the lookup to a MaterialProgressBar variable, so a view of another type under
   * R.id.loading fails with a ClassCastException at that assignment rather than with the
   * missing-view message.
   */
  @NonNull
  public final MaterialProgressBar loading;

  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  private GsInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackToTop,
      @NonNull MaterialProgressBar loading, @NonNull RecyclerView rvProfile,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull ImageView toolbarClose,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivBackToTop = ivBackToTop;
    this.loading = loading;
    this.rvProfile = rvProfile;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout params only; whether the root joins the parent is
    // decided by attachToParent just below.
    View root = inflater.inflate(R.layout.activity_gs_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsInfoBinding bind(@NonNull View rootView) {
    // Each lookup notes its view name so that a missing view can be reported by name.
    String missingName;
    // The views are resolved in the order they are declared: ivBackToTop, loading, rvProfile, then
    // the four toolbar parts.
    missingId: {
      missingName = "ivBackToTop";
      ImageView ivBackToTop = rootView.findViewById(R.id.iv_back_to_top);
      if (ivBackToTop == null) {
        break missingId;
      }

      missingName = "loading";
      MaterialProgressBar loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingName = "rvProfile";
      RecyclerView rvProfile = rootView.findViewById(R.id.rv_profile);
      if (rvProfile == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingName = "toolbarClose";
      // toolbarClose is required alongside toolbarBack, so a layout without a view at
      // R.id.toolbar_close cannot be bound here.
      ImageView toolbarClose = rootView.findViewById(R.id.toolbar_close);
      if (toolbarClose == null) {
        break missingId;
      }

      missingName = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new GsInfoBinding((RelativeLayout) rootView, ivBackToTop, loading, rvProfile, toolbar,
          toolbarBack, toolbarClose, toolbarTitle);
    }
    // For example, with everything present except R.id.toolbar_title, six lookups succeed and the
    // message ends in "toolbarTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
