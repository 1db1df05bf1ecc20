/*
 * Binds the holder's view fields by looking up each id in the inflated view and checking its type,
 * and clears those fields again on unbind. The constructor has to run before the holder uses any
 * field; a view that is missing or has the wrong type makes the lookup throw.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.BarChart;

public class QuitRatioViewHolder_ViewBinding implements Unbinder {
    /**
     * Not null from construction until unbind; null means the bindings are cleared.
     */
    private QuitRatioViewHolder target;

    @UiThread
    public QuitRatioViewHolder_ViewBinding(QuitRatioViewHolder target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rbFiveYears = Utils.findRequiredViewAsType(source, R.id.rb_five_years, "field 'rbFiveYears'", RadioButton.class);
        target.rbWhole = Utils.findRequiredViewAsType(source, R.id.rb_whole, "field 'rbWhole'", RadioButton.class);
        target.chartPile = Utils.findRequiredViewAsType(source, R.id.chart_pile, "field 'chartPile'", BarChart.class);
        target.rgYears = Utils.findRequiredViewAsType(source, R.id.radio_group_years, "field 'rgYears'", RadioGroup.class);
        target.rlChart = Utils.findRequiredViewAsType(source, R.id.rl_chart, "field 'rlChart'", RelativeLayout.class);
        target.tvRatioLabel = Utils.findRequiredViewAsType(source, R.id.tv_ratio_label, "field 'tvRatioLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuitRatioViewHolder target = this.target;
        // A second unbind fails at once instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping these references lets the views be freed once the holder no longer needs them.
        target.rvList = null;
        target.rbFiveYears = null;
        target.rbWhole = null;
        target.chartPile = null;
        target.rgYears = null;
        target.rlChart = null;
        target.tvRatioLabel = null;

        this.target = null;
    }
}
