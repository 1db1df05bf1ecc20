/*
 * Butter Knife binding for the feedback screen. It fills the web view, the more button and the
 * refresh layout fields, and routes clicks on web_more, card_view and toolbar_back to the
 * activity's onClick through debouncing listeners. It keeps each clicked view so unbind can remove
 * its listener after clearing the activity's fields, and then unbinds the base binding.
 */
package com.ixratia.investment.module.me.common.view.activity;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;

public class FeedBackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedBackActivity target;

  private View cardView;

  private View webMoreView;

  private View toolbarBackView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.bridge_webview = Utils.findRequiredViewAsType(source, R.id.bridge_webview, "field 'bridge_webview'", LocalBridgeWebView.class);
    // web_more is looked up once and serves both as the field and as a click source; castView
    // throws with the field description if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.web_more, "field 'web_more' and method 'onClick'");
    target.web_more = Utils.castView(view, R.id.web_more, "field 'web_more'", ImageView.class);
    webMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.srl_bridge_webview = Utils.findRequiredViewAsType(source, R.id.srl_bridge_webview, "field 'srl_bridge_webview'", SwipeRefreshLayout.class);
    // card_view and toolbar_back are click sources only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onClick'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bridge_webview = null;
    target.web_more = null;
    target.srl_bridge_webview = null;

    // Each listener is removed through the view kept here, because the activity's web_more field
    // was already set to null above.
    webMoreView.setOnClickListener(null);
    webMoreView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    super.unbind();
  }
}
