/*
 * Unbinder for FundHeaderHolder that finds the four category text views in the inflated layout and
 * assigns them to the holder's fields, then nulls them on unbind. Each lookup is required and
 * checks the type, and its error message carries the quoted field name.
 */
package com.ixratia.investment.module.market.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FundHeaderHolder_ViewBinding implements Unbinder {
    private FundHeaderHolder target;

    @UiThread
    public FundHeaderHolder_ViewBinding(FundHeaderHolder target, View source) {
        this.target = target;

        target.tvAngleFund = Utils.findRequiredViewAsType(source, R.id.tv_angle_fund, "field 'tvAngleFund'", TextView.class);
        target.tvPeFund = Utils.findRequiredViewAsType(source, R.id.tv_pe_fund, "field 'tvPeFund'", TextView.class);
        target.tvSpecialFund = Utils.findRequiredViewAsType(source, R.id.tv_special_fund, "field 'tvSpecialFund'", TextView.class);
        target.tvMergerFund = Utils.findRequiredViewAsType(source, R.id.tv_merger_fund, "field 'tvMergerFund'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FundHeaderHolder target = this.target;
        // target is cleared before the fields, so unbind works once and a second call throws
        // IllegalStateException instead of touching a released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAngleFund = null;
        target.tvPeFund = null;
        target.tvSpecialFund = null;
        target.tvMergerFund = null;
    }
}
