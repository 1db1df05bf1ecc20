/*
 * Links PayHistoryHolder's view fields to the matching views in the row layout by id, and clears
 * those links again in unbind.
 */
package com.ixratia.investment.module.pay.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class PayHistoryHolder_ViewBinding implements Unbinder {
  private PayHistoryHolder target;

  @UiThread
  public PayHistoryHolder_ViewBinding(PayHistoryHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and to match the field's type; the quoted field name
    // labels the error if it does not.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // viewLineH is a plain View, so no type check applies.
    target.viewLineH = Utils.findRequiredView(source, R.id.view_line_h, "field 'viewLineH'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PayHistoryHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // running twice.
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
