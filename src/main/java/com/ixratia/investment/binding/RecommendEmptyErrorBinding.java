/*
 * Binds the recommend list's load-state layout, whose RelativeLayout root holds a GIF loading
 * view, empty and error LinearLayouts, a status RelativeLayout and an error TextView. inflate
 * creates the layout and hands its root to bind, which looks up the five children in a fixed
 * order. If any is absent the block is left and a NullPointerException names it; otherwise all
 * five are passed to the private constructor.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import pl.droidsonroids.gif.GifImageView;

public final class RecommendEmptyErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView loadingView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView errorInfo;

  private RecommendEmptyErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView loadingView, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout errorLayout, @NonNull RelativeLayout statusLayout,
      @NonNull TextView errorInfo) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.statusLayout = statusLayout;
    this.errorInfo = errorInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's root; attaching is left to the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommend_empty_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendEmptyErrorBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivRecommendLoading";
      // The assignment casts the found view to GifImageView, so a different view type under this
      // id fails with ClassCastException.
      GifImageView loadingView = rootView.findViewById(R.id.iv_recommend_loading);
      if (loadingView == null) {
        break missingId;
      }

      missingId = "llRecommendEmptyLayout";
      LinearLayout emptyLayout = rootView.findViewById(R.id.ll_recommend_empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "llRecommendErrorLayout";
      LinearLayout errorLayout = rootView.findViewById(R.id.ll_recommend_error_layout);
      if (errorLayout == null) {
        break missingId;
      }

      // Lookup order decides what is reported when several views are missing: with both
      // rl_recommend_load_status and tv_recommend_error_info absent, only "rlRecommendLoadStatus"
      // appears in the message.
      missingId = "rlRecommendLoadStatus";
      RelativeLayout statusLayout = rootView.findViewById(R.id.rl_recommend_load_status);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "tvRecommendErrorInfo";
      TextView errorInfo = rootView.findViewById(R.id.tv_recommend_error_info);
      if (errorInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type.
      return new RecommendEmptyErrorBinding((RelativeLayout) rootView, loadingView, emptyLayout,
          errorLayout, statusLayout, errorInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
