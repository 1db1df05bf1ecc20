/*
 * Draws an LP's investment industries as a horizontal bar chart, one bar per LPInvestIndustryVO,
 * labelled with its name and showing its value as an integer. bind first sets up the error-report
 * button. For a non-empty list it then runs setupChart, which styles the axes and loads the data
 * through updateChartData. bind then calls updateChartData again, which finds the existing data
 * set and refreshes it in place. Items are fed to the chart in reverse so the first list item
 * appears at the top, and the label formatter uses the same reversed index to keep names matched
 * to bars.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.LPInvestIndustryVO;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.UserManager;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * LP Profile Industry list view Holder
 * 负责机构投资的行业(展示图形信息)
 */
public class LPProfileIndustryHolder extends BaseLayoutViewHolder<List<LPInvestIndustryVO>> {

    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;

    @BindView(R.id.header_name)
    TextView headerName;

    @BindView(R.id.divider_block)
    View dividerBlock;

    @BindView(R.id.header_source)
    TextView headerSource;

    @BindView(R.id.view_line_h)
    View viewLineH;

    @BindView(R.id.chart)
    HorizontalBarChart mChart;

    /**
     * The section title is set once and does not depend on the bound data.
     */
    public LPProfileIndustryHolder(Context context, ViewGroup parent, View.OnClickListener errorCorrectListener) {
        super(context, R.layout.holder_lp_profile_industry, parent, errorCorrectListener);
        headerName.setText("投资行业");
    }

    /**
     * Called on each non-empty bind; every setting is reapplied to the same chart, and the new
     * label formatter captures that bind's list.
     */
    private void setupChart(final List<LPInvestIndustryVO> items) {
        mChart.setExtraLeftOffset(15f);
        mChart.setExtraRightOffset(15f);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.getLegend().setEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        final XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // One label slot per item, without forcing exact spacing.
        xAxis.setLabelCount(items.size(), false);
        xAxis.setTextSize(14);
        // bars are drawn bottom-up, so labels are read from the end of the list
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Positions outside the bars, such as the half-slot margins, get no text.
                if (value < 0 || value >= items.size()) {
                    return "";
                }
                // A position of exactly 0.5 lies between the first two bars and gets no label.
                if (value == 0.5f) {
                    return "";
                }
                // With 3 items, position 0 reads items[2] and position 2 reads items[0], matching
                // the reversed entries.
                return "" + items.get(items.size() - ((int) value) - 1).name;
            }
        });
        // A range from -0.5 to size - 0.5 gives each bar a full slot centred on its index; for
        // example, 3 items span -0.5 to 2.5.
        xAxis.setAxisMaximum(items.size() - 0.5f);
        xAxis.setAxisMinimum(-0.5f);
        final YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // Bars grow from zero; the left axis only sets the scale, since its labels and lines are
        // hidden.
        leftAxis.setAxisMinimum(0f);
        mChart.getAxisRight().setEnabled(false);
        updateChartData(items);
        mChart.setFitBars(true);

        // selecting a bar never leaves it highlighted
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mChart.highlightValue(null);
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Sizes the chart to the item count and loads the values; does nothing for a null or empty
     * list.
     */
    private void updateChartData(List<LPInvestIndustryVO> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        // Height is 45dp per bar plus 30dp, so 4 items give 210dp. The negative top margin of 15dp
        // pulls the chart up toward the header.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, items.size() * ResourceUtils.dp(45) + ResourceUtils.dp(30));
        lp.setMargins(0, -ResourceUtils.dp(15), 0, 0);
        mChart.setLayoutParams(lp);

        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Entry i takes the value of item size - i - 1, so the list reads top to bottom on
            // screen.
            values.add(new BarEntry(i, items.get(items.size() - i - 1).value));
        }
        // Reuses the existing data set when present, so later calls keep the colour, bar width and
        // value format set when it was created.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {

            BarDataSet dataSet = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            dataSet.setValues(values);

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ContextCompat.getColor(context, R.color.color_7DCEFF));

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);

            data.setValueTextSize(14f);
            // Each bar takes 0.6 of its one-unit slot, leaving a gap between neighbours.
            data.setBarWidth(0.6f);
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Values are shown as whole numbers by truncation; for example, 12.7 shows as
                    // 12.
                    return "" + (int) (value);
                }
            });
            mChart.setData(data);
        }
    }

    @Override
    public void bind(List<LPInvestIndustryVO> data) {
        // The report button is set up before the empty check, so it is shown or hidden even when
        // there is no industry data. It uses the same key-then-correctMc fallback as the detail
        // section, with its own key.
        FeedbackDict feedbackDict = UserManager.getInstance().getFeedBackDict("LP_DETAIL_INDUSTRY");
        if (feedbackDict == null) {
            if (correctMc != null) {
                feedbackDict = new FeedbackDict();
                feedbackDict.canCorrect = correctMc.canCorrect;
                feedbackDict.subType = correctMc.mc;
            }
        }
        headerReportErrors.setVisibility(feedbackDict != null && feedbackDict.canCorrect ? View.VISIBLE : View.GONE);
        // Tag 0 marks this section for the shared click listener.
        headerReportErrors.setTag(0);
        headerReportErrors.setOnClickListener(itemClickListener);
        if (data == null || data.size() == 0) {
            return;
        }
        setupChart(data);
        // On this second load, setupChart has already created the data set, so this takes the
        // refresh path and notifies the chart.
        updateChartData(data);
    }
}
