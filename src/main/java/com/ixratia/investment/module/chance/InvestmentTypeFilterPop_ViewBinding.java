/*
 * Fills InvestmentTypeFilterPop's radio group and four radio buttons by looking up each id inside
 * the given content view, and clears them in unbind. Each lookup throws if its id is absent or the
 * view has another type, naming the field in the message.
 */
package com.ixratia.investment.module.chance;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class InvestmentTypeFilterPop_ViewBinding implements Unbinder {
    private InvestmentTypeFilterPop target;

    @UiThread
    public InvestmentTypeFilterPop_ViewBinding(InvestmentTypeFilterPop target, View source) {
        // A non-null target marks the binding as live; unbind sets it to null, and a second call
        // throws.
        this.target = target;

        target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
        target.rbAllStage = Utils.findRequiredViewAsType(source, R.id.rb_all_stage, "field 'rbAllStage'", RadioButton.class);
        target.rbEarlyStage = Utils.findRequiredViewAsType(source, R.id.rb_early_stage, "field 'rbEarlyStage'", RadioButton.class);
        target.rbGrowthStage = Utils.findRequiredViewAsType(source, R.id.rb_growth_stage, "field 'rbGrowthStage'", RadioButton.class);
        target.rbMaturationStage = Utils.findRequiredViewAsType(source, R.id.rb_maturation_stage, "field 'rbMaturationStage'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestmentTypeFilterPop target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only field references are dropped, since this binding sets no listeners.
        target.rgContainer = null;
        target.rbAllStage = null;
        target.rbEarlyStage = null;
        target.rbGrowthStage = null;
        target.rbMaturationStage = null;

    }
}
