/*
 * Binds the layout_loading layout, a RelativeLayout root, to a RelativeLayout child and a
 * GifImageView. inflate builds the tree and calls bind, which resolves the two children in order
 * and throws a NullPointerException naming the first one missing.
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

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingLayout;

  /**
   * GifImageView comes from the android-gif-drawable library; iv_loading must be of that type for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final GifImageView loadingGif;

  private LoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingLayout, @NonNull GifImageView loadingGif) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingGif = loadingGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams; attaching happens in the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_loading;
      missingId = "flLoading";
      RelativeLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      missingId = "ivLoading";
      GifImageView loadingGif = rootView.findViewById(id);
      if (loadingGif == null) {
        break missingId;
      }

      // Returned only when both children exist; a root that is not a RelativeLayout makes the cast
      // throw ClassCastException.
      return new LoadingLayoutBinding((RelativeLayout) rootView, loadingLayout, loadingGif);
    }
    // If fl_loading is missing, iv_loading is never looked up and the message names flLoading.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
