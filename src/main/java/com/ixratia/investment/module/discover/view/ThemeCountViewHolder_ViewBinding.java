/*
 * Assigns ThemeCountViewHolder's tvText from the view with id tv_text under the given root, and
 * sets it back to null on unbind.
 */
package com.ixratia.investment.module.discover.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ThemeCountViewHolder_ViewBinding implements Unbinder {
  private ThemeCountViewHolder target;

  @UiThread
  public ThemeCountViewHolder_ViewBinding(ThemeCountViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeCountViewHolder target = this.target;
    // Guards against unbinding twice: the first call clears target, so a repeat throws
    // IllegalStateException rather than touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
