/*
 * Binds the poster template item, a RelativeLayout root with an ImageView and an inner
 * RelativeLayout, to typed final fields. inflate builds the layout and hands its root to bind.
 * bind finds both children before calling the private constructor, so a returned binding never
 * holds null.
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

public final class PosterTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlPoster;

  private PosterTemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlPoster) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlPoster = rlPoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for its layout params; addView below adds the view when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_poster_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterTemplateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_pic;
      // If iv_pic is absent, bind stops at this first check and throws with a message ending in
      // ivPic, without looking up rl_poster.
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        missingName = "ivPic";
        break missingId;
      }

      id = R.id.rl_poster;
      RelativeLayout rlPoster = rootView.findViewById(id);
      if (rlPoster == null) {
        missingName = "rlPoster";
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new PosterTemplateBinding((RelativeLayout) rootView, ivPic, rlPoster);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
