/*
 * Connects an IBPDetailActivity to its layout: bind finds the web view, the title text and the
 * swipe-refresh container by id and stores them in the activity's fields, then sends clicks on the
 * back view to the activity's onClick. The superclass bind runs first and returns the unbinder
 * that bind extends. Later, unbind lets the superclass clear its part first, then nulls these same
 * fields and removes the back listener.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class IBPDetailActivity$$ViewBinder<T extends IBPDetailActivity> extends BaseActivity$$ViewBinder<T> {

  protected static class IBPDetailActivityUnbinder<T extends IBPDetailActivity> extends BaseActivityUnbinder<T> {
    /**
     * Held here only so unbind can detach the click listener, because the activity keeps no field
     * for the back view.
     */
    View backView;

    protected IBPDetailActivityUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);
      target.bridge_webview = null;
      target.title = null;
      target.srl_bridge_webview = null;
      backView.setOnClickListener(null);
    }
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast assumes the superclass returns the object built by createUnbinder below, so that
    // override and this cast must change together.
    IBPDetailActivityUnbinder<T> unbinder = (IBPDetailActivityUnbinder<T>) super.bind(finder, target, source);
    target.bridge_webview = finder.castView(finder.findRequiredView(source, R.id.bridge_webview, "field 'bridge_webview'"), R.id.bridge_webview, "field 'bridge_webview'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.srl_bridge_webview = finder.castView(finder.findRequiredView(source, R.id.srl_bridge_webview, "field 'srl_bridge_webview'"), R.id.srl_bridge_webview, "field 'srl_bridge_webview'");
    // findRequiredView fails with this label in its message if the layout has no view with the
    // back id.
    unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // The debouncing listener suppresses rapid repeated clicks, so a double tap on back reaches
    // onClick once.
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  @Override
  protected IBPDetailActivityUnbinder<T> createUnbinder(T target) {
    return new IBPDetailActivityUnbinder<>(target);
  }
}
