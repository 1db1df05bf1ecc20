/*
 * Finds the four header views in the row's layout and assigns them to the holder's fields. It
 * fails with a descriptive error if any id is missing or has the wrong type. unbind nulls those
 * fields and can run only once per binding.
 */
package com.ixratia.investment.module.discover.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ThemeDetailHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private ThemeDetailHeaderViewHolder target;

  @UiThread
  public ThemeDetailHeaderViewHolder_ViewBinding(ThemeDetailHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup is independent, so their order has no effect.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
  }

  /**
   * Any subclass that overrides unbind must call this one so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThemeDetailHeaderViewHolder target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvFocus = null;
    target.tvTitle = null;
    target.tvBrief = null;
  }
}
