/*
 * Draws an industry chart in a CombinedChart from the list of IndustryInvestChartBean in a
 * CompanyItem, or shows an empty image when that list is empty. Each bean's index becomes its x
 * value. Its amount becomes a bar on the left axis and its total becomes a point on the right-axis
 * line, and the x labels map back to each bean's date. The type field, set from outside through
 * setType before bind, decides which of the three radio buttons is checked. bind then wires the
 * radio buttons and group to the listeners given at construction and rebuilds the whole chart
 * through setupChart.
 */
package com.ixratia.investment.module.situation.view;

import com.github.mikephil.charting.formatter.ValueFormatter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.IndustryInvestChartBean;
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

import java.util.ArrayList;
import java.util.List;

public class IndustryChartViewHolder extends BaseLayoutViewHolder<CompanyItem> {
    @BindView(R.id.chart)
    CombinedChart mChart;

    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_middle)
    RadioButton rbMiddle;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_text)
    LinearLayout llText;
    @BindView(R.id.ll_legend)
    LinearLayout llLegend;

    /**
     * Attached to the radio group on every non-empty bind, after the check state has been set.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Period key read by bind: "MONTH" checks rb_middle, "YEAR" checks rb_right, and any other
     * value, null included, checks rb_left.
     */
    private String type;

    public IndustryChartViewHolder(Context context, ViewGroup parent,
                                   View.OnClickListener itemClickListener,
                                   RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        super(context, R.layout.holder_chart_industry, parent, itemClickListener, false);
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Builds one bar per bean, with x = list index and y = amount, on the left axis and without
     * value labels. A bar width of 0.3 fills 30% of each one-unit x slot.
     */
    private BarData createBarData(List<IndustryInvestChartBean> beanList) {
        ArrayList<BarEntry> entriesBar = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            entriesBar.add(new BarEntry(i, beanList.get(i).getAmount()));
        }

        BarDataSet bds = new BarDataSet(entriesBar, "");
        bds.setColor(ContextCompat.getColor(context, R.color.color_FFB30A));
        bds.setAxisDependency(YAxis.AxisDependency.LEFT);
        bds.setDrawValues(false);
        BarData barData = new BarData(bds);
        barData.setBarWidth(0.3f);
        return barData;
    }

    /**
     * Builds one line point per bean, with x = list index and y = total, on the right axis, so
     * totals and amounts are scaled on separate axes.
     */
    private LineData createLineData(List<IndustryInvestChartBean> beanList) {
        LineData lineData = new LineData();
        ArrayList<Entry> entriesLine = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            entriesLine.add(new Entry(i, beanList.get(i).getTotal()));
        }
        LineDataSet lds = new LineDataSet(entriesLine, "");
        // A dash of 10 with a gap of 0 draws an unbroken line.
        lds.enableDashedLine(10f, 0f, 0f);
        lds.enableDashedHighlightLine(10f, 0f, 0f);
        lds.setColor(ContextCompat.getColor(context, R.color.color_5C90DD));
        lds.setLineWidth(2f);
        lds.setDrawCircleHole(false);
        lds.setValueTextSize(9f);
        lds.setDrawFilled(false);
        lds.setFormLineWidth(1f);
        lds.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lds.setFormSize(15.f);
        // This later call is the one that takes effect. A white circle of radius 4 with a hole of
        // radius 3 in the line colour draws each point as a blue dot with a 1-unit white ring.
        lds.setDrawCircleHole(true);
        lds.setCircleHoleColor(ContextCompat.getColor(context, R.color.color_5C90DD));
        lds.setCircleHoleRadius(3f);
        lds.setDrawCircles(true);
        lds.setCircleColor(Color.WHITE);
        lds.setCircleRadius(4.0f);
        lds.setDrawValues(false);
        lds.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(lds);
        return lineData;
    }

    /**
     * Applies every chart, axis and formatter setting, then sets fresh combined data and redraws.
     * Because of this, a rebind with a new list fully replaces the old chart.
     */
    private void setupChart(List<IndustryInvestChartBean> indata) {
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
        // A granularity of 1 keeps x labels on whole numbers, which are the only values the
        // formatter maps to beans.
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);

        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.removeAllLimitLines();

        axisLeft.setAxisMinimum(0);
        axisLeft.setYOffset(-5f);
        axisLeft.setAxisLineWidth(1f);
        axisLeft.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        axisLeft.enableGridDashedLine(10f, 10f, 0f);
        axisLeft.setDrawZeroLine(false);
        axisLeft.setGridLineWidth(1f);
        axisLeft.setZeroLineColor(android.R.color.transparent);
        axisLeft.setGridColor(ContextCompat.getColor(context, R.color.color_e7e7e7));
        axisLeft.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        axisLeft.setTextSize(10f);
        // Forces exactly one evenly spaced label per bean between the axis minimum and maximum.
        // For example, 5 beans give 5 labels.
        axisLeft.setLabelCount(indata.size(), true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(10f);
        axisLeft.setDrawLimitLinesBehindData(true);

        YAxis axisRight = mChart.getAxisRight();
        axisRight.removeAllLimitLines();
        axisRight.setAxisMinimum(0);
        axisRight.setYOffset(-5f);
        axisRight.setAxisLineWidth(1f);
        axisRight.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        axisRight.enableGridDashedLine(10f, 10f, 0f);
        axisRight.setDrawZeroLine(false);
        axisRight.setDrawGridLines(false);
        axisRight.setZeroLineColor(android.R.color.transparent);
        axisRight.setGridColor(ContextCompat.getColor(context, R.color.color_e7e7e7));
        axisRight.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        axisRight.setTextSize(10f);
        axisRight.setLabelCount(indata.size(), true);
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisRight.setSpaceTop(10f);
        axisRight.setDrawLimitLinesBehindData(true);
        axisRight.setEnabled(true);
        // Turns an x value into its bean's date. Values outside 0..size-1, such as those in the
        // half-unit padding, get an empty label instead of an index error.
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value < 0 || value >= indata.size())
                    return "";
                return indata.get((int) value).getDate() + "";
            }
        });
        mChart.setBackgroundColor(Color.WHITE);

        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);
        // Bars are drawn first so that the line and its points stay on top.
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        CombinedData data = new CombinedData();
        data.setData(createLineData(indata));
        data.setData(createBarData(indata));
        // Half a unit of padding on each side keeps the first and last bars inside the chart. For
        // example, 4 beans give xMax 3 and an x range of -0.5 to 3.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(data.getXMax() + 0.5f);
        mChart.setData(data);
        mChart.invalidate();
    }

    /**
     * Returns the period key last set, which bind uses to choose the checked button.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void bind(CompanyItem item) {
        if (item == null || item.object == null) return;
        // A non-List payload returns before any visibility change, so the holder keeps whatever it
        // showed before.
        if (!(item.object instanceof List)) return;
        List<IndustryInvestChartBean> data = null;
        try {
            data = (List) item.object;
        } catch (Exception e) {
        }
        // An empty list shows only ivEmpty and hides the text, legend and chart. A non-empty list
        // reverses this.
        if (data == null || data.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            llText.setVisibility(View.GONE);
            llLegend.setVisibility(View.GONE);
            mChart.setVisibility(View.GONE);
            return;
        } else {
            ivEmpty.setVisibility(View.GONE);
            llText.setVisibility(View.VISIBLE);
            llLegend.setVisibility(View.VISIBLE);
            mChart.setVisibility(View.VISIBLE);
        }

        // Select the radio button matching the current period type
        int checkId = R.id.rb_left;
        if ("MONTH".equals(type)) {
            checkId = R.id.rb_middle;
        } else if ("YEAR".equals(type)) {
            checkId = R.id.rb_right;
        }

        rbLeft.setOnClickListener(itemClickListener);
        rbMiddle.setOnClickListener(itemClickListener);
        rbRight.setOnClickListener(itemClickListener);
        // On the first bind no check listener is attached yet, so this initial selection is not
        // reported. On later binds the listener from the earlier bind is still attached and is
        // called if the checked id changes.
        radioGroup.check(checkId);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        setupChart(data);
    }
}
