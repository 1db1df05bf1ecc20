/*
 * Attaches ObserEmptyViewHolder's two text fields to the views under source, and clears them on
 * unbind.
 */
package com.ixratia.investment.module.observation.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ObserEmptyViewHolder_ViewBinding implements Unbinder {
  private ObserEmptyViewHolder target;

  @UiThread
  public ObserEmptyViewHolder_ViewBinding(ObserEmptyViewHolder target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a view that is not a TextView fails here at
    // construction rather than later in bind.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvCenterText = Utils.findRequiredViewAsType(source, R.id.tv_center_text, "field 'tvCenterText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes any second unbind throw.
    ObserEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.tvCenterText = null;
  }
}
