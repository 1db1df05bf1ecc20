package com.ixratia.investment.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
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
import com.ixratia.investment.bean.CombinedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared look of the analysis charts (MPAndroidChart): plain axes without description, legend,
 * zoom or grid clutter; smooth line data sets; the small trend line of a field card; and the
 * bar-plus-line combined chart of a field's count and heat.
 */
public class ChartUtils {

    private static final int MAIN_COLOR = Color.parseColor("#3E74CA");
    private static final int UP_COLOR = Color.parseColor("#FF4343");
    private static final int DOWN_COLOR = Color.parseColor("#1BB45A");
    private static final int AXIS_TEXT_COLOR = Color.parseColor("#8A97A6");
    private static final int GRID_COLOR = Color.parseColor("#EEEEEE");

    private static final ChartUtils INSTANCE = new ChartUtils();

    public static ChartUtils getInstance() {
        return INSTANCE;
    }

    private void configBase(BarLineChartBase<?> chart, boolean showLegend) {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(showLegend);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(AXIS_TEXT_COLOR);
        xAxis.setAxisLineColor(GRID_COLOR);
        xAxis.setGranularity(1f);
        YAxis left = chart.getAxisLeft();
        left.setTextColor(AXIS_TEXT_COLOR);
        left.setGridColor(GRID_COLOR);
        left.setDrawAxisLine(false);
        left.setAxisMinimum(0f);
        chart.getAxisRight().setEnabled(false);
    }

    public void configLineChart(LineChart chart, boolean showLegend) {
        configBase(chart, showLegend);
    }

    public void configBarChart(BarChart chart, boolean showLegend) {
        configBase(chart, showLegend);
    }

    public void configCombineChart(CombinedChart chart) {
        configBase(chart, true);
        chart.getAxisRight().setEnabled(true);
        chart.getAxisRight().setTextColor(AXIS_TEXT_COLOR);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setAxisMinimum(0f);
    }

    /** A smooth line without circles or values, labelled for the legend. */
    public LineDataSet lineDataSet(List<Entry> entries, String label) {
        LineDataSet set = new LineDataSet(entries, label);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setLineWidth(1.5f);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setHighlightEnabled(false);
        set.setColor(MAIN_COLOR);
        return set;
    }

    /**
     * The small trend line of a field card: no axes, red when the trend is up, green when down;
     * filled under the line when fill is set.
     */
    public static void initFieldLineChart(LineChart chart, List<Float> values, boolean fill, boolean isUp) {
        if (chart == null) {
            return;
        }
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getXAxis().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        if (values == null || values.isEmpty()) {
            chart.clear();
            return;
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            Float v = values.get(i);
            entries.add(new Entry(i, v == null ? 0f : v));
        }
        int color = isUp ? UP_COLOR : DOWN_COLOR;
        LineDataSet set = getInstance().lineDataSet(entries, "");
        set.setColor(color);
        set.setDrawFilled(fill);
        set.setFillColor(color);
        set.setFillAlpha(40);
        chart.setData(new LineData(set));
        chart.invalidate();
    }

    /** Count as bars on the left axis and heat as a line on the right axis, one x per date. */
    public static void initCombinedChart(List<CombinedBean> data, CombinedChart chart) {
        if (chart == null) {
            return;
        }
        getInstance().configCombineChart(chart);
        if (data == null || data.isEmpty()) {
            chart.clear();
            return;
        }
        final List<String> labels = new ArrayList<>();
        List<BarEntry> bars = new ArrayList<>();
        List<Entry> line = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CombinedBean bean = data.get(i);
            labels.add(bean.getxValue());
            bars.add(new BarEntry(i, bean.getLeftYValue()));
            line.add(new Entry(i, bean.getRightYValue()));
        }
        BarDataSet barSet = new BarDataSet(bars, "数量");
        barSet.setColor(MAIN_COLOR);
        barSet.setDrawValues(false);
        barSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        LineDataSet lineSet = getInstance().lineDataSet(line, "热度");
        lineSet.setColor(UP_COLOR);
        lineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        BarData barData = new BarData(barSet);
        barData.setBarWidth(0.5f);
        CombinedData combined = new CombinedData();
        combined.setData(barData);
        combined.setData(new LineData(lineSet));
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                return index >= 0 && index < labels.size() ? String.valueOf(labels.get(index)) : "";
            }
        });
        chart.getXAxis().setAxisMinimum(-0.5f);
        chart.getXAxis().setAxisMaximum(data.size() - 0.5f);
        chart.setData(combined);
        chart.invalidate();
    }
}
