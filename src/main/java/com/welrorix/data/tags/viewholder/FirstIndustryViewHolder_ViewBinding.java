/*
 * Attaches FirstIndustryViewHolder's scroll view field by id lookup, and unbind nulls it again.
 * The same binding cannot be unbound twice.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.discretescrollview.DiscreteScrollView;

public class FirstIndustryViewHolder_ViewBinding implements Unbinder {
  private FirstIndustryViewHolder target;

  @UiThread
  public FirstIndustryViewHolder_ViewBinding(FirstIndustryViewHolder target, View source) {
    this.target = target;

    target.rvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'rvIndustry'", DiscreteScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstIndustryViewHolder target = this.target;
    // This throws once the target has been nulled by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIndustry = null;
  }
}
