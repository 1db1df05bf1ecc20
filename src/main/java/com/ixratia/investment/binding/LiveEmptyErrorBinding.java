/*
 * Wraps an inflated status layout, exposing a GifImageView, two LinearLayouts, an inner
 * RelativeLayout and a TextView as typed fields. Inflation always goes through bind, which
 * resolves the five children by id in declaration order. It throws a NullPointerException naming
 * the first one absent, so only a complete set reaches the private constructor. The root must be a
 * RelativeLayout because bind casts it.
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

public final class LiveEmptyErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView ivLiveLoading;

  @NonNull
  public final LinearLayout llLiveEmptyLayout;

  @NonNull
  public final LinearLayout llLiveErrorLayout;

  @NonNull
  public final RelativeLayout rlLiveLoadStatus;

  @NonNull
  public final TextView tvLiveErrorInfo;

  private LiveEmptyErrorBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView ivLiveLoading,
      @NonNull LinearLayout llLiveEmptyLayout, @NonNull LinearLayout llLiveErrorLayout,
      @NonNull RelativeLayout rlLiveLoadStatus, @NonNull TextView tvLiveErrorInfo) {
    this.rootView = rootView;
    this.ivLiveLoading = ivLiveLoading;
    this.llLiveEmptyLayout = llLiveEmptyLayout;
    this.llLiveErrorLayout = llLiveErrorLayout;
    this.rlLiveLoadStatus = rlLiveLoadStatus;
    this.tvLiveErrorInfo = tvLiveErrorInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind always receives the layout's own root. When
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_live_empty_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEmptyErrorBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingName;
    // missingName is updated ahead of every lookup, so the break leaves it holding the field name
    // of the first view for which findViewById returned null.
    missingId: {
      id = R.id.iv_live_loading;
      missingName = "ivLiveLoading";
      // The local's declared type fixes the cast. A view with this id but of another class throws
      // ClassCastException here instead of producing the missing-view message.
      GifImageView ivLiveLoading = rootView.findViewById(id);
      if (ivLiveLoading == null) {
        break missingId;
      }

      id = R.id.ll_live_empty_layout;
      missingName = "llLiveEmptyLayout";
      LinearLayout llLiveEmptyLayout = rootView.findViewById(id);
      if (llLiveEmptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_live_error_layout;
      missingName = "llLiveErrorLayout";
      LinearLayout llLiveErrorLayout = rootView.findViewById(id);
      if (llLiveErrorLayout == null) {
        break missingId;
      }

      id = R.id.rl_live_load_status;
      missingName = "rlLiveLoadStatus";
      RelativeLayout rlLiveLoadStatus = rootView.findViewById(id);
      if (rlLiveLoadStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_error_info;
      missingName = "tvLiveErrorInfo";
      TextView tvLiveErrorInfo = rootView.findViewById(id);
      if (tvLiveErrorInfo == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type.
      return new LiveEmptyErrorBinding((RelativeLayout) rootView, ivLiveLoading, llLiveEmptyLayout,
          llLiveErrorLayout, rlLiveLoadStatus, tvLiveErrorInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
