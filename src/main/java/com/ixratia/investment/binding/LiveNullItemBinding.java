/*
 * Binds the holder_live_null_item layout, whose root is a RelativeLayout, to a RelativeLayout
 * found by ID and a start text view. inflate hands the inflated root to bind. bind finds both
 * children by ID and either returns a complete binding or throws NullPointerException naming the
 * first view not found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LiveNullItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView startText;

  private LiveNullItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemLayout,
      @NonNull TextView startText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.startText = startText;
  }

  /**
   * Narrowed to RelativeLayout, matching the cast bind applies to the view it receives.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_live_null_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNullItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before searching for it, so the
    // exception below can report which required view is missing.
    String missingId;
    missingId: {
      missingId = "rlLiveNullItem";
      RelativeLayout itemLayout = rootView.findViewById(R.id.rl_live_null_item);
      // If both children are absent, the message names only "rlLiveNullItem", since the search
      // stops at the first miss.
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "tvItemLiveNullStart";
      TextView startText = rootView.findViewById(R.id.tv_item_live_null_start);
      if (startText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A view of any other type passed to bind throws
      // ClassCastException here rather than the missing-view exception.
      return new LiveNullItemBinding((RelativeLayout) rootView, itemLayout, startText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
