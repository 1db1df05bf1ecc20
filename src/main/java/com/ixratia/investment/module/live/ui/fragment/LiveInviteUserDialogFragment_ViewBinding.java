/*
 * Binds the views of the invite dialog's layout to its fields and routes clicks on the confirm
 * button and on the top area to its onClick; unbind releases them again.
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

public class LiveInviteUserDialogFragment_ViewBinding implements Unbinder {
  private LiveInviteUserDialogFragment target;

  /**
   * The clickable views are kept here so that unbind can clear their listeners after the
   * fragment's fields are nulled.
   */
  private View confirmInviteView;

  private View handUpTopView;

  @UiThread
  public LiveInviteUserDialogFragment_ViewBinding(final LiveInviteUserDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_up, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_confirm_invite, "field 'tv_confirm_invite' and method 'onClick'");
    target.tv_confirm_invite = Utils.castView(view, R.id.tv_confirm_invite, "field 'tv_confirm_invite'", TextView.class);
    confirmInviteView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one is
    // handled, so a double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hand_up_top_view, "field 'hand_up_top_view' and method 'onClick'");
    target.hand_up_top_view = view;
    handUpTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvUsers'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", CustomSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveInviteUserDialogFragment target = this.target;
    // A second unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_confirm_invite = null;
    target.hand_up_top_view = null;
    target.rvUsers = null;
    target.swipeRefresh = null;

    // Clearing the listeners drops the views' references to the fragment.
    confirmInviteView.setOnClickListener(null);
    confirmInviteView = null;
    handUpTopView.setOnClickListener(null);
    handUpTopView = null;
  }
}
