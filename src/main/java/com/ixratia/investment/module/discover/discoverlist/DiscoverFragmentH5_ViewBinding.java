/*
 * Binds the DiscoverFragmentH5 layout views to its annotated fields and routes the retry and
 * search clicks to its onClick. Every lookup is required, so a missing id fails at bind time;
 * unbind nulls the fields, removes the click listeners and throws if called twice.
 */
package com.ixratia.investment.module.discover.discoverlist;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class DiscoverFragmentH5_ViewBinding implements Unbinder {
  private DiscoverFragmentH5 target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View retryView;

  private View searchView;

  @UiThread
  public DiscoverFragmentH5_ViewBinding(final DiscoverFragmentH5 target, View source) {
    this.target = target;

    View view;
    target.srl_bridge_webview = Utils.findRequiredViewAsType(source, R.id.srl_bridge_webview, "field 'srl_bridge_webview'", SwipeRefreshLayout.class);
    target.content_rl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'content_rl'", RelativeLayout.class);
    target.empty_ll = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'empty_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tv_retry' and method 'onClick'");
    target.tv_retry = Utils.castView(view, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    retryView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so onClick is not
    // run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.frag_dis_h5_ll = Utils.findRequiredViewAsType(source, R.id.frag_dis_h5_ll, "field 'frag_dis_h5_ll'", LinearLayout.class);
    // search_view has no field and is kept here only to clear its listener.
    view = Utils.findRequiredView(source, R.id.search_view, "method 'onClick'");
    searchView = view;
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
    DiscoverFragmentH5 target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_bridge_webview = null;
    target.content_rl = null;
    target.empty_ll = null;
    target.tv_retry = null;
    target.frag_dis_h5_ll = null;

    retryView.setOnClickListener(null);
    retryView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
