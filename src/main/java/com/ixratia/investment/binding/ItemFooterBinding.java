/*
 * Inflates or binds the lv_item_footer layout and holds final, typed references to its FrameLayout
 * root and eight child views. Both inflate overloads end in bind, which finds each view by ID in a
 * fixed order. It then either builds the holder or throws, naming the first view it could not
 * find. Use inflate for a new view tree, or bind alone for a tree that already exists.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ItemFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlFooterError;

  @NonNull
  public final LinearLayout rlLoading;

  @NonNull
  public final LinearLayout rlNoMore;

  @NonNull
  public final TextView tvFooterLoadText;

  @NonNull
  public final TextView tvNoMore;

  private ItemFooterBinding(@NonNull FrameLayout root, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llNoLogin, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlFooterError, @NonNull LinearLayout rlLoading,
      @NonNull LinearLayout rlNoMore, @NonNull TextView tvFooterLoadText,
      @NonNull TextView tvNoMore) {
    this.root = root;
    this.flContainer = flContainer;
    this.llNoLogin = llNoLogin;
    this.progressBar = progressBar;
    this.rlFooterError = rlFooterError;
    this.rlLoading = rlLoading;
    this.rlNoMore = rlNoMore;
    this.tvFooterLoadText = tvFooterLoadText;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is returned
    // detached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater would return the
    // parent rather than the inflated root, and bind needs the root; a non-null parent still sets
    // the root's layout params.
    View root = inflater.inflate(R.layout.lv_item_footer, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the field name of the view
    // that failed; with fl_container found but ll_no_login absent, the message ends in "llNoLogin"
    // and the last six lookups never run.
    missingId: {
      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "llNoLogin";
      LinearLayout llNoLogin = rootView.findViewById(R.id.ll_no_login);
      if (llNoLogin == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "rlFooterError";
      LinearLayout rlFooterError = rootView.findViewById(R.id.rl_footer_error);
      if (rlFooterError == null) {
        break missingId;
      }

      missingId = "rlLoading";
      LinearLayout rlLoading = rootView.findViewById(R.id.rl_loading);
      if (rlLoading == null) {
        break missingId;
      }

      missingId = "rlNoMore";
      LinearLayout rlNoMore = rootView.findViewById(R.id.rl_no_more);
      if (rlNoMore == null) {
        break missingId;
      }

      missingId = "tvFooterLoadText";
      TextView tvFooterLoadText = rootView.findViewById(R.id.tv_footer_load_text);
      if (tvFooterLoadText == null) {
        break missingId;
      }

      missingId = "tvNoMore";
      TextView tvNoMore = rootView.findViewById(R.id.tv_no_more);
      if (tvNoMore == null) {
        break missingId;
      }

      // Reached only once all eight views are found; the cast throws ClassCastException if the
      // root view is not a FrameLayout.
      return new ItemFooterBinding((FrameLayout) rootView, flContainer, llNoLogin, progressBar,
          rlFooterError, rlLoading, rlNoMore, tvFooterLoadText, tvNoMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
