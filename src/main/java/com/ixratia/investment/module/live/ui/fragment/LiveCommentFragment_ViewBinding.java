/*
 * Binds the refresh layout, list and unread banner of LiveCommentFragment on top of the bindings
 * of the list fragment base. The constructor lets the base bind its own views first. unbind clears
 * this class's three fields before delegating to the base, and like the base it throws on a second
 * call.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class LiveCommentFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private LiveCommentFragment target;

  @UiThread
  public LiveCommentFragment_ViewBinding(LiveCommentFragment target, View source) {
    // The base binding runs first, so its fields are already set when these lookups start.
    super(target, source);

    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_live_comment_unread, "field 'tvUnread'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.tvUnread = null;

    // The base is cleared last, after this class has dropped its own target and fields.
    super.unbind();
  }
}
