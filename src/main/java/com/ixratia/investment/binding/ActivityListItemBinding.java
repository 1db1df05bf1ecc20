/*
 * Wraps the holder_activity_list layout and exposes its cover image, content container and three
 * text views as typed final fields, so callers avoid repeated lookups. Both inflate overloads end
 * in bind. bind finds every required child by id and throws on the first one that is absent.
 * Otherwise it builds the binding around the root, which must be a RelativeLayout.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ActivityListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView stateText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.stateText = stateText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout params for the root, and
   * attaching is done by hand afterwards. With attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListItemBinding bind(@NonNull View rootView) {
    // Checks the required views in order and reports the first one that is missing.
    String id;
    // Each failed lookup stores the camel-case id and breaks out of this block, skipping the
    // return and landing on the throw. For example, a layout with no iv_cover reports ivCover even
    // if other views are missing too.
    missingId: {
      ImageView coverImage = rootView.findViewById(R.id.iv_cover);
      if (coverImage == null) {
        id = "ivCover";
        break missingId;
      }
      RelativeLayout contentLayout = rootView.findViewById(R.id.rl_content);
      if (contentLayout == null) {
        id = "rlContent";
        break missingId;
      }
      TextView stateText = rootView.findViewById(R.id.tv_state);
      if (stateText == null) {
        id = "tvState";
        break missingId;
      }
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        id = "tvTime";
        break missingId;
      }
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        id = "tvTitle";
        break missingId;
      }
      return new ActivityListItemBinding((RelativeLayout) rootView, coverImage, contentLayout,
          stateText, timeText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
