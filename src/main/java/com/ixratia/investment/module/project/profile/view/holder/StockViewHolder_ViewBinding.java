/*
 * Wires all fourteen annotated fields of the ownership-structure StockViewHolder to their views,
 * and nulls them on unbind. Thirteen lookups are typed, so a wrong widget type for an id fails
 * when the binding is constructed. dividerBlock is a plain View and needs no cast. Fields are
 * cleared in the same order they were bound. Unbinding twice throws.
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

public class StockViewHolder_ViewBinding implements Unbinder {
    private StockViewHolder target;

    @UiThread
    public StockViewHolder_ViewBinding(StockViewHolder target, View source) {
        this.target = target;

        // Every lookup is required, so a layout lacking any of these ids fails here rather than
        // later in bind.
        target.headerSource = Utils.findRequiredViewAsType(source, R.id.header_source, "field 'headerSource'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        // The divider is declared as a plain View, so the untyped lookup is used and no cast check
        // applies.
        target.dividerBlock = Utils.findRequiredView(source, R.id.divider_block, "field 'dividerBlock'");
        target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
        target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
        target.tvProjectStockRight = Utils.findRequiredViewAsType(source, R.id.tv_project_stock_right, "field 'tvProjectStockRight'", TextView.class);
        target.ivProjectStockRightLine = Utils.findRequiredViewAsType(source, R.id.iv_project_stock_right_line, "field 'ivProjectStockRightLine'", ImageView.class);
        target.llProjectStockRight = Utils.findRequiredViewAsType(source, R.id.ll_project_stock_right, "field 'llProjectStockRight'", LinearLayout.class);
        // The bottom line is bound like the rest, although the holder changes its visibility only
        // in its empty case.
        target.ivProjectStockRightBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_project_stock_right_bottom_line, "field 'ivProjectStockRightBottomLine'", ImageView.class);
        target.tvProjectInvestment = Utils.findRequiredViewAsType(source, R.id.tv_project_investment, "field 'tvProjectInvestment'", TextView.class);
        target.llProjectInvestment = Utils.findRequiredViewAsType(source, R.id.ll_project_investment, "field 'llProjectInvestment'", LinearLayout.class);
        target.ivProjectInvestmentLine = Utils.findRequiredViewAsType(source, R.id.iv_project_investment_line, "field 'ivProjectInvestmentLine'", ImageView.class);
        target.tvProjectBranch = Utils.findRequiredViewAsType(source, R.id.tv_project_branch, "field 'tvProjectBranch'", TextView.class);
        target.llProjectBranch = Utils.findRequiredViewAsType(source, R.id.ll_project_branch, "field 'llProjectBranch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockViewHolder target = this.target;
        // The target field doubles as the "still bound" flag, cleared just below, so a repeated
        // unbind is detected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so a failure partway through still leaves the
        // binding marked as unbound.
        this.target = null;

        // After this the holder's view fields are null, so bind must not run on a holder after
        // unbind.
        target.headerSource = null;
        target.ivEmpty = null;
        target.dividerBlock = null;
        target.headerName = null;
        target.headerReportErrors = null;
        target.tvProjectStockRight = null;
        target.ivProjectStockRightLine = null;
        target.llProjectStockRight = null;
        target.ivProjectStockRightBottomLine = null;
        target.tvProjectInvestment = null;
        target.llProjectInvestment = null;
        target.ivProjectInvestmentLine = null;
        target.tvProjectBranch = null;
        target.llProjectBranch = null;
    }
}
