/*
 * Links an InvestmentChanceViewHolder to its layout by finding tvText, tvMore and llContent by id
 * and assigning them to the holder; unbind sets the same three fields back to null. A lookup
 * throws, naming the field, when its view is absent or has an unexpected type.
 */
package com.ixratia.investment.module.industry.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class InvestmentChanceViewHolder_ViewBinding implements Unbinder {
  private InvestmentChanceViewHolder target;

  @UiThread
  public InvestmentChanceViewHolder_ViewBinding(InvestmentChanceViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentChanceViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvMore = null;
    target.llContent = null;
  }
}
