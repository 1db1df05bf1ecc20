/*
 * Binds and releases AutoReplyFragment's two views. The constructor looks up both ids in the
 * inflated source view and casts them, and fails if either is missing or of another type. unbind
 * nulls both fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.ixratia.investment.module.message.chatManager.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class AutoReplyFragment_ViewBinding implements Unbinder {
  private AutoReplyFragment target;

  @UiThread
  public AutoReplyFragment_ViewBinding(AutoReplyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoReplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
