/*
 * Binds the holder_hint_refresh layout, whose root must be a FrameLayout holding a TextView with
 * ID tv_hint_refresh. inflate builds the tree, and bind checks for that TextView before
 * constructing the binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HintRefreshHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHintRefresh;

  private HintRefreshHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvHintRefresh) {
    this.rootView = rootView;
    this.tvHintRefresh = tvHintRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintRefreshHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintRefreshHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens through addView when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_hint_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintRefreshHolderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single lookup, the block either returns a binding or breaks to the throw with
    // missingId set to tvHintRefresh.
    missingId: {
      id = R.id.tv_hint_refresh;
      missingId = "tvHintRefresh";
      TextView tvHintRefresh = rootView.findViewById(id);
      if (tvHintRefresh == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new HintRefreshHolderBinding((FrameLayout) rootView, tvHintRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
