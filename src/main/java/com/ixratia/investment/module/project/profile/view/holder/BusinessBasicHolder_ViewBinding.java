/*
 * Fills the eight widget fields of a BusinessBasicHolder from its root view and releases them on
 * unbind. The constructor does one required, typed lookup per id. unbind nulls the same eight
 * fields after dropping its own holder reference, which marks the binding as spent, so a second
 * call throws.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class BusinessBasicHolder_ViewBinding implements Unbinder {
    private BusinessBasicHolder target;

    @UiThread
    public BusinessBasicHolder_ViewBinding(BusinessBasicHolder target, View source) {
        this.target = target;

        target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
        target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
        // No class is requested here, so any view type with this id is accepted.
        target.dividerBlock = Utils.findRequiredView(source, R.id.divider_block, "field 'dividerBlock'");
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // The order of lookups does not matter, because each one writes a separate field.
        target.header_source = Utils.findRequiredViewAsType(source, R.id.header_source, "field 'header_source'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessBasicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerName = null;
        target.headerReportErrors = null;
        target.dividerBlock = null;
        target.tvCompanyName = null;
        target.tvPeopleName = null;
        target.tvMoney = null;
        target.tvDate = null;
        target.header_source = null;
    }
}
