/*
 * Binds SystemMsgViewHolder's six view fields to the views in its row layout and nulls them again
 * on unbind, following ButterKnife's Unbinder contract. The constructor does all the lookups at
 * once, and unbind may run only once per binding.
 */
package com.ixratia.investment.module.message.system;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SystemMsgViewHolder_ViewBinding implements Unbinder {
  private SystemMsgViewHolder target;

  @UiThread
  public SystemMsgViewHolder_ViewBinding(SystemMsgViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the row. The quoted field name is used in
    // that error's message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRedDot = Utils.findRequiredView(source, R.id.tv_red_dot, "field 'tvRedDot'");
    // The tvType field is bound to the tv_title view, not to a view named after the field.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvType'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgViewHolder target = this.target;
    // Because target is nulled below, a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvRedDot = null;
    target.tvType = null;
    target.tvLabel = null;
    target.tvContent = null;
    target.tvService = null;
  }
}
