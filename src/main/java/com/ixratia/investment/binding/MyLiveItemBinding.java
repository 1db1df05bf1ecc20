/*
 * Binds the holder_my_live_item layout, exposing its RelativeLayout root and seven required
 * children under short field names such as cover and title. inflate creates the view tree and
 * hands it to bind. bind looks up each child by its layout ID, passes them to the constructor in
 * the constructor's parameter order, and throws on the first child that is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class MyLiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The parameters list cover before avatarLayout, the reverse of the field order. Any caller must
   * follow this parameter order, as bind does.
   */
  private MyLiveItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull LinearLayout avatarLayout, @NonNull RelativeLayout content,
      @NonNull TextView orderNum, @NonNull TextView state, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.cover = cover;
    this.content = content;
    this.orderNum = orderNum;
    this.state = state;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only gives layout parameters unless attachToParent
    // is true. In that case parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.holder_my_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLiveItemBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    missingId: {
      // The names stored here are the camelCase forms of the layout IDs, not the field names. An
      // error for a missing iv_cover therefore says ivCover, even though the field is called
      // cover.
      missingId = "ivCover";
      ImageView cover = rootView.findViewById(R.id.iv_cover);
      if (cover == null) {
        break missingId;
      }

      missingId = "llItemAvatar";
      LinearLayout llItemAvatar = rootView.findViewById(R.id.ll_item_avatar);
      if (llItemAvatar == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "tvOrderNum";
      TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Local names such as llItemAvatar and rlContent map to the fields avatarLayout and content.
      // The cast requires a RelativeLayout root.
      return new MyLiveItemBinding((RelativeLayout) rootView, cover, llItemAvatar, rlContent,
          tvOrderNum, tvState, tvTime, tvTitle);
    }
    // For example, with rl_content absent, cover and llItemAvatar are found first and the message
    // ends with rlContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
