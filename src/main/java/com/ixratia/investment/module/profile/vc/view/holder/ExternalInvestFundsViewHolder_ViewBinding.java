/*
 * Binds ExternalInvestFundsViewHolder's five view fields by looking each id up under the row's
 * root view. unbind nulls them again and may be called only once.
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

public class ExternalInvestFundsViewHolder_ViewBinding implements Unbinder {
  private ExternalInvestFundsViewHolder target;

  @UiThread
  public ExternalInvestFundsViewHolder_ViewBinding(ExternalInvestFundsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted text names the field in the error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llOutFund = Utils.findRequiredViewAsType(source, R.id.ll_out_fund, "field 'llOutFund'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExternalInvestFundsViewHolder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared; the views themselves and their listeners are left as
    // they are.
    target.ivAvatar = null;
    target.tvName = null;
    target.llOutFund = null;
    target.llContent = null;
    target.llName = null;
  }
}
