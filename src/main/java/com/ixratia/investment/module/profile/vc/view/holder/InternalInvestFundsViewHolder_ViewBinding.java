/*
 * Binds InternalInvestFundsViewHolder's six view fields by id under the row's root view. unbind
 * nulls them and can be called only once.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class InternalInvestFundsViewHolder_ViewBinding implements Unbinder {
  private InternalInvestFundsViewHolder target;

  @UiThread
  public InternalInvestFundsViewHolder_ViewBinding(InternalInvestFundsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has a different type, and
    // the quoted text names the field in the error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tvLegalPerson'", TextView.class);
    target.llOutFund = Utils.findRequiredViewAsType(source, R.id.ll_out_fund, "field 'llOutFund'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternalInvestFundsViewHolder target = this.target;
    // A second call throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are dropped; the views and their listeners are left untouched.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvLegalPerson = null;
    target.llOutFund = null;
    target.llContent = null;
    target.llName = null;
  }
}
