/*
 * Looks up VCListReportHolder's three text views by id under source. unbind clears them, and
 * throws if called twice.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class VCListReportHolder_ViewBinding implements Unbinder {
  private VCListReportHolder target;

  @UiThread
  public VCListReportHolder_ViewBinding(VCListReportHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCListReportHolder target = this.target;
    // The null target marks bindings already released by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvFrom = null;
    target.tvTime = null;
  }
}
