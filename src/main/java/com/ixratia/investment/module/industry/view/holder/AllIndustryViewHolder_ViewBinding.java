/*
 * Binds the single LinearLayout field that the full-industry holder fills with rows, and releases
 * it. The constructor finds it by id in the given root, and unbind clears it; a second unbind
 * throws because target is already null.
 */
package com.ixratia.investment.module.industry.view.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class AllIndustryViewHolder_ViewBinding implements Unbinder {
  private AllIndustryViewHolder target;

  @UiThread
  public AllIndustryViewHolder_ViewBinding(AllIndustryViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks this id or the view is not a LinearLayout.
    target.llAllIndustryList = Utils.findRequiredViewAsType(source, R.id.ll_all_industry_list, "field 'llAllIndustryList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllIndustryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAllIndustryList = null;
  }
}
