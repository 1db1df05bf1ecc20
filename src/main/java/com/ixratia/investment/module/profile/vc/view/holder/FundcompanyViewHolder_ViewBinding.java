/*
 * Binds FundcompanyViewHolder's seven view fields by id under the row's root view. unbind nulls
 * them all and throws if it is called a second time.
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

public class FundcompanyViewHolder_ViewBinding implements Unbinder {
  private FundcompanyViewHolder target;

  @UiThread
  public FundcompanyViewHolder_ViewBinding(FundcompanyViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, and the quoted text names the
    // field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundcompanyViewHolder target = this.target;
    // This guard turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row views; their listeners stay
    // as they are.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhase = null;
    target.tvTag = null;
    target.tvCity = null;
    target.llContent = null;
    target.llName = null;
  }
}
