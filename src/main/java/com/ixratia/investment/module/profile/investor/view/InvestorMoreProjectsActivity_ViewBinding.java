/*
 * Connects InvestorMoreProjectsActivity's iv_filter, recyclerView and swipeRefreshLayout fields to
 * views found under a root view. Clicks on iv_filter and toolbar_back are sent to the activity's
 * onClick through debouncing listeners. The constructor that takes only the activity uses the
 * window's decor view as the root, and a missing required id throws with the field or method named
 * in the message. unbind clears the fields and detaches the listeners, and a second call throws.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class InvestorMoreProjectsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private InvestorMoreProjectsActivity target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View viewFilter;

  private View viewToolbarBack;

  @UiThread
  public InvestorMoreProjectsActivity_ViewBinding(InvestorMoreProjectsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestorMoreProjectsActivity_ViewBinding(final InvestorMoreProjectsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // iv_filter is both a field and a click target, so it is fetched as a View, cast and kept.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'onClick'");
    target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    viewFilter = view;
    // The debouncing listener drops clicks that follow too closely, so a fast double tap opens
    // only one filter sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // toolbar_back is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvestorMoreProjectsActivity target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_filter = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;

    // The superclass unbinds its own views after this class has finished.
    super.unbind();
  }
}
