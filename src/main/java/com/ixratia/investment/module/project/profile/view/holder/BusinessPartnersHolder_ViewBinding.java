/*
 * Binds the four widget fields of a BusinessPartnersHolder to views under its root and nulls them
 * on unbind. A missing id or a view of the wrong class makes the constructor throw
 * IllegalStateException naming the field. unbind resets its holder reference before clearing the
 * fields, so it can run only once.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class BusinessPartnersHolder_ViewBinding implements Unbinder {
    private BusinessPartnersHolder target;

    @UiThread
    public BusinessPartnersHolder_ViewBinding(BusinessPartnersHolder target, View source) {
        this.target = target;

        target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
        target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessPartnersHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerName = null;
        target.headerReportErrors = null;
        target.llContainer = null;
        target.ivEmpty = null;
    }
}
