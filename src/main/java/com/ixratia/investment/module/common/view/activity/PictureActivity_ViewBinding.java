/*
 * Wires PictureActivity's bound fields and its click handler to views under a given root. The
 * constructor looks up choose_view, load_progress_rl and the four clickable views, failing through
 * findRequiredView if any is absent. Each click is routed through a DebouncingOnClickListener to
 * onClick, and unbind undoes all of this exactly once.
 */
package com.ixratia.investment.module.common.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class PictureActivity_ViewBinding implements Unbinder {
  private PictureActivity target;

  private View picChooseLlView;
  private View picGalleryView;
  private View picCancelView;
  private View picCameraView;

  @UiThread
  public PictureActivity_ViewBinding(PictureActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureActivity_ViewBinding(final PictureActivity target, View source) {
    this.target = target;

    target.choose_view = Utils.findRequiredView(source, R.id.choose_view, "field 'choose_view'");
    target.load_progress_rl = Utils.findRequiredView(source, R.id.load_progress_rl, "field 'load_progress_rl'");
    View view;
    view = Utils.findRequiredView(source, R.id.pic_choose_ll, "method 'onClick'");
    picChooseLlView = view;
    // A debouncing listener filters out rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_camera, "method 'onClick'");
    picCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_gallery, "method 'onClick'");
    picGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_cancel, "method 'onClick'");
    picCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choose_view = null;
    target.load_progress_rl = null;

    picChooseLlView.setOnClickListener(null);
    picChooseLlView = null;
    picCameraView.setOnClickListener(null);
    picCameraView = null;
    picGalleryView.setOnClickListener(null);
    picGalleryView = null;
    picCancelView.setOnClickListener(null);
    picCancelView = null;
  }
}
