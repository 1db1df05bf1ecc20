/*
 * Binds CountHolder's five text views and its divider to the views in the row layout, failing with
 * the field name in the message if any id is missing or has the wrong type, and clears those
 * fields again on unbind.
 */
package com.ixratia.investment.module.pay.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CountHolder_ViewBinding implements Unbinder {
  private CountHolder target;

  @UiThread
  public CountHolder_ViewBinding(CountHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The divider is bound as a plain View, so no type cast is checked for it.
    target.viewLineH = Utils.findRequiredView(source, R.id.view_line_h, "field 'viewLineH'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CountHolder target = this.target;
    // Nulling target first makes a second unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvOrderId = null;
    target.tvStatus = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.viewLineH = null;
  }
}
