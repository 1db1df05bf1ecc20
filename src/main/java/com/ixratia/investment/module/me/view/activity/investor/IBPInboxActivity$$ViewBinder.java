/*
 * Connects an IBPInboxActivity to its layout: bind finds the swipe-refresh container, the web view
 * and the title by id, fills the activity's fields, and sends back clicks to onClick through a
 * debouncing listener. The superclass binds its part first and supplies the unbinder made by
 * createUnbinder. unbind reverses this by nulling the three fields and removing the back listener.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class IBPInboxActivity$$ViewBinder<T extends IBPInboxActivity> extends BaseActivity$$ViewBinder<T> {

  protected static class IBPInboxActivityUnbinder<T extends IBPInboxActivity> extends BaseActivityUnbinder<T> {
    /**
     * Kept so unbind can detach the listener; the activity has no field for this view.
     */
    View backView;

    protected IBPInboxActivityUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);
      target.srl_bridge_webview = null;
      target.bridge_webview = null;
      target.title = null;
      backView.setOnClickListener(null);
    }
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds only while createUnbinder below returns this unbinder type.
    IBPInboxActivityUnbinder<T> unbinder = (IBPInboxActivityUnbinder<T>) super.bind(finder, target, source);
    target.srl_bridge_webview = finder.castView(finder.findRequiredView(source, R.id.srl_bridge_webview, "field 'srl_bridge_webview'"), R.id.srl_bridge_webview, "field 'srl_bridge_webview'");
    target.bridge_webview = finder.castView(finder.findRequiredView(source, R.id.bridge_webview, "field 'bridge_webview'"), R.id.bridge_webview, "field 'bridge_webview'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // If the layout lacks the back id, findRequiredView fails with this label in its message.
    unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // Rapid repeated taps on back are suppressed by the debouncing listener.
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  @Override
  protected IBPInboxActivityUnbinder<T> createUnbinder(T target) {
    return new IBPInboxActivityUnbinder<>(target);
  }
}
