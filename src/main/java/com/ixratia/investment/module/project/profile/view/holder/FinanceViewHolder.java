/*
 * Renders a company's financial data card: a bar chart of net profit, total assets and total
 * liabilities per period, with radio buttons to switch between the three series. bind sorts the
 * item's chartData into three per-series lists, builds the chart view once inside ll_container,
 * and then draws net profit. The radio listener redraws later from those stored lists through
 * loadChartData. Non-investor roles get a placeholder view instead, and missing data shows the
 * empty image. The chart and lists are built only while the container is empty, so the first full
 * bind fixes what the card shows.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.Finance;
import com.ixratia.investment.bean.FinanceChartData;
import com.ixratia.investment.bean.FinanceEntry;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class FinanceViewHolder extends BaseLayoutViewHolder<Finance> {
    @BindView(R.id.header_source)
    TextView headerSource;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    /**
     * These keys are matched against each entry's cate to route its value into one of the three
     * series lists.
     */
    private static final String NET_PROFIT = "netProfit";
    private static final String TOTAL_ASSET = "totalAsset";
    private static final String TOTAL_LIABILITY = "totalLiability";
    /**
     * These views are found inside the inflated stock layout rather than injected, and they stay
     * null until the first full bind.
     */
    private RadioGroup radioGroup;
    private RadioButton firstRadio;
    private BarChart barChart;
    private TextView unitView;
    /**
     * The series lists are filled once from the first fully bound item and are not cleared here.
     * The radio listener reads them afterwards.
     */
    private List<FinanceEntry> netProfitEntries = new ArrayList<>();
    private List<FinanceEntry> totalAssetEntries = new ArrayList<>();
    private List<FinanceEntry> totalLiabilityEntries = new ArrayList<>();
    private TextView detailedDataView;

    public FinanceViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_profile_container, parent, clickListener);
        TextView tv_name = ViewUtils.findById(itemView, R.id.header_name);
        tv_name.setText("财务数据");
    }

    /**
     * 非投资人角色 展示一个空的 视图
     */
    private void addEmptyView(Finance data) {
        // The placeholder's tap target carries the Finance item as its tag, so the shared click
        // listener can read it.
        View emptyView = ViewUtils.inflate(context, R.layout.view_company_empty_data);
        TextView tv_empty_invest = emptyView.findViewById(R.id.tv_empty_invest);
        tv_empty_invest.setTag(data);
        tv_empty_invest.setOnClickListener(itemClickListener);
        ll_container.addView(emptyView);
    }

    @Override
    public void bind(Finance item) {
        // A null item shows only the empty image and hides the error-report link.
        if (item == null) {
            ivEmpty.setVisibility(View.VISIBLE);
            headerReportErrors.setVisibility(View.GONE);
            return;
        }
        // With no chart data, the report link shows only when a COM_FINANCE feedback entry exists
        // and allows correction. The tag hands that entry to the click listener.
        if (item.chartData == null || item.chartData.size() == 0) {// 没有数据的时候显示 空的数据
            FeedbackDict feedbackDict = UserManager.getInstance().getFeedBackDict("COM_FINANCE");
            headerReportErrors.setVisibility(feedbackDict == null || !feedbackDict.canCorrect ? View.GONE : View.VISIBLE);
            headerReportErrors.setTag(feedbackDict);
            headerReportErrors.setOnClickListener(itemClickListener);
            ivEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // Once built, the card skips everything below, including the source text and the link, so
        // later items change nothing.
        if (ll_container.getChildCount() > 0) return;

        // The role check comes after the empty-data check, so a non-investor whose item has no
        // data sees the empty image, not the placeholder.
        if (!UserManager.getInstance().isInvestorRole()) { //不是投资人角色就显示空视图
            addEmptyView(item);
            headerReportErrors.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
            return;
        }

        FeedbackDict feedbackDict = UserManager.getInstance().getFeedBackDict("COM_FINANCE");
        headerReportErrors.setVisibility(feedbackDict == null || !feedbackDict.canCorrect ? View.GONE : View.VISIBLE);
        headerReportErrors.setTag(feedbackDict);
        headerReportErrors.setOnClickListener(itemClickListener);
        headerSource.setText(TextUtils.isEmpty(item.source) ? "" : "来源：" + item.source);
        // The early return above guarantees the container is empty here, so this block always
        // creates the chart views.
        if (ll_container.getChildCount() == 0) {
            View stockView = ViewUtils.inflate(context, R.layout.view_company_stock);
            firstRadio = stockView.findViewById(R.id.rb_first);
            radioGroup = stockView.findViewById(R.id.radio_group);
            unitView = stockView.findViewById(R.id.tv_unit);
            barChart = stockView.findViewById(R.id.bar_chart);
            detailedDataView = stockView.findViewById(R.id.tv_detailed_data);
            ll_container.addView(stockView);
            // Maps each radio id to a series index and its list. The index decides the divisor and
            // the color inside loadChartData. Any other id does nothing except the tracking call.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                int index = 0;
                switch (checkedId) {
                    case R.id.rb_first:
                        index = 0;
                        loadChartData(index, netProfitEntries);
                        break;
                    case R.id.rb_sec:
                        index = 1;
                        loadChartData(index, totalAssetEntries);
                        break;
                    case R.id.rb_thr:
                        index = 2;
                        loadChartData(index, totalLiabilityEntries);
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            });
            for (FinanceChartData data : item.chartData) {
                // A period is skipped entirely when its entrys list is null or does not hold
                // exactly three entries. For example, a period that reports only net profit adds a
                // bar to no series.
                if (data.entrys == null || data.entrys.size() != 3) continue;
                for (FinanceEntry entry : data.entrys) {
                    if (NET_PROFIT.equals(entry.cate)) {
                        // The stored entry is built from the period's x and the entry's y. The
                        // axis formatter later takes its labels from each stored entry's cate.
                        netProfitEntries.add(new FinanceEntry(data.x, entry.y));
                    } else if (TOTAL_ASSET.equals(entry.cate)) {
                        totalAssetEntries.add(new FinanceEntry(data.x, entry.y));
                    } else if (TOTAL_LIABILITY.equals(entry.cate)) {
                        totalLiabilityEntries.add(new FinanceEntry(data.x, entry.y));
                    }
                }
            }
            setupChart();
        }
        // The link goes on the tag for the click listener, and the view is hidden when the link is
        // empty.
        detailedDataView.setOnClickListener(itemClickListener);
        detailedDataView.setTag(item.financeLink);
        detailedDataView.setVisibility(TextUtils.isEmpty(item.financeLink) ? View.GONE : View.VISIBLE);
        //当 数据都是空的时候 显示无数据界面
        if (netProfitEntries.size() == 0 && totalAssetEntries.size() == 0 && totalLiabilityEntries.size() == 0) {
            // This happens, for example, when every period was skipped above. The radio group and
            // chart are hidden along with showing the empty image.
            ivEmpty.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.GONE);
            barChart.setVisibility(View.GONE);
        } else {
            ivEmpty.setVisibility(View.GONE);
            radioGroup.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.VISIBLE);
        }
        if (firstRadio == null) return;
        // Draws net profit directly rather than going through the radio listener.
        loadChartData(0, netProfitEntries);
    }

    /**
     * Applies fixed styling once, right after the chart is created. Touch, legend and description
     * are off, and x labels sit at the bottom one unit apart. The left axis gets a dashed grid and
     * six labels, and the right axis is turned off.
     */
    private void setupChart() {
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.setTouchEnabled(false);
        barChart.getLegend().setEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        YAxis yAxisLeft = barChart.getAxisLeft();
        yAxisLeft.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        yAxisLeft.setYOffset(-5f);
        yAxisLeft.setAxisLineWidth(1f);
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        yAxisLeft.enableGridDashedLine(10f, 10f, 0f);
        yAxisLeft.setDrawZeroLine(true);
        yAxisLeft.setGridLineWidth(1f);
        yAxisLeft.setZeroLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.color_e7e7e7));
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        yAxisLeft.setTextSize(10f);
        yAxisLeft.setLabelCount(6, false);
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisLeft.setSpaceTop(10f); // 顶部空出比例
        YAxis axisRight = barChart.getAxisRight();
        axisRight.setEnabled(false);
        barChart.setExtraBottomOffset(10);
        barChart.setExtraTopOffset(10);
        barChart.setFitBars(true);

    }

    /**
     * Turns each string y into a bar at x positions 0 to n-1, scaled to the displayed unit. Index
     * 0 divides by 10,000 (the ten-thousand-yuan label) and other indices divide by 100,000,000
     * (the hundred-million-yuan label). For example, "25000" with index 0 becomes a bar of 2.5. An
     * empty or unparsable y becomes a zero bar instead of being dropped, which keeps bar positions
     * aligned with the axis labels.
     */
    private void loadChartData(int index, List<FinanceEntry> entries) {
        if (entries == null) return;
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            FinanceEntry entry = entries.get(i);
            float val = 0f;
            try {
                if (!TextUtils.isEmpty(entry.y)) {
                    if (index == 0) {
                        val = Float.parseFloat(entry.y) / 10000;
                    } else {
                        val = Float.parseFloat(entry.y) / 100000000;
                    }
                }
            } catch (Exception e) {
            }
            values.add(new BarEntry(i, val));
        }
        unitView.setVisibility(View.VISIBLE);
        unitView.setText(index == 0 ? "单位: 万元" : "单位: 亿元");
        BarDataSet set1;
        // After the first call, the existing dataset is reused: its values are replaced and the
        // chart is notified. Switching series therefore never stacks datasets, and the value
        // formatter set in the else branch stays in place.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet)
                    barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "");
            BarData data = new BarData(set1);
            // Value labels are rounded to two decimals through AppUtils.floatFormat, then
            // formatted with the default locale's number format. If parsing fails, the label shows
            // 0.
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    float val = 0f;
                    try {
                        val = Float.parseFloat(AppUtils.floatFormat(value, 2));
                    } catch (Exception e) {
                    }
                    return NumberFormat.getInstance().format(val);

                }
            });
            barChart.setData(data);
        }
        int color;
        // Indices 1 and 2 get their own colors, and any other index gets the net-profit color.
        switch (index) {
            case 1:
                color = R.color.color_EF9B5A;
                break;
            case 2:
                color = R.color.color_80A8FF;
                break;
            default:
                color = R.color.color_A67EFF;
        }
        set1.setColor(ContextCompat.getColor(context, color));
        set1.setValueTextSize(11f);
        barChart.getBarData().setBarWidth(0.3f);
        // The formatter captures this call's entries list, so the labels follow the series just
        // loaded. Positions outside 0 to size-1 get a blank label; with three entries, for
        // example, the value 3 returns "".
        barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value < 0 || value >= entries.size()) {
                    return "";
                } else {
                    return entries.get((int) value).cate;
                }
            }
        });
        // Forces a redraw with the new values, color and formatter.
        barChart.invalidate();
    }
}
