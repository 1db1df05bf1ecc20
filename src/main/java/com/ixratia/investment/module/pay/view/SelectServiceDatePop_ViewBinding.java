/*
 * Holds the view lookups for SelectServiceDatePop. The constructor finds each required view by id
 * in the inflated content and assigns it to the popup's matching field. The lookup fails if a view
 * is missing or of another type. unbind nulls those fields and the stored target.
 */
package com.ixratia.investment.module.pay.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.haibin.calendarview.CalendarView;

public class SelectServiceDatePop_ViewBinding implements Unbinder {
  private SelectServiceDatePop target;

  @UiThread
  public SelectServiceDatePop_ViewBinding(SelectServiceDatePop target, View source) {
    this.target = target;

    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_select_date = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tv_select_date'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceDatePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected and rejected with
    // IllegalStateException.
    this.target = null;

    target.tv_cancel = null;
    target.tv_confirm = null;
    target.tv_select_date = null;
    target.calendarView = null;
  }
}
