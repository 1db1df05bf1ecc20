/*
 * Binds views from an inflated layout into a LiveCommentReviewDialogFragment's fields and sends
 * clicks on two views to its onClick. The constructor runs on the UI thread; unbind clears the
 * fields and listeners and may run only once.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;

public class LiveCommentReviewDialogFragment_ViewBinding implements Unbinder {
  private LiveCommentReviewDialogFragment target;

  private View unreadView;

  private View topView;

  @UiThread
  public LiveCommentReviewDialogFragment_ViewBinding(final LiveCommentReviewDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, citing the quoted description, if the id is missing or the view has
    // another type.
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvUsers'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", CustomSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_live_invite_unread, "field 'tvUnread' and method 'onClick'");
    target.tvUnread = Utils.castView(view, R.id.tv_live_invite_unread, "field 'tvUnread'", TextView.class);
    unreadView = view;
    // The debouncing listener drops rapid repeat clicks before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets no field; topView keeps it only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.hand_up_top_view, "method 'onClick'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCommentReviewDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above.
    this.target = null;

    target.rvUsers = null;
    target.swipeRefresh = null;
    target.tvUnread = null;

    // Detaching the listeners drops their captured reference to the fragment.
    unreadView.setOnClickListener(null);
    unreadView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
