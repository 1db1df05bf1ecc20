/*
 * Assigns ActiveOrgFilterPop's two radio buttons and their group from the given content view by
 * resource id. Each lookup throws if the view is missing or of another type. A source is always
 * required because the popup is not a view. unbind sets the fields to null and fails on a second
 * call.
 */
package com.ixratia.investment.module.filter.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ActiveOrgFilterPop_ViewBinding implements Unbinder {
  private ActiveOrgFilterPop target;

  @UiThread
  public ActiveOrgFilterPop_ViewBinding(ActiveOrgFilterPop target, View source) {
    this.target = target;

    target.rb_3month = Utils.findRequiredViewAsType(source, R.id.rb_3_month, "field 'rb_3month'", RadioButton.class);
    target.rb_1year = Utils.findRequiredViewAsType(source, R.id.rb_1_year, "field 'rb_1year'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveOrgFilterPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_3month = null;
    target.rb_1year = null;
    target.radioGroup = null;
  }
}
