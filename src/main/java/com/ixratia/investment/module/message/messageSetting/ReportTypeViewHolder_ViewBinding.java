/*
 * Assigns the report row's checkbox from a given row view to the view holder's field, and nulls it
 * on unbind. It implements Unbinder directly, with no base binding to release.
 */
package com.ixratia.investment.module.message.messageSetting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ReportTypeViewHolder_ViewBinding implements Unbinder {
  private ReportTypeViewHolder target;

  @UiThread
  public ReportTypeViewHolder_ViewBinding(ReportTypeViewHolder target, View source) {
    this.target = target;

    target.checkTypeBox = Utils.findRequiredViewAsType(source, R.id.check_type_box, "field 'checkTypeBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTypeViewHolder target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkTypeBox = null;
  }
}
