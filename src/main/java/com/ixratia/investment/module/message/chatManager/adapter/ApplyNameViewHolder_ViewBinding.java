/*
 * Connects the four TextView fields of ApplyNameViewHolder to views in the inflated row by id, and
 * clears them again on unbind. The constructor must run before bind uses the fields.
 * findRequiredViewAsType throws if an id is absent or the view has another type, and its message
 * names the field.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ApplyNameViewHolder_ViewBinding implements Unbinder {
  private ApplyNameViewHolder target;

  @UiThread
  public ApplyNameViewHolder_ViewBinding(ApplyNameViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_apply_name, "field 'tvName'", TextView.class);
    target.tvUnagree = Utils.findRequiredViewAsType(source, R.id.tv_item_apply_unagree, "field 'tvUnagree'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_item_apply_agree, "field 'tvAgree'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_apply_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyNameViewHolder target = this.target;
    // unbind works only once: the first call sets target to null, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvUnagree = null;
    target.tvAgree = null;
    target.tvTitle = null;
  }
}
