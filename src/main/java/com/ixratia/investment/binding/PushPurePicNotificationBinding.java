/*
 * Wraps the push_pure_pic_notification layout, a RelativeLayout root with two ImageViews. inflate
 * builds the tree, and bind looks up pushPureBigviewBanner and then pushPureBigviewExpanded by id.
 * bind fails on the first one missing; otherwise the constructor stores both with the root.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class PushPurePicNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pushPureBigviewBanner;

  @NonNull
  public final ImageView pushPureBigviewExpanded;

  private PushPurePicNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pushPureBigviewBanner, @NonNull ImageView pushPureBigviewExpanded) {
    this.rootView = rootView;
    this.pushPureBigviewBanner = pushPureBigviewBanner;
    this.pushPureBigviewExpanded = pushPureBigviewExpanded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushPurePicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushPurePicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and a possibly null parent. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.push_pure_pic_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushPurePicNotificationBinding bind(@NonNull View rootView) {
    String missingId;
    // If the banner view is absent, the expanded view is never looked up, and the message names
    // only "pushPureBigviewBanner".
    missingId: {
      missingId = "pushPureBigviewBanner";
      ImageView pushPureBigviewBanner = rootView.findViewById(R.id.push_pure_bigview_banner);
      if (pushPureBigviewBanner == null) {
        break missingId;
      }

      missingId = "pushPureBigviewExpanded";
      ImageView pushPureBigviewExpanded = rootView.findViewById(R.id.push_pure_bigview_expanded);
      if (pushPureBigviewExpanded == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws a ClassCastException.
      return new PushPurePicNotificationBinding((RelativeLayout) rootView, pushPureBigviewBanner,
          pushPureBigviewExpanded);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
