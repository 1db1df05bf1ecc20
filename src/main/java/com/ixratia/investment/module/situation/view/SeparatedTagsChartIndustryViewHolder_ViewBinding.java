/*
 * Connects the view fields of SeparatedTagsChartIndustryViewHolder to views in an inflated layout
 * and later releases them. The constructor looks up each id in source and stores the view on the
 * target; unbind clears the same six fields and may run only once per binding.
 */
package com.ixratia.investment.module.situation.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.LineChart;

public class SeparatedTagsChartIndustryViewHolder_ViewBinding implements Unbinder {
    private SeparatedTagsChartIndustryViewHolder target;

    @UiThread
    public SeparatedTagsChartIndustryViewHolder_ViewBinding(SeparatedTagsChartIndustryViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or its view has another type, so a
        // layout without any of these six ids fails at binding time.
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mChart'", LineChart.class);
        target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
        target.rbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'rbMiddle'",
                RadioButton.class);
        target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'",
                RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeparatedTagsChartIndustryViewHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTop = null;
        target.mChart = null;
        target.rbLeft = null;
        target.rbMiddle = null;
        target.rbRight = null;
        target.radioGroup = null;
    }
}
