/*
 * Looks up each of the holder's annotated views by id and assigns it to the matching field, then
 * clears all of them on unbind. Each lookup throws if the view is missing or has another type, and
 * the message names the field. The holder's fields must be set before bind uses them.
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
import com.github.mikephil.charting.charts.LineChart;

public class ExistFunnelViewHolder_ViewBinding implements Unbinder {
    private ExistFunnelViewHolder target;

    @UiThread
    public ExistFunnelViewHolder_ViewBinding(ExistFunnelViewHolder target, View source) {
        // Kept so unbind can clear the same holder later.
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rbFiveYears = Utils.findRequiredViewAsType(source, R.id.rb_five_years, "field 'rbFiveYears'", RadioButton.class);
        target.rbWhole = Utils.findRequiredViewAsType(source, R.id.rb_whole, "field 'rbWhole'", RadioButton.class);
        target.tvFinancingSuccessRatio = Utils.findRequiredViewAsType(source, R.id.tv_financing_success_ratio, "field 'tvFinancingSuccessRatio'", TextView.class);
        target.chartSuccessRatio = Utils.findRequiredViewAsType(source, R.id.chart_success_ratio, "field 'chartSuccessRatio'", LineChart.class);
        target.rlChart = Utils.findRequiredViewAsType(source, R.id.rl_chart, "field 'rlChart'", RelativeLayout.class);
        target.tvExistLabel = Utils.findRequiredViewAsType(source, R.id.tv_exist_funnel_label, "field 'tvExistLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first makes a second unbind fail with IllegalStateException
        // instead of running again.
        ExistFunnelViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the holder's references to the views.
        target.rvList = null;
        target.rbFiveYears = null;
        target.rbWhole = null;
        target.tvFinancingSuccessRatio = null;
        target.chartSuccessRatio = null;
        target.rlChart = null;
        target.tvExistLabel = null;

    }
}
