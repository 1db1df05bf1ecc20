/*
 * Connects FinanceLatestHolder's annotated fields to views found by id in the row layout, and
 * clears them again. The constructor fills all five fields. unbind nulls them and may run only
 * once.
 */
package com.ixratia.investment.module.discover.financelatest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.LinearFrameLayout;

public class FinanceLatestHolder_ViewBinding implements Unbinder {
    private FinanceLatestHolder target;

    @UiThread
    public FinanceLatestHolder_ViewBinding(FinanceLatestHolder target, View source) {
        this.target = target;

        // Each lookup requires the view to exist in the source layout, and the typed lookups also
        // require the view to be of the given class.
        target.companyTagsLinearLayout = Utils.findRequiredViewAsType(source, R.id.container_company_tags, "field 'companyTagsLinearLayout'", LinearFrameLayout.class);
        target.tv_finance_money = Utils.findRequiredViewAsType(source, R.id.tv_finance_money, "field 'tv_finance_money'", TextView.class);
        target.tv_investor = Utils.findRequiredViewAsType(source, R.id.tv_investor, "field 'tv_investor'", TextView.class);
        target.tv_investor_container = Utils.findRequiredView(source, R.id.tv_investor_container, "field 'tv_investor_container'");
        target.line_finance_latest = Utils.findRequiredView(source, R.id.line_finance_latest, "field 'line_finance_latest'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceLatestHolder target = this.target;
        // A second unbind fails at once because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.companyTagsLinearLayout = null;
        target.tv_finance_money = null;
        target.tv_investor = null;
        target.tv_investor_container = null;
        target.line_finance_latest = null;
    }
}
