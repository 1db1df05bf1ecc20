/*
 * Binds the logo screen layout, which has a RelativeLayout root holding an image, a SurfaceView, a
 * second image and two text views. Both inflate overloads inflate the layout and pass its root to
 * bind. bind fetches each child by ID and throws NullPointerException naming the first one
 * missing, or else returns the filled binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LogoBinding implements ViewBinding {
  /**
   * RelativeLayout because bind casts the root to that type; getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final SurfaceView ivVideo;

  @NonNull
  public final ImageView ivVideoSound;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvJump;

  private LogoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAd,
      @NonNull SurfaceView ivVideo, @NonNull ImageView ivVideoSound, @NonNull TextView tvExit,
      @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivVideo = ivVideo;
    this.ivVideoSound = ivVideoSound;
    this.tvExit = tvExit;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must attach it, for example as an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here, and addView below attaches the root, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its name goes into the error message.
    int id;
    String name;
    missingId: {
      id = R.id.iv_ad;
      name = "ivAd";
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_video;
      name = "ivVideo";
      // Because the target type is inferred, the view with this ID must be a SurfaceView; any
      // other class throws ClassCastException at this assignment.
      SurfaceView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_sound;
      name = "ivVideoSound";
      ImageView ivVideoSound = rootView.findViewById(id);
      if (ivVideoSound == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      name = "tvExit";
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      name = "tvJump";
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here after every lookup has
      // succeeded.
      return new LogoBinding((RelativeLayout) rootView, ivAd, ivVideo, ivVideoSound, tvExit,
          tvJump);
    }
    // Checks follow field order, so with ivVideoSound and tvJump both absent the message names
    // ivVideoSound.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
