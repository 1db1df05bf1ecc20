/*
 * Draws a list of HotChart points as a one-line chart inside a list row. bind first styles the
 * chart, axes, marker and click tracking from the list, then loads the points and sets the y-axis
 * ceiling. Each point's x is its list index and its y is num. The x-axis labels and the marker
 * both read the same list, so index i is labelled with list.get(i).date. When the row is rebound,
 * the existing line data set is refilled in place rather than rebuilt, so the styling chosen on
 * first build stays.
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
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HotChart;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.ChartHotLineChartMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ChartHotViewHolder extends BaseLayoutViewHolder<List<HotChart>> {
    @BindView(R.id.lineChart)
    LineChart mChart;

    /**
     * Sent as the "current_tag" property with each point-selection tracking event. It is captured
     * once in the constructor.
     */
    String tag;

    public ChartHotViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener, String tag) {
        super(context, R.layout.holder_chart_hot, parent, itemClickListener, false);
        this.tag = tag;
    }

    /**
     * Turns the list into entries at x = 0..size-1 and derives a y-axis maximum from the largest
     * num. It then either refreshes the chart's first data set or builds and styles a new one.
     */
    private void updateLineData(List<HotChart> list) {
        ArrayList<Entry> values = new ArrayList<>();
        float maxValue = 0;
        float minValue = 0;
        for (int i = 0; i < list.size(); i++) {
            values.add(new Entry(i, list.get(i).num));
            if (minValue > list.get(i).num || i == 0) {
                minValue = list.get(i).num;
            }
            // maxValue starts at 0 and takes any num not below it, so it ends as the largest num,
            // or 0 if every num is zero or negative.
            if (!(maxValue > list.get(i).num)) {
                maxValue = list.get(i).num;
            }
        }

        // The two-decimal label formatter is installed only when the peak is non-zero. For an
        // all-zero list the axis keeps whatever formatter it already had.
        if (maxValue != 0) {
            mChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    return "" + AppUtils.floatFormat(value, 2);
                }
            });
        }
        // Adds 50% headroom above the peak with a floor of 10. A peak of 8 gives 12 and a peak of
        // 4 gives 6, which is raised to 10.
        maxValue = maxValue * 3 / 2;

        if (maxValue < 10) {
            maxValue = 10;
        }
        mChart.getAxisLeft().setAxisMaximum(maxValue);
        // A recycled holder already has data. Swapping the values and notifying both the data and
        // the chart keeps the earlier styling and makes the chart recompute its bounds.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");
            set1.enableDashedLine(10f, 0f, 0f);
            set1.enableDashedHighlightLine(10f, 0f, 0f);
            set1.setColor(ContextCompat.getColor(context, R.color.color_3E74CA));
            set1.setLineWidth(2f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            set1.setDrawCircleHole(true);
            set1.setCircleHoleColor(Color.WHITE);
            set1.setCircleHoleRadius(2f);
            set1.setDrawCircles(true);
            set1.setCircleColor(ContextCompat.getColor(context, R.color.color_3E74CA));
            set1.setCircleRadius(4f);
            set1.setDrawValues(false);
            set1.setHighlightLineWidth(1f);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setHighLightColor(ContextCompat.getColor(context, R.color.black_8A97A6));
            set1.setFillColor(ContextCompat.getColor(context, R.color.color_gray_E7F0F4_a35));
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            mChart.setData(data);
        }
    }

    /**
     * Sets chart-wide behaviour, axis styling, the marker, the selection listener and the
     * index-to-date x labels. It must run before updateLineData, which relies on the axis minimum
     * set here.
     */
    private void configureChart(List<HotChart> list) {

        float maxValue = 0;
        for (HotChart item : list) {
            if (item.num > maxValue) {
                maxValue = item.num;
            }
        }

        mChart.animateX(0);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.getLegend().setEnabled(false);
        mChart.setNoDataText("");
        // The marker is given the chart and the same list, so it can describe whichever point is
        // highlighted.
        ChartHotLineChartMarkerView mv = new ChartHotLineChartMarkerView(this.context, R.layout.view_custom_marker);
        mv.fixedY = true;
        mv.setChartView(mChart);
        mChart.setMarker(mv);
        mv.setData(list);

        //设置x轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.enableGridDashedLine(15f, 9900, 0);
        xAxis.setGridLineWidth(1);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.black_8A97A6));
        xAxis.disableAxisLineDashedLine();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        // Forces exactly one x label per point, for example seven labels at x = 0..6 for seven
        // items.
        xAxis.setLabelCount(list.size(), true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        xAxis.setTextSize(10f);


        //设置y轴
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // The y axis always starts at 0, and updateLineData supplies the matching maximum.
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
        leftAxis.setLabelCount(6, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f);
        leftAxis.setDrawLimitLinesBehindData(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        // Touch and drag are enabled so a point can be selected, and each selection sends one
        // click-tracking event tagged with the holder's tag.
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                TrackHelper.trackClick("welrorix://ranking/xmlb/qs", "$element_id", "rdqs",
                        "current_tag", tag);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Maps an axis value to the date of the item at that index. The cast truncates, so 2.7
        // reads item 2, and values outside 0..size-1 get an empty label.
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {

                if (value < 0 || value >= list.size()) {
                    return "";
                } else {
                    return list.get((int) value).date;
                }
            }
        });
    }


    @Override
    public void bind(List<HotChart> list) {
        // An empty or null list leaves the chart untouched, so a recycled row keeps showing its
        // previous data.
        if (list == null || list.size() == 0) return;

        configureChart(list);
        updateLineData(list);
    }
}
