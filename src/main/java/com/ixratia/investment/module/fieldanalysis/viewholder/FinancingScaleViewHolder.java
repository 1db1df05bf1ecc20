/*
 * Shows an industry's financing scale as a combined chart, with amounts as bars on the left axis
 * and company counts as a line on the right axis, above a three-column grid of classified figures.
 * bind fills the grid, checks a radio button from the item's type, and plots either the last five
 * entries of the series or all of them through updateChart. The radio buttons rewrite the item's
 * type and redraw, so a later bind of the same item keeps the choice. updateChart rebuilds the
 * chart data, axis formatters and marker on every call; a null or empty series hides the chart.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AnalysisCombineBean;
import com.ixratia.investment.bean.ClassifyFormBean;
import com.ixratia.investment.bean.DoubleLineInfo;
import com.ixratia.investment.bean.FinancingEntiretyData;
import com.ixratia.investment.module.fieldanalysis.adapter.ClassifyFormAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ChartUtils;
import com.github.mikephil.charting.charts.CombinedChart;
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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FinancingScaleViewHolder extends BaseLayoutViewHolder<AnalysisCombineBean<ClassifyFormBean>> {

    @BindView(R.id.tv_left_description)
    TextView       tvLeftDescription;
    @BindView(R.id.tv_scale_label)
    TextView       tvScaleLabel;
    @BindView(R.id.chart_combined)
    CombinedChart  chart;
    @BindView(R.id.rb_five_years)
    RadioButton    rbFiveYears;
    @BindView(R.id.rb_whole)
    RadioButton    rbWhole;
    @BindView(R.id.rv_list)
    RecyclerView   rvList;
    @BindView(R.id.rl_chart)
    RelativeLayout rlChart;

    /**
     * Built once in the constructor and refilled on every bind.
     */
    private ClassifyFormAdapter adapter;
    /**
     * Sent with every tracking click; stays null until setIndustryName is called.
     */
    private String              industryName;

    public FinancingScaleViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.financing_scale_view_holder, parent);
        // Three vertical columns; nested scrolling is off so the grid moves with the outer list
        // instead of scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, OrientationHelper.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvList.setLayoutManager(layoutManager);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        // Clicks on the label go to the listener passed in, not to this holder.
        tvScaleLabel.setOnClickListener(listener);
        adapter = new ClassifyFormAdapter(context);
        rvList.setAdapter(adapter);
        ChartUtils.getInstance().configCombineChart(chart);
        chart.setExtraTopOffset(40f);
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    @Override
    public void bind(final AnalysisCombineBean<ClassifyFormBean> item) {
        adapter.addList(item.getFormBeans());
        adapter.notifyDataSetChanged();
        if (item.getType() == 0) {
            rbFiveYears.setChecked(true);
        } else {
            rbWhole.setChecked(true);
        }
        // Unchecked cast: if the series holds another type, a ClassCastException appears only when
        // its elements are read.
        final List<FinancingEntiretyData> lists = (List<FinancingEntiretyData>) item.getAlterData();
        if (lists == null || lists.size() == 0) {
            // Returning here skips the chart, radio and selection setup below.
            rlChart.setVisibility(View.GONE);
            return;
        } else {
            rlChart.setVisibility(View.VISIBLE);
        }
        int type;
        if (item.getType() == 0) {
            // Type 0 shows at most five entries (size 8 gives 5, size 3 gives 3); any other type
            // shows all.
            type = lists.size() <= 5 ? lists.size() : 5;
        } else {
            type = lists.size();
        }
        updateChart(lists, type);
        // Listeners are set again on each bind so they capture this item and series; setting the
        // item's type lets a rebind restore the same tab.
        rbFiveYears.setOnClickListener(v -> {
            TrackHelper.activeTrackClick("welrorix://ranking/lyfx/qyfx", "rzgm_5", industryName);
            item.setType(0);
            updateChart(lists, lists.size() <= 5 ? lists.size() : 5);
            // Forces a redraw after the new data and formatters are in place.
            chart.invalidate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rbWhole.setOnClickListener(v -> {
            TrackHelper.activeTrackClick("welrorix://ranking/lyfx/qyfx", "rzgm_qb", industryName);
            item.setType(1);
            updateChart(lists, lists.size());
            chart.invalidate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                TrackHelper.activeTrackClick("welrorix://ranking/lyfx/qyfx", "rzgm_qy", industryName);
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * type is the count of trailing entries to plot, from 1 up to lists.size(); x positions run
     * from 0 to type - 1.
     */
    private void updateChart(List<FinancingEntiretyData> lists, int type) {
        CombinedData combinedData = new CombinedData();
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<DoubleLineInfo> lineInfoList = new ArrayList<>();
        // Starts at 0, so negative amounts never lower the unit choice.
        double maxAmount = 0;
        for (int i = 0; i < type; i++) {
            // Reads the tail of the list: with size 8 and type 5, indices 3 to 7 become x 0 to 4.
            FinancingEntiretyData entiretyData = lists.get(lists.size() - type + i);
            entries.add(new Entry(i, (float)entiretyData.getFinanceCompanyCount()));
            barEntries.add(new BarEntry(i, (float)entiretyData.getFinanceAmount()));
            maxAmount = Math.max(maxAmount, entiretyData.getFinanceAmount());
            DoubleLineInfo lineInfo = new DoubleLineInfo();
            lineInfo.time = String.valueOf(entiretyData.getStatDate());
            lineInfo.firstLineText = "融资金额";
            lineInfo.secLineText = "企业数量";
            lineInfo.secLineTextContentUnit = "家";
            lineInfo.firstLineTextContent = (float) entiretyData.getFinanceAmount();
            lineInfo.secLineTextContent = entiretyData.getFinanceCompanyCount();
            lineInfoList.add(lineInfo);
        }

        // The unit comes from the largest plotted amount, so the axis labels and the unit caption
        // agree.
        final int unitType = AppUtils.getAmountUnitType(maxAmount);
        String unit = "单位(" + AppUtils.getAmountUnit(unitType) + ")";
        tvLeftDescription.setText(unit);
        chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override public String getFormattedValue(float value) {
                // Left labels divide by 10000 to the power of unitType and round half up to two
                // places: unitType 1 turns 123456 into 12.35.
                return String.valueOf(new BigDecimal(value / Math.pow(10000, unitType)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            }
        });

        combinedData.setData(createLineData(entries));
        combinedData.setData(createBarData(barEntries, type));
        XAxis xAxis = chart.getXAxis();
        // Half a unit of padding on each side keeps the first and last bars inside the axis.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(combinedData.getXMax() + 0.5f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override public String getFormattedValue(float value) {
                int value1 = (int) value;
                // Labels past the last bar fall back to the last entry.
                if (value1 >= type) {
                    value1 = type - 1;
                }
                // Maps x back to a list index with the same tail offset: size 8, type 5, x 2 gives
                // index 5. When more than five are shown, type equals the list size, so no shift
                // is needed.
                if (type <= 5) {
                    value1 = value1 + lists.size() - type;
                }
                return String.valueOf(lists.get(value1).getStatDate());
            }
        });

        // Setting the data first makes the axes recompute their range, which the marker reads
        // next.
        chart.setData(combinedData);

        // The marker gets one text entry per plotted x, in the same order as the entries.
        CombineChartMarkerView markerView = new CombineChartMarkerView(context, lineInfoList);
        markerView.setLeftMax(chart.getAxisLeft().getAxisMaximum() / 0.9f);
        markerView.setRightMax(chart.getAxisRight().getAxisMaximum() / 0.9f);

        markerView.setChartView(chart);
        chart.setMarker(markerView);
    }

    private LineData createLineData(List<Entry> entries) {
        LineData lineData = new LineData();
        LineDataSet dataSet = new LineDataSet(entries, "数量");
        dataSet.setColor(0xFF3AB7A8);
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleColor(Color.WHITE);
        dataSet.setCircleRadius(4);
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(true);
        dataSet.setHighlightEnabled(false);  // 去除高亮
        dataSet.setCircleHoleRadius(3);
        dataSet.setCircleHoleColor(0xFF3AB7A8);
        dataSet.setDrawHorizontalHighlightIndicator(false); // 去除横向十字准线
        dataSet.setDrawValues(false); // 不显示数字
        // Counts use the right axis, so their scale stays separate from the amounts on the left.
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(dataSet);
        return lineData;
    }

    private BarData createBarData(List<BarEntry> yVals, final int type) {
        BarDataSet dataSet = new BarDataSet(yVals, "金额");
        dataSet.setColor(0xFF3E74CA);
        dataSet.setDrawValues(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData(dataSet);
        // Thin bars for five or fewer entries, wide bars otherwise.
        barData.setBarWidth(type <= 5 ? 0.3f : 0.9f);
        return barData;
    }
}
