/*
 * Butter Knife binder for NEEQUpDownHolder: the constructor looks up two TextViews and two
 * LinearLayouts in the source view and assigns them to the holder's fields, and unbind later
 * clears those fields. Each lookup is required, so a layout lacking one of the ids fails during
 * construction rather than leaving a null field.
 */
package com.ixratia.investment.module.situation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class NEEQUpDownHolder_ViewBinding implements Unbinder {
  private NEEQUpDownHolder target;

  @UiThread
  public NEEQUpDownHolder_ViewBinding(NEEQUpDownHolder target, View source) {
    this.target = target;

    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NEEQUpDownHolder target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.tvTitleMore = null;
    target.llTitle = null;
    target.llContent = null;
  }
}
