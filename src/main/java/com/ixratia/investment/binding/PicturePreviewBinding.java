/*
 * Binds a preview layout whose root is a LinearLayout. It keeps eight children: two large image
 * views of different classes, two plain ImageViews, a progress bar inside a loading
 * RelativeLayout, a Toolbar and a back ImageView. The inflate overloads inflate the layout
 * resource and hand its root to bind. bind resolves every child by ID and fails on the first
 * absent one, so all eight must exist even if a screen shows only some of them at a time. Fields
 * are final and public, so callers use them directly.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.ZoomImageView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class PicturePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SubsamplingScaleImageView; a view under iv_content of any other class makes bind fail
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final SubsamplingScaleImageView ivContent;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final MaterialProgressBar mbDown;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * A second image view, typed as ZoomImageView; both it and ivContent are required for bind to
   * succeed.
   */
  @NonNull
  public final ZoomImageView zoomImage;

  private PicturePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView ivContent, @NonNull ImageView ivDownload,
      @NonNull ImageView ivThumb, @NonNull MaterialProgressBar mbDown,
      @NonNull RelativeLayout rlLoading, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull ZoomImageView zoomImage) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivDownload = ivDownload;
    this.ivThumb = ivThumb;
    this.mbDown = mbDown;
    this.rlLoading = rlLoading;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root, which bind later
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_picture_preview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePreviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups follow the constructor's order, so with both mb_down and zoom_image absent, the
    // failure names mbDown and zoomImage is never searched.
    missingId: {
      id = R.id.iv_content;
      missingId = "ivContent";
      SubsamplingScaleImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_download;
      missingId = "ivDownload";
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      missingId = "ivThumb";
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.mb_down;
      missingId = "mbDown";
      // The assignment casts the found view to MaterialProgressBar, so a plain ProgressBar under
      // mb_down would fail here with ClassCastException.
      MaterialProgressBar mbDown = rootView.findViewById(id);
      if (mbDown == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      missingId = "rlLoading";
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.zoom_image;
      missingId = "zoomImage";
      ZoomImageView zoomImage = rootView.findViewById(id);
      if (zoomImage == null) {
        break missingId;
      }

      // Builds the instance only after all eight lookups pass; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new PicturePreviewBinding((LinearLayout) rootView, ivContent, ivDownload, ivThumb,
          mbDown, rlLoading, toolbar, toolbarBack, zoomImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
