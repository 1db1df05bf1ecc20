/*
 * Looks up the slide-menu holder's four views under a source view and assigns them to its fields,
 * then sets those fields back to null on unbind. A second call to unbind throws.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SlideDomainViewHolder_ViewBinding implements Unbinder {
  private SlideDomainViewHolder target;

  @UiThread
  public SlideDomainViewHolder_ViewBinding(SlideDomainViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, and the
    // quoted field name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHotValue = Utils.findRequiredViewAsType(source, R.id.tv_hot_value, "field 'tvHotValue'", TextView.class);
    target.tvHotChangePercent = Utils.findRequiredViewAsType(source, R.id.tv_hot_change_percent, "field 'tvHotChangePercent'", TextView.class);
    target.llItemLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_layout, "field 'llItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideDomainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeat call hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvHotValue = null;
    target.tvHotChangePercent = null;
    target.llItemLayout = null;
  }
}
