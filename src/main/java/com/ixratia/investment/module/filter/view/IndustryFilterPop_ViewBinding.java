/*
 * Binds the RecyclerView rcv_content and the TextViews tv_confirm and tv_reset of an
 * IndustryFilterPop from an inflated source view, and clears them again in unbind.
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

public class IndustryFilterPop_ViewBinding implements Unbinder {
  private IndustryFilterPop target;

  @UiThread
  public IndustryFilterPop_ViewBinding(IndustryFilterPop target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'confirmTv'", TextView.class);
    target.clearFilterTv = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'clearFilterTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryFilterPop target = this.target;
    // Because target is nulled on the first call, a second unbind throws, so each binding allows
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.confirmTv = null;
    target.clearFilterTv = null;
  }
}
