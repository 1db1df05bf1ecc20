/*
 * Gives typed access to the image and progress bar of the item_chat_msg_image layout: inflate
 * builds the tree and hands its root to bind, and bind stores both views with the root or throws
 * naming the first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ChatMsgImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  private ChatMsgImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it in the next step only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgImageItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the view name reported if that view is missing.
    String missingId;
    // Breaking out skips the return and reaches the throw with the last name recorded, so a
    // missing pb_progress gives a message ending in pbProgress.
    missingId: {
      missingId = "ivImage";
      ImageView image = rootView.findViewById(R.id.iv_image);
      if (image == null) {
        break missingId;
      }

      missingId = "pbProgress";
      ProgressBar progressBar = rootView.findViewById(R.id.pb_progress);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ChatMsgImageItemBinding((RelativeLayout) rootView, image, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
