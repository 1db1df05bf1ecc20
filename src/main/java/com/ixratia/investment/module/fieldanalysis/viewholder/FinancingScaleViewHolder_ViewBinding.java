/*
 * Looks up the seven views of a FinancingScaleViewHolder (grid list, both radio buttons, chart,
 * chart container and two labels) in a source view by id and type, and stores them in the holder's
 * fields; unbind clears them. The holder's constructor configures the grid, label and chart right
 * after the lookup, so these fields must be filled before that code runs.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.CombinedChart;

public class FinancingScaleViewHolder_ViewBinding implements Unbinder {
    private FinancingScaleViewHolder target;

    @UiThread
    public FinancingScaleViewHolder_ViewBinding(FinancingScaleViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, so a layout
        // without any of these seven views fails here rather than later in bind.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rbFiveYears = Utils.findRequiredViewAsType(source, R.id.rb_five_years, "field 'rbFiveYears'", RadioButton.class);
        target.rbWhole = Utils.findRequiredViewAsType(source, R.id.rb_whole, "field 'rbWhole'", RadioButton.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart_combined, "field 'chart'", CombinedChart.class);
        target.rlChart = Utils.findRequiredViewAsType(source, R.id.rl_chart, "field 'rlChart'", RelativeLayout.class);
        target.tvLeftDescription = Utils.findRequiredViewAsType(source, R.id.tv_left_description, "field 'tvLeftDescription'", TextView.class);
        target.tvScaleLabel = Utils.findRequiredViewAsType(source, R.id.tv_scale_label, "field 'tvScaleLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinancingScaleViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference before the fields lets the null check above turn a second unbind
        // into an IllegalStateException.
        this.target = null;

        target.rvList = null;
        target.rbFiveYears = null;
        target.rbWhole = null;
        target.chart = null;
        target.rlChart = null;
        target.tvLeftDescription = null;
        target.tvScaleLabel = null;
    }
}
