/*
 * Connects PosterPreviewActivity's annotated view fields and its two toolbar click handlers to
 * views in the layout, and undoes that in unbind. The constructor looks up each required view by
 * id and stores it in the matching activity field. It also gives the back and confirm toolbar
 * views listeners that forward to the activity's onClick. unbind clears the same fields and
 * listeners and may run only once.
 */
package com.ixratia.investment.module.live.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class PosterPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private PosterPreviewActivity target;

  private View toolbarBackView;
  private View toolbarConfirmView;

  @UiThread
  public PosterPreviewActivity_ViewBinding(PosterPreviewActivity target) {
    // Without an explicit source view, every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterPreviewActivity_ViewBinding(final PosterPreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout must contain every id below.
    target.iv_poster_image = Utils.findRequiredViewAsType(source, R.id.iv_poster_image, "field 'iv_poster_image'", ImageView.class);
    target.sv_post = Utils.findRequiredViewAsType(source, R.id.sv_post, "field 'sv_post'", NestedScrollView.class);
    target.ll_post = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'll_post'", LinearLayout.class);
    target.poster_title = Utils.findRequiredViewAsType(source, R.id.poster_title, "field 'poster_title'", TextView.class);
    target.poster_start_time = Utils.findRequiredViewAsType(source, R.id.poster_start_time, "field 'poster_start_time'", TextView.class);
    target.tv_poster_live_detail = Utils.findRequiredViewAsType(source, R.id.tv_poster_live_detail, "field 'tv_poster_live_detail'", TextView.class);
    target.rv_poster_guest = Utils.findRequiredViewAsType(source, R.id.rv_poster_guest, "field 'rv_poster_guest'", RecyclerView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    View view;
    // Both toolbar views get a ButterKnife DebouncingOnClickListener that forwards to the same
    // onClick, which tells them apart by view id. The views are kept here so unbind can detach the
    // listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_confirm, "method 'onClick'");
    toolbarConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PosterPreviewActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_poster_image = null;
    target.sv_post = null;
    target.ll_post = null;
    target.poster_title = null;
    target.poster_start_time = null;
    target.tv_poster_live_detail = null;
    target.rv_poster_guest = null;
    target.iv_qr = null;

    // Each anonymous listener refers to the activity, so detaching it drops that reference from
    // the view.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarConfirmView.setOnClickListener(null);
    toolbarConfirmView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
