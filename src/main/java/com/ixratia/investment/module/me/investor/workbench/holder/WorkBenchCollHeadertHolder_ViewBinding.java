/*
 * Binds the four text views of WorkBenchCollHeadertHolder from the source view and clears them on
 * unbind.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class WorkBenchCollHeadertHolder_ViewBinding implements Unbinder {
  private WorkBenchCollHeadertHolder target;

  @UiThread
  public WorkBenchCollHeadertHolder_ViewBinding(WorkBenchCollHeadertHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found is not a TextView.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchCollHeadertHolder target = this.target;
    // unbind may run once; after that target is null, and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvCount = null;
    target.tvRight = null;
    target.tvText = null;
  }
}
