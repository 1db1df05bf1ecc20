/*
 * Draws InvestChart items as a combined chart inside a list row: one bar per item for amount,
 * plotted on the left y axis, and a line through each item's total, plotted on the right y axis.
 * Both series use the item's list index as x. The shared x-axis formatter turns that index back
 * into the item's date. Each bind rebuilds the whole CombinedData and restyles both axes. Touch is
 * turned off, so the chart is display-only.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class ChartInvestViewHolder extends BaseLayoutViewHolder<List<InvestChart>> {
    @BindView(R.id.chart)
    CombinedChart mChart;

    public ChartInvestViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_chart_invest, parent, itemClickListener, false);
    }

    /**
     * One bar per item at x = index, height amount. The width of 0.3 is in x-axis units, so bars
     * fill 30% of the one-unit gap between neighbours.
     */
    private BarData createBarData(List<InvestChart> list) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            entries.add(new BarEntry(i, list.get(i).amount));
        }
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setColor(ContextCompat.getColor(context, R.color.color_3E74CA));
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setDrawValues(false);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.3f);
        return barData;
    }

    /**
     * One line point per item at x = index, y = total. The line is bound to the right axis so
     * totals and amounts scale on their own.
     */
    private LineData createLineData(List<InvestChart> list) {
        LineData d = new LineData();
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            values.add(new Entry(i, list.get(i).total));
        }
        LineDataSet set = new LineDataSet(values, "");
        set.enableDashedLine(10f, 0f, 0f);
        set.enableDashedHighlightLine(10f, 0f, 0f);
        set.setColor(ContextCompat.getColor(context, R.color.color_3ab7a8));
        set.setLineWidth(2f);
        set.setDrawCircleHole(false);
        set.setValueTextSize(9f);
        set.setDrawFilled(false);
        set.setFormLineWidth(1f);
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15.f);
        set.setDrawCircleHole(true);
        set.setCircleHoleColor(ContextCompat.getColor(context, R.color.color_3ab7a8));
        set.setCircleHoleRadius(3f);
        set.setDrawCircles(true);
        set.setCircleColor(Color.WHITE);
        set.setCircleRadius(4f);
        set.setDrawValues(false);
        // Without this the line would share the left axis with the bars, and totals would be
        // squeezed onto the amount scale.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        d.addDataSet(set);
        return d;
    }

    /**
     * Configures the chart and both y axes, then builds and sets fresh data on every call, so
     * nothing carries over from a previous bind.
     */
    private void configureChart(List<InvestChart> list) {

        mChart.animateX(0);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.getLegend().setEnabled(false);
        mChart.setNoDataText("");

        XAxis xAxis = mChart.getXAxis();
        xAxis.setGranularity(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.setAxisMinimum(0f);
        leftAxis.setYOffset(-5f);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        //设置虚线样式
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setGridLineWidth(1);
        leftAxis.setZeroLineColor(android.R.color.transparent);
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.color_e7e7e7));
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        leftAxis.setTextSize(10f);
        // Forces one y label per item on the left axis, so the number of gridlines grows with the
        // list length rather than staying fixed.
        leftAxis.setLabelCount(list.size(), true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f);
        leftAxis.setDrawLimitLinesBehindData(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        rightAxis.setAxisMinimum(0f);
        rightAxis.setYOffset(-5f);
        rightAxis.setAxisLineWidth(1f);
        rightAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        //设置虚线样式
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setZeroLineColor(android.R.color.transparent);
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.color_e7e7e7));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        rightAxis.setTextSize(10f);
        // The right axis mirrors the left axis's label count and zero minimum, but draws no
        // gridlines, so only the left axis's dashed grid shows.
        rightAxis.setLabelCount(list.size(), true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setSpaceTop(10f);
        rightAxis.setDrawLimitLinesBehindData(true);
        rightAxis.setEnabled(true);

        mChart.getXAxis().setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Index-to-date mapping as for the bars and line. Values outside 0..size-1 get an
                // empty label, and fractional values truncate to the lower index.
                if (value < 0 || value >= list.size()) {
                    return "";
                } else {
                    return list.get((int) value).date;
                }
            }
        });

        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);

        // draw bars behind lines
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        CombinedData data = new CombinedData();
        data.setData(createLineData(list));
        data.setData(createBarData(list));

        // Widens the x range by half a unit on each side so the first and last bars are not cut in
        // half. With 5 items, xMax is 4 and the range runs from -0.5 to 4.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(data.getXMax() + 0.5f);

        mChart.setData(data);
        mChart.invalidate();
    }

    @Override
    public void bind(List<InvestChart> list) {
        // A null or empty list returns early, leaving whatever the chart showed before.
        if (list == null || list.size() == 0) return;

        configureChart(list);
    }
}
