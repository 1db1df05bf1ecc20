/*
 * Butter Knife binding for the investment-count ranking row. The constructor finds each required
 * view by id and stores it in the holder, and unbind nulls those fields and clears its own target.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class InvestCountRankViewHolder_ViewBinding implements Unbinder {
  private InvestCountRankViewHolder target;

  @UiThread
  public InvestCountRankViewHolder_ViewBinding(InvestCountRankViewHolder target, View source) {
    this.target = target;

    // Throws when the id is absent from the layout or the view is not the requested type.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestCountRankViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvBrief = null;
  }
}
