/*
 * Binds and releases the single title text view of the title holder; the constructor fills the
 * field from the source view, and unbind nulls it and throws if called twice.
 */
package com.ixratia.investment.module.pay.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class UseEffectTitleHolder_ViewBinding implements Unbinder {
  private UseEffectTitleHolder target;

  @UiThread
  public UseEffectTitleHolder_ViewBinding(UseEffectTitleHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseEffectTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
