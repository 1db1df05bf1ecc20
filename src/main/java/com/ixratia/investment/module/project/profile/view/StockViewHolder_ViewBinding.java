/*
 * Wires the four annotated fields of the open-market StockViewHolder to their views by id, and
 * clears them again on unbind. Each lookup is required and typed, so a missing or mismatched id
 * fails at construction. A binding can be unbound only once.
 */
package com.ixratia.investment.module.project.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class StockViewHolder_ViewBinding implements Unbinder {
    private StockViewHolder target;

    @UiThread
    public StockViewHolder_ViewBinding(StockViewHolder target, View source) {
        this.target = target;

        // Each lookup uses the field name in its message, so a layout missing the id names the
        // field at fault.
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.headerSource = Utils.findRequiredViewAsType(source, R.id.header_source, "field 'headerSource'", TextView.class);
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockViewHolder target = this.target;
        // A second unbind throws instead of silently nulling fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivEmpty = null;
        target.headerSource = null;
        target.ll_container = null;
        target.headerReportErrors = null;
    }
}
