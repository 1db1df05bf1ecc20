/*
 * Assigns ActiveFilterPop's grid, confirm and reset views from the given content view by resource
 * id. Each lookup throws if the view is missing or has the wrong type. There is no one-argument
 * constructor because the popup is not itself a view, so a source must always be passed. unbind
 * sets the three fields to null and throws if called again.
 */
package com.ixratia.investment.module.filter.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ActiveFilterPop_ViewBinding implements Unbinder {
  private ActiveFilterPop target;

  @UiThread
  public ActiveFilterPop_ViewBinding(ActiveFilterPop target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'confirmTv'", TextView.class);
    target.clearFilterTv = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'clearFilterTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveFilterPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.confirmTv = null;
    target.clearFilterTv = null;
  }
}
