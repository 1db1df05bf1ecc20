/*
 * Binds the twenty-two ProjectFinanceView fields to views found by id in a source view, and clears
 * them on unbind. The constructor must run after the layout is inflated into the target, which
 * initView does through ButterKnife.bind. The only state is the target reference, which unbind
 * nulls so that a binding can be cleared once.
 */
package com.ixratia.investment.module.project.profile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectFinanceView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private ProjectFinanceView target;

    @UiThread
    public ProjectFinanceView_ViewBinding(ProjectFinanceView target) {
        // The single-argument form searches the target's own view tree.
        this(target, target);
    }

    @UiThread
    public ProjectFinanceView_ViewBinding(ProjectFinanceView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the source or the view is not the stated
        // type, and the message names the field. The layout must therefore contain all twenty-two
        // ids.
        target.tv_rmb_title = Utils.findRequiredViewAsType(source, R.id.tv_rmb_title, "field 'tv_rmb_title'", TextView.class);
        target.tv_need_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_need_amount_title, "field 'tv_need_amount_title'", TextView.class);
        target.tv_amount_unit_title = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit_title, "field 'tv_amount_unit_title'", TextView.class);
        target.tv_finance_phase = Utils.findRequiredViewAsType(source, R.id.tv_finance_phase, "field 'tv_finance_phase'", TextView.class);
        target.tv_view_finance = Utils.findRequiredViewAsType(source, R.id.tv_view_finance, "field 'tv_view_finance'", TextView.class);
        target.tv_finance_edit = Utils.findRequiredViewAsType(source, R.id.tv_finance_edit, "field 'tv_finance_edit'", TextView.class);
        target.tv_finance_empty = Utils.findRequiredViewAsType(source, R.id.tv_finance_empty, "field 'tv_finance_empty'", TextView.class);
        target.tv_finance_current_title = Utils.findRequiredViewAsType(source, R.id.tv_finance_current_title, "field 'tv_finance_current_title'", TextView.class);
        // The row containers found here are later searched by fillAmountLayoutState for their
        // currency, amount and unit children.
        target.ll_amount_current = Utils.findRequiredViewAsType(source, R.id.ll_amount_current, "field 'll_amount_current'", LinearLayout.class);
        target.tv_income_last_year_title = Utils.findRequiredViewAsType(source, R.id.tv_income_last_year_title, "field 'tv_income_last_year_title'", TextView.class);
        target.ll_amount_income_last_year = Utils.findRequiredViewAsType(source, R.id.ll_amount_income_last_year, "field 'll_amount_income_last_year'", LinearLayout.class);
        target.tv_income_this_year_title = Utils.findRequiredViewAsType(source, R.id.tv_income_this_year_title, "field 'tv_income_this_year_title'", TextView.class);
        target.ll_amount_income_this_year = Utils.findRequiredViewAsType(source, R.id.ll_amount_income_this_year, "field 'll_amount_income_this_year'", LinearLayout.class);
        target.tv_finance_total_title = Utils.findRequiredViewAsType(source, R.id.tv_finance_total_title, "field 'tv_finance_total_title'", TextView.class);
        target.ll_amount_total = Utils.findRequiredViewAsType(source, R.id.ll_amount_total, "field 'll_amount_total'", LinearLayout.class);
        target.tv_profit_last_year_title = Utils.findRequiredViewAsType(source, R.id.tv_profit_last_year_title, "field 'tv_profit_last_year_title'", TextView.class);
        target.ll_amount_profit_last_year = Utils.findRequiredViewAsType(source, R.id.ll_amount_profit_last_year, "field 'll_amount_profit_last_year'", LinearLayout.class);
        target.tv_profit_this_year_title = Utils.findRequiredViewAsType(source, R.id.tv_profit_this_year_title, "field 'tv_profit_this_year_title'", TextView.class);
        target.ll_amount_profit_this_year = Utils.findRequiredViewAsType(source, R.id.ll_amount_profit_this_year, "field 'll_amount_profit_this_year'", LinearLayout.class);
        // The contact views are bound even though initView fills them only for viewers other than
        // the owner.
        target.ll_finance_contact = Utils.findRequiredViewAsType(source, R.id.ll_finance_contact, "field 'll_finance_contact'", LinearLayout.class);
        target.ll_finance_contact_list = Utils.findRequiredViewAsType(source, R.id.ll_finance_contact_list, "field 'll_finance_contact_list'", LinearLayout.class);
        target.ll_finance_content_card = Utils.findRequiredViewAsType(source, R.id.ll_finance_content_card, "field 'll_finance_content_card'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectFinanceView target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled. After this, ProjectFinanceView
        // methods that touch bound views must not run.
        this.target = null;

        // Every field set in the constructor is nulled here, so the views can be released along
        // with the target.
        target.tv_rmb_title = null;
        target.tv_need_amount_title = null;
        target.tv_amount_unit_title = null;
        target.tv_finance_phase = null;
        target.tv_view_finance = null;
        target.tv_finance_edit = null;
        target.tv_finance_empty = null;
        target.tv_finance_current_title = null;
        target.ll_amount_current = null;
        target.tv_income_last_year_title = null;
        target.ll_amount_income_last_year = null;
        target.tv_income_this_year_title = null;
        target.ll_amount_income_this_year = null;
        target.tv_finance_total_title = null;
        target.ll_amount_total = null;
        target.tv_profit_last_year_title = null;
        target.ll_amount_profit_last_year = null;
        target.tv_profit_this_year_title = null;
        target.ll_amount_profit_this_year = null;
        target.ll_finance_contact = null;
        target.ll_finance_contact_list = null;
        target.ll_finance_content_card = null;
    }
}
