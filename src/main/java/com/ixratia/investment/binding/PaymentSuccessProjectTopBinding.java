/*
 * Binds a LinearLayout-rooted layout to final fields for a VideoView, an ImageView, a
 * MaterialProgressBar and two TextViews. inflate builds the view tree from the layout resource and
 * delegates to bind. bind looks up the five views in declaration order and builds the binding only
 * if all of them exist, otherwise it throws naming the first one missing. The binding holds
 * references only and does not start playback or change progress itself.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class PaymentSuccessProjectTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as VideoView, so the view with ID iv_video must be a VideoView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final VideoView ivVideo;

  @NonNull
  public final ImageView ivVideoShadow;

  @NonNull
  public final MaterialProgressBar loadingProgress;

  @NonNull
  public final TextView tvCompleteProject;

  @NonNull
  public final TextView tvKnowBpService;

  /**
   * Only bind calls this, after each of the five lookups has returned non-null.
   */
  private PaymentSuccessProjectTopBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView ivVideo, @NonNull ImageView ivVideoShadow,
      @NonNull MaterialProgressBar loadingProgress, @NonNull TextView tvCompleteProject,
      @NonNull TextView tvKnowBpService) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.ivVideoShadow = ivVideoShadow;
    this.loadingProgress = loadingProgress;
    this.tvCompleteProject = tvCompleteProject;
    this.tvKnowBpService = tvKnowBpService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessProjectTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSuccessProjectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; with attachToRoot true the inflater would
    // return the parent instead of the new root.
    View root = inflater.inflate(R.layout.view_payment_success_project_top, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, provided its root is a LinearLayout.
   */
  @NonNull
  public static PaymentSuccessProjectTopBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its name.
    String id;
    missingId: {
      VideoView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        id = "ivVideo";
        break missingId;
      }

      ImageView ivVideoShadow = rootView.findViewById(R.id.iv_video_shadow);
      if (ivVideoShadow == null) {
        id = "ivVideoShadow";
        break missingId;
      }

      // Example: if loading_progress is absent, the two earlier lookups succeed, the message ends
      // in loadingProgress, and neither TextView is looked up.
      MaterialProgressBar loadingProgress = rootView.findViewById(R.id.loading_progress);
      if (loadingProgress == null) {
        id = "loadingProgress";
        break missingId;
      }

      TextView tvCompleteProject = rootView.findViewById(R.id.tv_complete_project);
      if (tvCompleteProject == null) {
        id = "tvCompleteProject";
        break missingId;
      }

      TextView tvKnowBpService = rootView.findViewById(R.id.tv_know_bp_service);
      if (tvKnowBpService == null) {
        id = "tvKnowBpService";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // five views were found.
      return new PaymentSuccessProjectTopBinding((LinearLayout) rootView, ivVideo, ivVideoShadow,
          loadingProgress, tvCompleteProject, tvKnowBpService);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
