/*
 * Binds the activity_pic_choose layout under a RelativeLayout root, exposing camera, gallery and
 * cancel labels, a choice container, an inner RelativeLayout and a progress area. inflate produces
 * the root and defers to bind. bind resolves the six children in declaration order and builds the
 * holder only when all are present; otherwise it throws with the first missing name.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class PicChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chooseView;

  @NonNull
  public final RelativeLayout loadProgressRl;

  @NonNull
  public final TextView picCamera;

  @NonNull
  public final TextView picCancel;

  /**
   * Typed as RelativeLayout, so the view with id pic_choose_ll must be a RelativeLayout or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout picChooseLl;

  @NonNull
  public final TextView picGallery;

  private PicChooseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout chooseView,
      @NonNull RelativeLayout loadProgressRl, @NonNull TextView picCamera,
      @NonNull TextView picCancel, @NonNull RelativeLayout picChooseLl,
      @NonNull TextView picGallery) {
    this.rootView = rootView;
    this.chooseView = chooseView;
    this.loadProgressRl = loadProgressRl;
    this.picCamera = picCamera;
    this.picCancel = picCancel;
    this.picChooseLl = picChooseLl;
    this.picGallery = picGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes have
    // nothing to generate params from, so callers adding the view later should supply their own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pic_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicChooseBinding bind(@NonNull View rootView) {
    String missingName;
    // Lookup order fixes which failure is reported. If both pic_camera and pic_gallery are absent,
    // only "picCamera" appears in the exception, because the block exits at the first miss.
    missingId: {
      missingName = "chooseView";
      LinearLayout chooseView = rootView.findViewById(R.id.choose_view);
      if (chooseView == null) {
        break missingId;
      }

      missingName = "loadProgressRl";
      RelativeLayout loadProgressRl = rootView.findViewById(R.id.load_progress_rl);
      if (loadProgressRl == null) {
        break missingId;
      }

      missingName = "picCamera";
      TextView picCamera = rootView.findViewById(R.id.pic_camera);
      if (picCamera == null) {
        break missingId;
      }

      missingName = "picCancel";
      TextView picCancel = rootView.findViewById(R.id.pic_cancel);
      if (picCancel == null) {
        break missingId;
      }

      missingName = "picChooseLl";
      RelativeLayout picChooseLl = rootView.findViewById(R.id.pic_choose_ll);
      if (picChooseLl == null) {
        break missingId;
      }

      missingName = "picGallery";
      TextView picGallery = rootView.findViewById(R.id.pic_gallery);
      if (picGallery == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the binding wraps whatever view was passed in;
      // calling bind on a non-RelativeLayout root throws ClassCastException.
      return new PicChooseBinding((RelativeLayout) rootView, chooseView, loadProgressRl, picCamera,
          picCancel, picChooseLl, picGallery);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
