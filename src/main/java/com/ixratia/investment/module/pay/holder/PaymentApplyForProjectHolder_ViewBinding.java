/*
 * Links PaymentApplyForProjectHolder's six view fields to views found by id in the row layout, and
 * nulls them on unbind so the holder stops referencing those views.
 */
package com.ixratia.investment.module.pay.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class PaymentApplyForProjectHolder_ViewBinding implements Unbinder {
  private PaymentApplyForProjectHolder target;

  @UiThread
  public PaymentApplyForProjectHolder_ViewBinding(PaymentApplyForProjectHolder target, View source) {
    // target is kept only so that unbind can reach the holder later.
    this.target = target;

    // Every view is required and cast to its field's declared type, including the custom
    // CompanyAvatar. A missing id or a mismatched class therefore fails while the binding is
    // constructed, not at the first bind.
    target.rl_project_highlight_root = Utils.findRequiredViewAsType(source, R.id.rl_project_highlight_root, "field 'rl_project_highlight_root'", RelativeLayout.class);
    target.ca_project_logo = Utils.findRequiredViewAsType(source, R.id.ca_project_logo, "field 'ca_project_logo'", CompanyAvatar.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_highlight_status = Utils.findRequiredViewAsType(source, R.id.tv_highlight_status, "field 'tv_highlight_status'", TextView.class);
    target.tv_highlight_word = Utils.findRequiredViewAsType(source, R.id.tv_highlight_word, "field 'tv_highlight_word'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentApplyForProjectHolder target = this.target;
    // A second unbind call throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_project_highlight_root = null;
    target.ca_project_logo = null;
    target.tv_project_name = null;
    target.tv_highlight_status = null;
    target.tv_highlight_word = null;
    target.iv_select = null;
  }
}
