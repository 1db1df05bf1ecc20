/*
 * Ties the holder_feed_footer layout to typed references for its progress bar, loading container
 * and text view. inflate builds the view tree and hands it to bind, which finds each child by id
 * beneath the root in a fixed order. The first child not found stops the lookups with a
 * NullPointerException that names it. The root itself must be a RelativeLayout.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HolderFeedFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFeedLoading;

  @NonNull
  public final TextView tvChange;

  private HolderFeedFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlFeedLoading,
      @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlFeedLoading = rlFeedLoading;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent contributes only layout parameters; addView
    // below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_feed_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeedFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    int id;
    String missingId;
    // Any break leaves this block and lands on the throw; only the return inside completes
    // normally. For example, if progressBar is found but rl_feed_loading is not, the message ends
    // in "rlFeedLoading" and tv_change is never looked up.
    missingId: {
      id = R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_feed_loading;
      missingId = "rlFeedLoading";
      RelativeLayout rlFeedLoading = rootView.findViewById(id);
      if (rlFeedLoading == null) {
        break missingId;
      }

      id = R.id.tv_change;
      missingId = "tvChange";
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      return new HolderFeedFooterBinding((RelativeLayout) rootView, progressBar, rlFeedLoading,
          tvChange);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
