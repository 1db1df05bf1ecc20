/*
 * Binds ContainerActivity's title bar layout and wires the toolbar back and close buttons to
 * finishAct; unbind releases those references and listeners. Construction and unbind both chain to
 * the BaseActivity binding, so the parent's views are bound first and released last.
 */
package com.ixratia.investment.base.container;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class ContainerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContainerActivity target;

  private View viewToolbarBack;

  private View viewToolbarClose;

  @UiThread
  public ContainerActivity_ViewBinding(ContainerActivity target) {
    // Searches the window's decor view for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContainerActivity_ViewBinding(final ContainerActivity target, View source) {
    super(target, source);

    this.target = target;

    // The findRequired calls throw when the id is missing, with the given description in the
    // message.
    target.titleRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_bar_root, "field 'titleRootLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'finishAct'");
    viewToolbarBack = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the next main-thread
    // pass, so a quick double tap cannot call finishAct twice within that gap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finishAct(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close, "method 'finishAct'");
    viewToolbarClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finishAct(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContainerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRootLayout = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarClose.setOnClickListener(null);
    viewToolbarClose = null;

    super.unbind();
  }
}
