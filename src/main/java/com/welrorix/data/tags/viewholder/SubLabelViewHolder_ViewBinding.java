/*
 * Fills the sub-label holder's hint, divider and label fields from views under a source view, and
 * clears them on unbind. Unbind throws if the bindings were already cleared.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SubLabelViewHolder_ViewBinding implements Unbinder {
  private SubLabelViewHolder target;

  @UiThread
  public SubLabelViewHolder_ViewBinding(SubLabelViewHolder target, View source) {
    this.target = target;

    target.tvHintInfo = Utils.findRequiredViewAsType(source, R.id.tv_hint_info, "field 'tvHintInfo'", TextView.class);
    // The divider only needs to be a View, so it is looked up without a class check, while the
    // other two fields must be TextViews.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvSubLabel = Utils.findRequiredViewAsType(source, R.id.tv_sub_label, "field 'tvSubLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubLabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHintInfo = null;
    target.divider = null;
    target.tvSubLabel = null;
  }
}
