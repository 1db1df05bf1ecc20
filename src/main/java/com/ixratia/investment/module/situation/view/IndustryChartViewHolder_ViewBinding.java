/*
 * Links the chart holder's eight annotated fields, the chart, three radio buttons, radio group,
 * empty image and two text and legend rows, to views in the inflated layout by id, and releases
 * them on unbind. The constructor must run before the holder reads these fields, and unbind may
 * run only once per binding.
 */
package com.ixratia.investment.module.situation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.CombinedChart;

/**
 * Holds the target only between construction and unbind, so a cleared target marks the binding as
 * finished.
 */
public class IndustryChartViewHolder_ViewBinding implements Unbinder {
    private IndustryChartViewHolder target;

    @UiThread
    public IndustryChartViewHolder_ViewBinding(IndustryChartViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or has a different view class. The
        // quoted field name is used in that error message.
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", CombinedChart.class);
        target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
        target.rbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'rbMiddle'", RadioButton.class);
        target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
        target.llLegend = Utils.findRequiredViewAsType(source, R.id.ll_legend, "field 'llLegend'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryChartViewHolder target = this.target;
        // A second call throws instead of failing silently on an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null lets the views be freed while the holder object itself may
        // still be referenced.
        target.mChart = null;
        target.rbLeft = null;
        target.rbMiddle = null;
        target.rbRight = null;
        target.radioGroup = null;
        target.ivEmpty = null;
        target.llText = null;
        target.llLegend = null;
    }
}
