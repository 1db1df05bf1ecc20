/*
 * Binds the item_project_live_playing layout, rooted in a RelativeLayout, to typed fields for one
 * LinearLayout and two TextViews. Callers go through inflate or hand an inflated view to bind;
 * bind looks each view up by ID in field order and builds the binding only when all three are
 * found, otherwise it throws NullPointerException with the first missing field name. Because the
 * fields are final, a binding keeps pointing at the same views for its whole life.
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

public final class ItemProjectLivePlayingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItemPlaying;

  @NonNull
  public final TextView tvItemPlayingTime;

  @NonNull
  public final TextView tvItemPlayingTitle;

  /**
   * Private; bind is its only caller and has already ensured every argument is non-null.
   */
  private ItemProjectLivePlayingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llItemPlaying, @NonNull TextView tvItemPlayingTime,
      @NonNull TextView tvItemPlayingTitle) {
    this.rootView = rootView;
    this.llItemPlaying = llItemPlaying;
    this.tvItemPlayingTime = tvItemPlayingTime;
    this.tvItemPlayingTitle = tvItemPlayingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectLivePlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectLivePlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project_live_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectLivePlayingBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Example: a layout with ll_item_playing and tv_item_playing_title but no tv_item_playing_time
    // breaks out at the second lookup and throws with tvItemPlayingTime; tv_item_playing_title is
    // never searched.
    missingId: {
      missingId = "llItemPlaying";
      LinearLayout llItemPlaying = rootView.findViewById(R.id.ll_item_playing);
      if (llItemPlaying == null) {
        break missingId;
      }

      missingId = "tvItemPlayingTime";
      TextView tvItemPlayingTime = rootView.findViewById(R.id.tv_item_playing_time);
      if (tvItemPlayingTime == null) {
        break missingId;
      }

      missingId = "tvItemPlayingTitle";
      TextView tvItemPlayingTitle = rootView.findViewById(R.id.tv_item_playing_title);
      if (tvItemPlayingTitle == null) {
        break missingId;
      }

      return new ItemProjectLivePlayingBinding((RelativeLayout) rootView, llItemPlaying,
          tvItemPlayingTime, tvItemPlayingTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
