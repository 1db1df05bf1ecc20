/*
 * Exposes four children of a LinearLayout-rooted view tree: a header ImageView, a nested
 * LinearLayout and two TextViews. Instances come only from bind. The inflate overloads call bind
 * after inflating holder_live_item and optionally adding it to a parent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * View binding for the holder_live_item layout.
 */
public final class LiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout liveItem;

  @NonNull
  public final TextView activityType;

  @NonNull
  public final TextView avatarHint;

  private LiveItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImage,
      @NonNull LinearLayout liveItem, @NonNull TextView activityType,
      @NonNull TextView avatarHint) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.liveItem = liveItem;
    this.activityType = activityType;
    this.avatarHint = avatarHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by a separate addView rather than by the inflater, so parent must
    // be non-null whenever it is true. Otherwise the parent is only used for layout params.
    View root = inflater.inflate(R.layout.holder_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Breaking out of this block is the only way to reach the throw, and completing all four
    // lookups returns from inside it. If img_item_live_header is missing, missingId is still
    // "imgItemLiveHeader" and no other lookup runs.
    missing: {
      missingId = "imgItemLiveHeader";
      ImageView headerImage = rootView.findViewById(R.id.img_item_live_header);
      if (headerImage == null) {
        break missing;
      }

      missingId = "llLiveItem";
      // findViewById also matches the root itself, so if the root carries ll_live_item, liveItem
      // is the same object as rootView.
      LinearLayout liveItem = rootView.findViewById(R.id.ll_live_item);
      if (liveItem == null) {
        break missing;
      }

      missingId = "tvItemLiveActivityType";
      TextView activityType = rootView.findViewById(R.id.tv_item_live_activity_type);
      if (activityType == null) {
        break missing;
      }

      missingId = "tvItemLiveAvatarHint";
      TextView avatarHint = rootView.findViewById(R.id.tv_item_live_avatar_hint);
      if (avatarHint == null) {
        break missing;
      }

      return new LiveItemBinding((LinearLayout) rootView, headerImage, liveItem, activityType,
          avatarHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
