/*
 * Binds the live-playing list item: a RelativeLayout root with two LinearLayouts, an inner
 * RelativeLayout and five TextViews for source, order, time, title and watcher count. inflate
 * creates the item, attaches it on request, and gives the root to bind, which resolves all eight
 * children one at a time. The binding is constructed only after every lookup succeeds, so a
 * returned binding never has a null field.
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

public final class LivePlayingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout playingLayout;

  @NonNull
  public final LinearLayout playingTypeLayout;

  /**
   * A child RelativeLayout found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout playingItemLayout;

  @NonNull
  public final TextView activitySource;

  @NonNull
  public final TextView liveOrder;

  @NonNull
  public final TextView playingTime;

  @NonNull
  public final TextView playingTitle;

  @NonNull
  public final TextView playingWatcher;

  private LivePlayingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout playingLayout, @NonNull LinearLayout playingTypeLayout,
      @NonNull RelativeLayout playingItemLayout, @NonNull TextView activitySource,
      @NonNull TextView liveOrder, @NonNull TextView playingTime, @NonNull TextView playingTitle,
      @NonNull TextView playingWatcher) {
    this.rootView = rootView;
    this.playingLayout = playingLayout;
    this.playingTypeLayout = playingTypeLayout;
    this.playingItemLayout = playingItemLayout;
    this.activitySource = activitySource;
    this.liveOrder = liveOrder;
    this.playingTime = playingTime;
    this.playingTitle = playingTitle;
    this.playingWatcher = playingWatcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlayingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlayingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so that bind receives the item root; a given parent only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.item_live_playing, parent, false);
    // attachToParent with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlayingItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores the name before its lookup and breaks out on null, leaving that name for
    // the message after the block.
    missingId: {
      missingId = "llItemPlaying";
      LinearLayout playingLayout = rootView.findViewById(R.id.ll_item_playing);
      if (playingLayout == null) {
        break missingId;
      }

      missingId = "llItemPlayingType";
      LinearLayout playingTypeLayout = rootView.findViewById(R.id.ll_item_playing_type);
      if (playingTypeLayout == null) {
        break missingId;
      }

      missingId = "rlItemPlaying";
      RelativeLayout playingItemLayout = rootView.findViewById(R.id.rl_item_playing);
      if (playingItemLayout == null) {
        break missingId;
      }

      missingId = "tvItemActivitySource";
      TextView activitySource = rootView.findViewById(R.id.tv_item_activity_source);
      if (activitySource == null) {
        break missingId;
      }

      // If the five views before this one resolve but tv_item_live_order is absent, the block
      // exits here and the message is "Missing required view with ID: tvItemLiveOrder"; later
      // lookups are skipped.
      missingId = "tvItemLiveOrder";
      TextView liveOrder = rootView.findViewById(R.id.tv_item_live_order);
      if (liveOrder == null) {
        break missingId;
      }

      missingId = "tvItemPlayingTime";
      TextView playingTime = rootView.findViewById(R.id.tv_item_playing_time);
      if (playingTime == null) {
        break missingId;
      }

      missingId = "tvItemPlayingTitle";
      TextView playingTitle = rootView.findViewById(R.id.tv_item_playing_title);
      if (playingTitle == null) {
        break missingId;
      }

      missingId = "tvItemPlayingWatcher";
      TextView playingWatcher = rootView.findViewById(R.id.tv_item_playing_watcher);
      if (playingWatcher == null) {
        break missingId;
      }

      // The root cast assumes the item's top view is a RelativeLayout; any other type fails with
      // ClassCastException after all eight lookups have passed.
      return new LivePlayingItemBinding((RelativeLayout) rootView, playingLayout, playingTypeLayout,
          playingItemLayout, activitySource, liveOrder, playingTime, playingTitle, playingWatcher);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
