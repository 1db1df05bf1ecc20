/*
 * Wraps an inflated page status layout, exposing its GifImageView and an inner RelativeLayout.
 * bind looks up both by id and reports the first absent one by field name in a
 * NullPointerException. Otherwise it casts the root to RelativeLayout before calling the private
 * constructor.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import pl.droidsonroids.gif.GifImageView;

public final class PageErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final RelativeLayout rlLoadStatus;

  private PageErrorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView ivLoading,
      @NonNull RelativeLayout rlLoadStatus) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.rlLoadStatus = rlLoadStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A true attachToParent instead adds the root to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.page_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageErrorLayoutBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingName;
    // Both lookups set missingName first. When only rlLoadStatus is missing the message ends in
    // rlLoadStatus, and when both are missing it ends in ivLoading.
    missingId: {
      id = R.id.iv_loading;
      missingName = "ivLoading";
      GifImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rl_load_status;
      missingName = "rlLoadStatus";
      RelativeLayout rlLoadStatus = rootView.findViewById(id);
      if (rlLoadStatus == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new PageErrorLayoutBinding((RelativeLayout) rootView, ivLoading, rlLoadStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
