/*
 * Binds the two views of holder_live_activity_item, an image and a title text, under a
 * RelativeLayout root. inflate builds the layout and calls bind, which looks both views up by id.
 * bind either returns a binding holding all three references or throws, naming the first view not
 * found.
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

public final class HolderLiveActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLiveActivity;

  @NonNull
  public final TextView tvLiveActivityTitle;

  /**
   * Reached only through bind, so both view fields are non-null.
   */
  private HolderLiveActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLiveActivity, @NonNull TextView tvLiveActivityTitle) {
    this.rootView = rootView;
    this.imgLiveActivity = imgLiveActivity;
    this.tvLiveActivityTitle = tvLiveActivityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLiveActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLiveActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_live_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLiveActivityItemBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the error.
    String missingId;
    // If imgLiveActivity is missing, the break leaves missingId as "imgLiveActivity" and the title
    // lookup is skipped.
    missingId: {
      missingId = "imgLiveActivity";
      ImageView imgLiveActivity = rootView.findViewById(R.id.img_live_activity);
      if (imgLiveActivity == null) {
        break missingId;
      }

      missingId = "tvLiveActivityTitle";
      TextView tvLiveActivityTitle = rootView.findViewById(R.id.tv_live_activity_title);
      if (tvLiveActivityTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new HolderLiveActivityItemBinding((RelativeLayout) rootView, imgLiveActivity,
          tvLiveActivityTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
