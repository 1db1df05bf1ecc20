/*
 * Draws OrgChart items as a horizontal bar chart that shows each item's total with its name as the
 * axis label. The list is stored in reverse, so x index i holds item size-1-i, and the label
 * formatter applies the same reversal so every name lines up with its bar. The chart's height is
 * set from the item count, so all rows fit without scrolling. On rebind the existing bar data set
 * is refilled in place.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgChart;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class ChartOrgViewHolder extends BaseLayoutViewHolder<List<OrgChart>> {
    @BindView(R.id.chart)
    HorizontalBarChart mChart;

    public ChartOrgViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_chart_org, parent, itemClickListener, false);
    }

    @Override
    public void bind(final List<OrgChart> list) {
        if (list == null || list.size() == 0) return;
        // Styles the axes and labels before loading data, and calls setFitBars after updateBarData
        // so it applies to the data just set.
        mChart.setExtraLeftOffset(15);
        mChart.setExtraRightOffset(15);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.getLegend().setEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setTouchEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(list.size(), false);
        xAxis.setTextSize(14f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Applies the same reversal as updateBarData. With 3 items, x=0 is labelled with
                // item 2's name and x=2 with item 0's. Out-of-range values and exactly 0.5 give no
                // label.
                if (value < 0 || value >= list.size() || value == 0.5f) {
                    return "";
                } else {
                    return list.get(list.size() - (int) value - 1).name + "";
                }
            }
        });

        // Pads half a unit on each side so the bars centred on x = 0..size-1 show in full.
        xAxis.setAxisMaximum(list.size() - 0.5f);
        xAxis.setAxisMinimum(-0.5f);

        YAxis left = mChart.getAxisLeft();
        left.setDrawLabels(false); // no axis labels
        left.setDrawAxisLine(false); // no axis line
        left.setDrawGridLines(false); // no grid lines
        left.setAxisMinimum(0f);
        YAxis right = mChart.getAxisRight();
        right.setEnabled(false);
        updateBarData(list);
        mChart.setFitBars(true);
    }

    private void updateBarData(List<OrgChart> list) {
        if (list == null || list.size() == 0) return;
        // The height is 45dp per row plus 30dp, for example 4 items give 210dp, and a -15dp top
        // margin pulls the chart up.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(45) * list.size() + ViewUtils.dp(30));
        linearLayoutParams.setMargins(0, -ViewUtils.dp(15), 0, 0);
        mChart.setLayoutParams(linearLayoutParams);

        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Reversed fill: entry i takes item size-1-i.
            values.add(new BarEntry(i, list.get(list.size() - i - 1).total));
        }

        BarDataSet set1;
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            // A recycled holder swaps in the new values and keeps its existing colour, width and
            // formatter.
            set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ContextCompat.getColor(context, R.color.color_3E74CA));
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(14f);
            data.setBarWidth(0.6f);
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Value labels truncate toward zero, so 12.9 shows as "12".
                    return (int) value + "";
                }
            });
            mChart.setData(data);
        }
    }
}
