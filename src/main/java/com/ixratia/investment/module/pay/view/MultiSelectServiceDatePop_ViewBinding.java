/*
 * Binds the popup's five annotated view fields, since ButterKnife.bind resolves a class named
 * after the target with the _ViewBinding suffix. The constructor looks up each view by id in
 * source and fails if one is missing or has the wrong type. unbind clears the fields and allows
 * only one call.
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

public class MultiSelectServiceDatePop_ViewBinding implements Unbinder {
    private MultiSelectServiceDatePop target;

    @UiThread
    public MultiSelectServiceDatePop_ViewBinding(MultiSelectServiceDatePop target, View source) {
        this.target = target;

        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_select_date = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tv_select_date'", TextView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiSelectServiceDatePop target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_cancel = null;
        target.tv_confirm = null;
        target.tv_title = null;
        target.tv_select_date = null;
        target.calendarView = null;
    }
}
