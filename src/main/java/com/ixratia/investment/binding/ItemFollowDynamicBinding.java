/*
 * Binds a follow-feed item under a RelativeLayout root: a CompanyAvatar header image, an inner
 * RelativeLayout, and text views for follow, name, time and unfollow. The one-argument inflate
 * calls the three-argument one with no parent; that one inflates without attaching, attaches on
 * request, then binds. bind finds the six views in declaration order and throws on the first one
 * not found, so callers get either a complete binding or an exception.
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
import com.ixratia.investment.widget.CompanyAvatar;

public final class ItemFollowDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CompanyAvatar imgDynamicHeader;

  /**
   * findViewById also matches the view it is called on. This lookup therefore succeeds when
   * item_follow_dynamic is the ID of the root itself, and in that case this field and root are the
   * same object.
   */
  @NonNull
  public final RelativeLayout itemFollowDynamic;

  @NonNull
  public final TextView tvDynamicFollow;

  @NonNull
  public final TextView tvDynamicName;

  @NonNull
  public final TextView tvDynamicTime;

  @NonNull
  public final TextView tvDynamicUnfollow;

  private ItemFollowDynamicBinding(@NonNull RelativeLayout root,
      @NonNull CompanyAvatar imgDynamicHeader, @NonNull RelativeLayout itemFollowDynamic,
      @NonNull TextView tvDynamicFollow, @NonNull TextView tvDynamicName,
      @NonNull TextView tvDynamicTime, @NonNull TextView tvDynamicUnfollow) {
    this.root = root;
    this.imgDynamicHeader = imgDynamicHeader;
    this.itemFollowDynamic = itemFollowDynamic;
    this.tvDynamicFollow = tvDynamicFollow;
    this.tvDynamicName = tvDynamicName;
    this.tvDynamicTime = tvDynamicTime;
    this.tvDynamicUnfollow = tvDynamicUnfollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFollowDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws a NullPointerException,
    // so the flag only has effect when a parent is given.
    View root = inflater.inflate(R.layout.item_follow_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowDynamicBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "imgDynamicHeader";
      CompanyAvatar imgDynamicHeader = rootView.findViewById(R.id.img_dynamic_header);
      if (imgDynamicHeader == null) {
        break missingId;
      }

      missingId = "itemFollowDynamic";
      RelativeLayout itemFollowDynamic = rootView.findViewById(R.id.item_follow_dynamic);
      if (itemFollowDynamic == null) {
        break missingId;
      }

      missingId = "tvDynamicFollow";
      TextView tvDynamicFollow = rootView.findViewById(R.id.tv_dynamic_follow);
      if (tvDynamicFollow == null) {
        break missingId;
      }

      missingId = "tvDynamicName";
      TextView tvDynamicName = rootView.findViewById(R.id.tv_dynamic_name);
      if (tvDynamicName == null) {
        break missingId;
      }

      missingId = "tvDynamicTime";
      TextView tvDynamicTime = rootView.findViewById(R.id.tv_dynamic_time);
      if (tvDynamicTime == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_dynamic_unfollow is absent, all five earlier views
      // were found, yet the call still throws with "tvDynamicUnfollow".
      missingId = "tvDynamicUnfollow";
      TextView tvDynamicUnfollow = rootView.findViewById(R.id.tv_dynamic_unfollow);
      if (tvDynamicUnfollow == null) {
        break missingId;
      }

      return new ItemFollowDynamicBinding((RelativeLayout) rootView, imgDynamicHeader,
          itemFollowDynamic, tvDynamicFollow, tvDynamicName, tvDynamicTime, tvDynamicUnfollow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
