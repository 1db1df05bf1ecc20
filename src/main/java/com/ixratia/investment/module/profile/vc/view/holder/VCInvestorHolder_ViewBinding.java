/*
 * Links VCInvestorHolder's four view fields to views found under source by id. A missing or
 * wrongly typed view makes binding fail. unbind clears the fields.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class VCInvestorHolder_ViewBinding implements Unbinder {
    private VCInvestorHolder target;

    @UiThread
    public VCInvestorHolder_ViewBinding(VCInvestorHolder target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'", TextView.class);
        target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
        target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VCInvestorHolder target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call is detected even though
        // this one still holds a local copy.
        this.target = null;

        target.llContent = null;
        target.tvOpenAll = null;
        target.headerName = null;
        target.headerReportErrors = null;
    }
}
