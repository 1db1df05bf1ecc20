/*
 * Binds PicturePreviewActivity's annotated fields to views in a layout and routes clicks on
 * iv_download and toolbar_back to its click method. The one-argument constructor binds against the
 * activity window's decor view. unbind undoes every step and may run only once.
 */
package com.ixratia.investment.module.message.chatManager.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.ZoomImageView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class PicturePreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PicturePreviewActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field is cleared;
   * toolbar_back has no field, so viewToolbarBack is its only reference.
   */
  private View viewIvDownload;

  private View viewToolbarBack;

  @UiThread
  public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicturePreviewActivity_ViewBinding(final PicturePreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that message.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", SubsamplingScaleImageView.class);
    target.zoom_image = Utils.findRequiredViewAsType(source, R.id.zoom_image, "field 'zoom_image'", ZoomImageView.class);
    // iv_download serves both the ivDownload field and the click handler, so it is found once,
    // then cast and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'click'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    viewIvDownload = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.mb_down = Utils.findRequiredViewAsType(source, R.id.mb_down, "field 'mb_down'", MaterialProgressBar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'click'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    PicturePreviewActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.zoom_image = null;
    target.ivDownload = null;
    target.ivThumb = null;
    target.rlLoading = null;
    target.mb_down = null;

    viewIvDownload.setOnClickListener(null);
    viewIvDownload = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;

    super.unbind();
  }
}
