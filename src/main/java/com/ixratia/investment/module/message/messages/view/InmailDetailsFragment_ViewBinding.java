/*
 * Assigns the fragment's RecyclerView and SwipeRefreshLayout fields from views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package com.ixratia.investment.module.message.messages.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class InmailDetailsFragment_ViewBinding implements Unbinder {
  private InmailDetailsFragment target;

  @UiThread
  public InmailDetailsFragment_ViewBinding(InmailDetailsFragment target, View source) {
    this.target = target;

    // Butter Knife throws if the id is missing or the view has a different type, so the layout
    // must contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InmailDetailsFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
