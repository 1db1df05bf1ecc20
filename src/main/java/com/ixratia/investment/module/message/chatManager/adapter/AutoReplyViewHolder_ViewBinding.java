/*
 * Finds the single content TextView in the auto-reply row by id, stores it in AutoReplyViewHolder,
 * and nulls it on unbind. The lookup throws if the layout has no TextView with that id.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class AutoReplyViewHolder_ViewBinding implements Unbinder {
  private AutoReplyViewHolder target;

  @UiThread
  public AutoReplyViewHolder_ViewBinding(AutoReplyViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoReplyViewHolder target = this.target;
    // This guard makes unbind one-shot: the first call clears target, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
