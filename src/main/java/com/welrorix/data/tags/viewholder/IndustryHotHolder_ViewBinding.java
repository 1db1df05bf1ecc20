/*
 * Binds an IndustryHotHolder's five text views by id and clears them on unbind. Lookups use
 * ButterKnife's required-view helper, so a missing id, or a view that is not a TextView, throws at
 * construction with the field name in the message. unbind nulls its holder reference before the
 * fields, so only the first call succeeds and later calls throw IllegalStateException.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class IndustryHotHolder_ViewBinding implements Unbinder {
  private IndustryHotHolder target;

  @UiThread
  public IndustryHotHolder_ViewBinding(IndustryHotHolder target, View source) {
    this.target = target;

    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvFieldName = Utils.findRequiredViewAsType(source, R.id.tv_field_name, "field 'tvFieldName'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvFinancing = Utils.findRequiredViewAsType(source, R.id.tv_financing, "field 'tvFinancing'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryHotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvFieldName = null;
    target.tvHot = null;
    target.tvFinancing = null;
    target.tvAmount = null;
  }
}
