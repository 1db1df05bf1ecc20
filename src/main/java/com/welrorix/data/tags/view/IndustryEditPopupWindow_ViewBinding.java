/*
 * Binds the industry edit popup's views: it looks up the tag flow layout and the clear text view
 * by id in the inflated content and assigns them to the popup's fields, requiring both ids to be
 * present with the expected types. unbind releases them, and it can run only once, because the
 * target reference is dropped on the first call.
 */
package com.welrorix.data.tags.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FlowLayout;

public class IndustryEditPopupWindow_ViewBinding implements Unbinder {
  private IndustryEditPopupWindow target;

  @UiThread
  public IndustryEditPopupWindow_ViewBinding(IndustryEditPopupWindow target, View source) {
    this.target = target;

    target.fl_choose_tags = Utils.findRequiredViewAsType(source, R.id.fl_choose_tags, "field 'fl_choose_tags'", FlowLayout.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryEditPopupWindow target = this.target;
    // A second unbind finds target already null and throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields is what makes any later unbind call fail.
    this.target = null;

    target.fl_choose_tags = null;
    target.clear = null;
  }
}
