/*
 * Connects BusinessInfoActivity's annotated fields to views in its layout and routes clicks on the
 * back-to-top, toolbar back and toolbar close views to the activity's onClick. The clicked views
 * are kept so that unbind can detach their listeners. It also clears the target's fields and then
 * lets the base binding release its own references.
 */
package com.ixratia.investment.module.project.profile.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BusinessInfoActivity_ViewBinding extends BaseActivity_ViewBinding {

  private BusinessInfoActivity target;

  /**
   * These are held only so that unbind can remove the listeners, because the activity fields do
   * not keep the toolbar views.
   */
  private View backToTopView;
  private View toolbarBackView;
  private View toolbarCloseView;

  @UiThread
  public BusinessInfoActivity_ViewBinding(BusinessInfoActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessInfoActivity_ViewBinding(final BusinessInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_profile, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", MaterialProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Fails with an exception naming the field and method if the layout lacks this view. One
    // lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'iv_back_to_top' and method 'onClick'");
    target.iv_back_to_top = Utils.castView(view, R.id.iv_back_to_top, "field 'iv_back_to_top'", ImageView.class);
    backToTopView = view;
    // Each listener forwards to the same target.onClick, which tells the sources apart by view id;
    // the debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close, "method 'onClick'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessInfoActivity target = this.target;
    // A second call fails here, because target is nulled before any other clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
    target.toolbar = null;
    target.iv_back_to_top = null;

    // Listeners capture target, so they are removed to stop the views from keeping the activity
    // reachable.
    backToTopView.setOnClickListener(null);
    backToTopView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;

    super.unbind();
  }
}
