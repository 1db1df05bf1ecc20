/*
 * Shows an organization's investment preferences in a list row as one of three charts picked by
 * radio buttons: industry spread and investment-phase spread as horizontal bars, and amount per
 * period as bars with deal count as a line. bind() inflates the chart layout into ll_container
 * once per holder and wires the radio group. It then picks the first tab that has non-zero data
 * and draws it. The show methods set view visibility and axes, and the set and create methods
 * build the datasets. The chart view fields stay null until the first bind, and the radio listener
 * reads orgDictData, which each bind replaces.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import com.github.mikephil.charting.formatter.ValueFormatter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.InvestIndustryVOList;
import com.ixratia.investment.bean.InvestPhaseVOList;
import com.ixratia.investment.bean.OrgDictData;
import com.ixratia.investment.bean.OrgInvestChartVOList;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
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
import com.github.mikephil.charting.data.DataSet;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资偏好
 */
public class VCFavHolder extends BaseLayoutViewHolder<OrgDictData> {

    /**
     * Bound by VCFavHolder_ViewBinding; it receives the inflated chart layout on the first bind
     * only, and its child count tells bind whether that has already happened.
     */
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Correction header; visible only when the ORG_PREFER feedback dict allows correction, and it
     * carries that dict as its tag.
     */
    @BindView(R.id.header_report_errors) // 纠错
    TextView headerReportErrors;

    /**
     * Tab buttons found in the inflated layout; they are null until the first bind, so the show
     * methods must not run before it.
     */
    private RadioButton radioLeft;
    private RadioButton radioMiddle;
    private RadioButton radioRight;
    private RadioGroup radioGroup;

    /**
     * Chart views shared by all three tabs; each show method sets their visibility, and both bar
     * tabs reuse horizontalBarChart with new size, labels and data each time.
     */
    private HorizontalBarChart horizontalBarChart;
    private CombinedChart combinedChart;
    private ImageView chartEmptyImage;
    private LinearLayout textLayout;
    private LinearLayout combinedLayout;
    private TextView bottomText;

    /**
     * Data of the latest bind, read later by the radio listener; while it is null the listener
     * only records the tap.
     */
    private OrgDictData orgDictData;

    /**
     * Uses the shared profile container layout and titles its header; the charts are added later
     * by bind.
     */
    public VCFavHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_profile_container, parent, listener);
        ((TextView) ViewUtils.findById(itemView, R.id.header_name)).setText("投资偏好");
    }

    /**
     * 总数数据
     */
    private LineData createTotalLineData(List<OrgInvestChartVOList> listData) {
        LineData data = new LineData();

        ArrayList<Entry> values = new ArrayList<Entry>();
        // One point per period at x equal to its list index; a total that is null or not an
        // integer becomes 0, e.g. "7" plots 7 and "" plots 0.
        for (int index = 0; index < listData.size(); index++) {
            int total = 0;
            try {
                total = Integer.parseInt(listData.get(index).total);
            } catch (Exception e) {
            }
            values.add(new Entry(index, total));
        }
        LineDataSet set = new LineDataSet(values, "");
        // Dash length 10 with gap 0, so the line is drawn solid.
        set.enableDashedLine(10f, 0f, 0f);
        set.enableDashedHighlightLine(10f, 0f, 0f);
        set.setColor(ContextCompat.getColor(context, R.color.color_5C90DD));
        set.setLineWidth(2f);
        set.setDrawCircleHole(false);
        set.setValueTextSize(9f);
        set.setDrawFilled(false);
        set.setFormLineWidth(1f);
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15.f);
        // This later call turns the hole back on; a white circle of radius 4 around a hole of
        // radius 3 in the line colour makes each point a coloured dot in a white ring.
        set.setDrawCircleHole(true);
        set.setCircleHoleColor(ContextCompat.getColor(context, R.color.color_5C90DD));
        set.setCircleHoleRadius(3.f);
        set.setDrawCircles(true);
        set.setCircleColor(Color.WHITE);
        set.setCircleRadius(4.0f);
        set.setDrawValues(false);
        // Counts use the right axis, so they get their own scale beside the amount bars on the
        // left.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        data.addDataSet(set);
        return data;
    }

    /**
     * 展示行业图表
     */
    private void showIndustryChart(final List<InvestIndustryVOList> investIndustryVOList) {
        horizontalBarChart.setVisibility(View.VISIBLE);
        combinedChart.setVisibility(View.GONE);
        textLayout.setVisibility(View.GONE);
        combinedLayout.setVisibility(View.GONE);
        bottomText.setText("* 该机构已投项目在一级行业的分布");
        bottomText.setPadding(0, 0, 0, 0);
        bottomText.setVisibility(View.VISIBLE);
        // With no items the empty image replaces the chart and the footnote is hidden.
        if (investIndustryVOList == null || investIndustryVOList.size() == 0) {
            chartEmptyImage.setVisibility(View.VISIBLE);
            horizontalBarChart.setVisibility(View.GONE);
            bottomText.setVisibility(View.GONE);
        } else {
            chartEmptyImage.setVisibility(View.GONE);
            //根据图表item数量动态设置 控件高度 显示不同的偏好
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(30) * (1 + investIndustryVOList.size()));
            // The height set above gives each item 30dp plus one spare row, e.g. 4 industries give
            // 150dp; the negative margins trim 5dp above and 10dp below.
            params.setMargins(0, -ViewUtils.dp(5), 0, -ViewUtils.dp(10));
            horizontalBarChart.setLayoutParams(params);
            // With the minimum of -0.5 from setupIndustryChartStyle, each bar sits centred in a
            // one-unit slot, e.g. 3 items span -0.5 to 2.5.
            horizontalBarChart.getXAxis().setAxisMaximum(investIndustryVOList.size() - 0.5f);
            horizontalBarChart.getXAxis().setLabelCount(investIndustryVOList.size(), false);
            horizontalBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Positions outside the bars get a blank label.
                    if (value < 0 || value >= investIndustryVOList.size()) {
                        return "";
                    }
                    // A half-step position would truncate to bar 0 and repeat its label, so it is
                    // blanked.
                    if (value == 0.5f) {
                        return "";
                    }
                    // Reversed lookup matching setIndustryBarData: with 3 items, x 0 shows item 2
                    // and x 2 shows item 0, so the first list item gets the highest position.
                    return investIndustryVOList.get(investIndustryVOList.size() - (int) value - 1).name + "";
                }
            });

            setIndustryBarData(investIndustryVOList);
        }

    }

    /**
     * 展示轮次图表
     */
    private void showPhaseChart(final List<InvestPhaseVOList> investPhaseVOList) {
        // Same steps as showIndustryChart, using the phase list and its own footnote.
        horizontalBarChart.setVisibility(View.VISIBLE);
        combinedChart.setVisibility(View.GONE);
        combinedLayout.setVisibility(View.GONE);
        textLayout.setVisibility(View.GONE);
        bottomText.setText("* 该机构所投项目在各投资轮次分布情况");
        bottomText.setPadding(0, 0, 0, 0);
        bottomText.setVisibility(View.VISIBLE);
        if (investPhaseVOList == null || investPhaseVOList.size() == 0) {
            horizontalBarChart.setVisibility(View.GONE);
            chartEmptyImage.setVisibility(View.VISIBLE);
            bottomText.setVisibility(View.GONE);
        } else {
            chartEmptyImage.setVisibility(View.GONE);
            //根据图表item数量动态设置 控件高度 显示不同的偏好
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(30) * (1 + investPhaseVOList.size()));
            params.setMargins(0, -ViewUtils.dp(5), 0, -ViewUtils.dp(10));
            horizontalBarChart.setLayoutParams(params);
            horizontalBarChart.getXAxis().setAxisMaximum(investPhaseVOList.size() - 0.5f);
            horizontalBarChart.getXAxis().setLabelCount(investPhaseVOList.size(), false);
            horizontalBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    if (value < 0 || value >= investPhaseVOList.size()) {
                        return "";
                    }
                    if (value == 0.5f) {
                        return "";
                    }
                    // Same reversed index as setPhaseBarData, so the first phase gets the highest
                    // position.
                    return investPhaseVOList.get(investPhaseVOList.size() - (int) value - 1).name + "";
                }
            });

            setPhaseBarData(investPhaseVOList);
        }

    }

    /**
     * 展示数量、总额联合图表
     */
    private void showCombinedChart(List<OrgInvestChartVOList> listData) {
        horizontalBarChart.setVisibility(View.GONE);
        combinedChart.setVisibility(View.VISIBLE);
        // With no periods only the empty image shows and the footnote is hidden.
        if (listData == null || listData.size() == 0) {
            chartEmptyImage.setVisibility(View.VISIBLE);
            combinedChart.setVisibility(View.GONE);
            bottomText.setVisibility(View.GONE);
        } else {
            chartEmptyImage.setVisibility(View.GONE);
            // These layouts appear only on this tab; both bar tabs hide them.
            textLayout.setVisibility(View.VISIBLE);
            combinedLayout.setVisibility(View.VISIBLE);
            bottomText.setText("* 该机构过去四个季度投资数量和投资总额的走势");
            // The bar tabs reset this top padding to 0.
            bottomText.setPadding(0, ViewUtils.dp(15), 0, 0);
            bottomText.setVisibility(View.VISIBLE);

            combinedChart.animateX(0);
            combinedChart.setDrawGridBackground(false);
            combinedChart.getDescription().setEnabled(false);
            // Touch is off, so the chart does not respond to gestures.
            combinedChart.setTouchEnabled(false);
            combinedChart.setDragEnabled(true);
            combinedChart.setScaleEnabled(false);
            combinedChart.setPinchZoom(false);
            combinedChart.getLegend().setEnabled(false);
            combinedChart.setNoDataText("");

            final XAxis xAxis = combinedChart.getXAxis();
            xAxis.setGranularity(1f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(false);
            xAxis.setTextSize(10f);

            YAxis leftAxis = combinedChart.getAxisLeft();
            leftAxis.removeAllLimitLines();
            leftAxis.setAxisMinimum(0);
            leftAxis.setYOffset(-5f);
            leftAxis.setAxisLineWidth(1f);
            leftAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            leftAxis.setDrawZeroLine(false);
            leftAxis.setGridLineWidth(1f);
            leftAxis.setZeroLineColor(android.R.color.transparent);
            leftAxis.setGridColor(ContextCompat.getColor(context, R.color.color_e7e7e7));
            leftAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
            leftAxis.setTextSize(10f);
            // Forced label count equal to the number of periods, e.g. 4 periods give 4 evenly
            // spaced labels from 0 to the axis top.
            leftAxis.setLabelCount(listData.size(), true);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(10f);
            leftAxis.setDrawLimitLinesBehindData(true);

            // The right axis scales the count line; it shows labels but no grid, so only the left
            // axis draws its dashed grid.
            YAxis rightAxis = combinedChart.getAxisRight();
            rightAxis.removeAllLimitLines();
            rightAxis.setAxisMinimum(0);
            rightAxis.setYOffset(-5f);
            rightAxis.setAxisLineWidth(1f);
            rightAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
            rightAxis.enableGridDashedLine(10f, 10f, 0f);
            rightAxis.setDrawZeroLine(false);
            rightAxis.setDrawGridLines(false);
            rightAxis.setZeroLineColor(android.R.color.transparent);
            rightAxis.setGridColor(ContextCompat.getColor(context, R.color.color_e7e7e7));
            rightAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
            rightAxis.setTextSize(10f);
            rightAxis.setLabelCount(listData.size(), true);
            rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            rightAxis.setSpaceTop(10f);
            rightAxis.setDrawLimitLinesBehindData(true);
            rightAxis.setEnabled(true);

            combinedChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Integer x positions map to that period's date, and anything outside 0 to
                    // size-1 is blank; granularity 1 keeps labels off half steps.
                    if (value < 0 || value >= listData.size()) {
                        return "";
                    }
                    return listData.get((int) value).date;
                }
            });

            combinedChart.setBackgroundColor(Color.WHITE);
            combinedChart.setDrawBarShadow(false);
            combinedChart.setHighlightFullBarEnabled(false);
            CombinedChart.DrawOrder[] orders = new CombinedChart.DrawOrder[]{
                    CombinedChart.DrawOrder.BAR,
                    CombinedChart.DrawOrder.LINE,

            };
            // 谁在上，后画谁
            combinedChart.setDrawOrder(orders);
            CombinedData data = new CombinedData();
            data.setData(createTotalLineData(listData));
            data.setData(createAmountBarData(listData));
            // Pads half a slot on each side so the end bars are not cut off, e.g. 4 periods give
            // an axis from -0.5 to 3.5.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(data.getXMax() + 0.5f);
            combinedChart.setData(data);
            combinedChart.invalidate();
        }

    }

    private void setIndustryBarData(List<InvestIndustryVOList> listData) {
        final ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            // Entries are stored in reverse list order, e.g. with 3 items entry 0 holds item 2's
            // value, matching the axis labels in showIndustryChart.
            float val1 = (float) listData.get(listData.size() - i - 1).value;
            yVals1.add(new BarEntry(i, val1));
        }
        DataSet<BarEntry> amountBarSet;
        amountBarSet = new BarDataSet(yVals1, "");
        amountBarSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        amountBarSet.setColor(ContextCompat.getColor(context, R.color.color_7DCEFF));
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(amountBarSet);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(14f);
        data.setBarWidth(0.66f);
        // Bar values print truncated to whole numbers, e.g. 3.7 shows as "3".
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + "";
            }
        });
        // Replaces whatever phase data the same chart held before.
        horizontalBarChart.setData(data);
    }

    private void setPhaseBarData(List<InvestPhaseVOList> listData) {
        final ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            // Same reversed order as setIndustryBarData; only the colour and the bar width (0.7
            // here, 0.66 there) differ.
            float val1 = (float) listData.get(listData.size() - i - 1).value;
            yVals1.add(new BarEntry(i, val1));
        }
        DataSet<BarEntry> amountBarSet;
        amountBarSet = new BarDataSet(yVals1, "");
        amountBarSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        amountBarSet.setColor(ContextCompat.getColor(context, R.color.color_BBABFF));
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(amountBarSet);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(14f);
        data.setBarWidth(0.7f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + "";
            }
        });
        horizontalBarChart.setData(data);
    }

    @Override
    public void bind(OrgDictData data) {
        // The ORG_PREFER dict decides whether the correction header shows, and the tag passes it
        // to the shared click listener.
        FeedbackDict feedBackDict = UserManager.getInstance().getFeedBackDict("ORG_PREFER");
        headerReportErrors.setVisibility(feedBackDict != null && feedBackDict.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(feedBackDict);
        headerReportErrors.setOnClickListener(itemClickListener);
        // ivEmpty stays hidden; empty data is shown by the chart layout's own image instead.
        ivEmpty.setVisibility(View.GONE);
        // Stored before any setChecked below, so the listener draws this bind's data and not the
        // previous one.
        this.orgDictData = data;
        // Inflates and wires the chart layout only once; a recycled holder keeps its views and
        // only gets new data.
        if (ll_container.getChildCount() == 0) {
            View view = ViewUtils.inflate(context, R.layout.view_org_invest);
            radioLeft = view.findViewById(R.id.rb_left);
            radioMiddle = view.findViewById(R.id.rb_middle);
            radioRight = view.findViewById(R.id.rb_right);
            radioGroup = view.findViewById(R.id.radio_group);

            horizontalBarChart = view.findViewById(R.id.chart_horizontal_bar);
            combinedChart = view.findViewById(R.id.chart_combined);
            chartEmptyImage = view.findViewById(R.id.iv_chart_empty);
            textLayout = view.findViewById(R.id.ll_text);
            bottomText = view.findViewById(R.id.tv_org_bottom_text);
            combinedLayout = view.findViewById(R.id.ll_combined);

            ll_container.addView(view);
            ll_container.setOnClickListener(null);
            view.setOnClickListener(null);
            radioLeft.setOnClickListener(itemClickListener);
            radioMiddle.setOnClickListener(itemClickListener);
            radioRight.setOnClickListener(itemClickListener);
            // Each tab draws from orgDictData as it stands when the check changes, and every path
            // reports the change to analytics tracking.
            radioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
                if (orgDictData == null) {
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
                    return;
                }
                switch (id) {
                    case R.id.rb_left:
                        showIndustryChart(orgDictData.investIndustryVOList);
                        break;
                    case R.id.rb_middle:
                        showPhaseChart(orgDictData.investPhaseVOList);
                        break;
                    case R.id.rb_right:
                        showCombinedChart(orgDictData.orgInvestChartVOList);
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
            });

            ll_container.setPadding(0, 0, 0, ViewUtils.dp(20));

            // Applied once here; the show methods later change only size, axis range, labels and
            // data.
            setupIndustryChartStyle();
        }

        // When all three lists are null or empty, only the empty image and the tab buttons show,
        // and the correction header is hidden.
        if (((data.investIndustryVOList == null || data.investIndustryVOList.size() == 0)
                && (data.investPhaseVOList == null || data.investPhaseVOList.size() == 0)
                && (data.orgInvestChartVOList == null || data.orgInvestChartVOList.size() == 0))) {
            chartEmptyImage.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
            horizontalBarChart.setVisibility(View.GONE);
            headerReportErrors.setVisibility(View.GONE);
            textLayout.setVisibility(View.GONE);
            combinedChart.setVisibility(View.GONE);
            combinedLayout.setVisibility(View.GONE);
            bottomText.setVisibility(View.GONE);
            return;
        }

        radioGroup.setVisibility(View.VISIBLE);
        horizontalBarChart.setVisibility(View.VISIBLE);
        // Guard in case the tab buttons were not found in the inflated layout.
        if (radioLeft == null) {
            return;
        }

        // index picks the starting tab: 100 means industry, 101 phase, 102 amount and count, and 0
        // means none found yet.
        int index = 0;
        if (data.investIndustryVOList != null && data.investIndustryVOList.size() != 0) {
            index = 100;
            // Ends at 100 if any industry value is non-zero and at 0 otherwise, e.g. values 0, 0,
            // 5 give 0, 0, then 100.
            for (InvestIndustryVOList vo : data.investIndustryVOList) {
                if (vo.value != 0) {
                    index = 100;
                    break;
                } else {
                    index = 0;
                }
            }
        }
        if (data.investPhaseVOList != null && data.investPhaseVOList.size() != 0) {
            // Walks backwards so removals do not shift unvisited items; zero-value phases are
            // removed from the bound data itself, and a non-zero one picks 101 only if industry
            // did not.
            for (int i = data.investPhaseVOList.size() - 1; i > -1; i--) {
                if (data.investPhaseVOList.get(i).value != 0) {
                    if (index == 0) {
                        index = 101;
                    }
                } else {
                    data.investPhaseVOList.remove(data.investPhaseVOList.get(i));
                }
            }
        }
        // Checked only when neither bar tab qualified; any period with a non-empty amount or total
        // picks 102.
        if (data.orgInvestChartVOList != null && data.orgInvestChartVOList.size() != 0 && index == 0) {
            for (OrgInvestChartVOList vo : data.orgInvestChartVOList) {
                if (!TextUtils.isEmpty(vo.amount) || !TextUtils.isEmpty(vo.total)) {
                    index = 102;
                    break;
                }
            }
        }
        // 0: 行业, 1: 轮次, 2: 数量与总额
        int chartType = 0;
        // setChecked fires the group listener only when the checked button changes, and that
        // listener draws the chart; the second switch draws it again so the chart is also set when
        // the button was already checked.
        switch (index) {
            case 100:
                radioLeft.setChecked(true);
                break;
            case 101:
                radioMiddle.setChecked(true);
                chartType = 1;
                break;
            case 102:
                radioRight.setChecked(true);
                chartType = 2;
                break;
            // Reached when no list had usable values, e.g. only zeros, so the industry tab is
            // shown.
            default:
                radioLeft.setChecked(true);
                break;
        }
        switch (chartType) {
            case 0:
                showIndustryChart(orgDictData.investIndustryVOList);
                break;
            case 1:
                showPhaseChart(orgDictData.investPhaseVOList);
                break;
            case 2:
                showCombinedChart(orgDictData.orgInvestChartVOList);
                break;
            default:
                break;
        }
    }

    /**
     * 总额数据
     */
    private BarData createAmountBarData(List<OrgInvestChartVOList> listData) {
        //设置柱的位置和点
        final ArrayList<BarEntry> barEntries = new ArrayList<>();
        // A missing or unparsable amount becomes 0, and others are divided by 10000, e.g. "25000"
        // plots 2.5.
        for (int i = 0; i < listData.size(); i++) {
            float amount = 0;
            try {
                amount = Float.parseFloat(listData.get(i).amount) / 10000;
            } catch (Exception e) {
            }
            barEntries.add(new BarEntry(i, amount));
        }

        BarDataSet data = new BarDataSet(barEntries, "");
        data.setColor(ContextCompat.getColor(context, R.color.color_FFB30A));
        data.setAxisDependency(YAxis.AxisDependency.LEFT);
        data.setDrawValues(false);
        BarData barData = new BarData(data);
        barData.setBarWidth(0.3f);
        return barData;
    }

    /**
     * Called once after inflation to style the chart for both bar tabs; the x minimum of -0.5
     * pairs with the maximum each show method sets from the list size, and the value axis starts
     * at 0 with no labels because each bar prints its own value.
     */
    private void setupIndustryChartStyle() {
        horizontalBarChart.setDrawBarShadow(false);
        horizontalBarChart.setDrawValueAboveBar(true);
        horizontalBarChart.getDescription().setEnabled(false);
        horizontalBarChart.setPinchZoom(false);
        horizontalBarChart.getLegend().setEnabled(false);
        horizontalBarChart.setDrawGridBackground(false);
        horizontalBarChart.setTouchEnabled(false);
        XAxis xAxis = horizontalBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(14f);
        xAxis.setAxisMinimum(-0.5f);

        AxisBase leftAxis = horizontalBarChart.getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        horizontalBarChart.getAxisRight().setEnabled(false);
        horizontalBarChart.setFitBars(true);
        horizontalBarChart.setExtraLeftOffset(15f);
        horizontalBarChart.setExtraRightOffset(15f);
    }
}
