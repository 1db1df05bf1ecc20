/*
 * Attaches debounced click handlers to the four status views so each click reaches
 * OrderFliterPopupWindow.onClick, and detaches them on unbind. tv_empty is not bound here, so it
 * keeps the listener set in the popup's constructor.
 */
package com.ixratia.investment.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

/**
 * Keeps each bound view so unbind can clear exactly the listeners it set.
 */
public class OrderFliterPopupWindow_ViewBinding implements Unbinder {
  private OrderFliterPopupWindow target;

  private View viewStatusAll;

  private View viewStatusWait;

  private View viewStatusFinish;

  private View viewStatusClose;

  /**
   * Each setOnClickListener here replaces the listener the popup's constructor set on the same
   * view.
   */
  @UiThread
  public OrderFliterPopupWindow_ViewBinding(OrderFliterPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_status_all, "method 'onClick'");
    viewStatusAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_wait, "method 'onClick'");
    viewStatusWait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_finish, "method 'onClick'");
    viewStatusFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_close, "method 'onClick'");
    viewStatusClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing listeners and references drops the views' hold on target.
    viewStatusAll.setOnClickListener(null);
    viewStatusAll = null;
    viewStatusWait.setOnClickListener(null);
    viewStatusWait = null;
    viewStatusFinish.setOnClickListener(null);
    viewStatusFinish = null;
    viewStatusClose.setOnClickListener(null);
    viewStatusClose = null;
  }
}
