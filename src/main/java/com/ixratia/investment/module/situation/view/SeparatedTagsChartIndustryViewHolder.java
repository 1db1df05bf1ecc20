/*
 * Draws a line chart of industry values under a three-button period selector. bind takes a list of
 * IndustryGraphData points, checks the button that matches the stored type, restyles the chart
 * with setupChart, and then hands the points to bindChartData. bindChartData turns the i-th entry
 * of every point into series i and sets the axis range and x labels. setType must be called before
 * bind for the selector to match, and the selector's clicks and check changes go to listeners
 * supplied by the caller.
 */
package com.ixratia.investment.module.situation.view;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.IndustryEntry;
import com.ixratia.investment.bean.IndustryGraphData;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class SeparatedTagsChartIndustryViewHolder extends BaseLayoutViewHolder<CompanyItem> {
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.lineChart)
    LineChart mChart;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_middle)
    RadioButton rbMiddle;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Supplied by the creator and attached to radioGroup on each bind.
     */
    RadioGroup.OnCheckedChangeListener checkedChangeListener;
    /**
     * The period key read by bind: "MONTH" selects the middle button, "QUARTER" the right one, and
     * anything else, including null, the left one.
     */
    private String type;

    public SeparatedTagsChartIndustryViewHolder(Context context, ViewGroup parent,
            View.OnClickListener itemClickListener,
            RadioGroup.OnCheckedChangeListener checkedChangeListener) {
        super(context, R.layout.item_separated_tags_chart, parent, itemClickListener, false);
        this.checkedChangeListener = checkedChangeListener;
        // The bound fields are used right after the super constructor, so the views must already
        // be bound by then.
        tvTop.setText("");
    }

    /**
     * Resets touch, legend and axis styling on every bind; it runs before bindChartData, so the
     * axis range set there overrides the zero minimum set here.
     */
    private void setupChart() {
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        // With touch off, the chart ignores pinch, drag and tap highlighting.
        mChart.setTouchEnabled(false);
        mChart.setScaleEnabled(false);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setYOffset(0);
        l.setXOffset(-10f);
        l.setYEntrySpace(0);
        l.setXEntrySpace(15f);// 设置图例项之间的水平间距
        l.setTextSize(11f);
        l.setWordWrapEnabled(true);

        XAxis xAxis = mChart.getXAxis();// 获取 x 轴的标志（最下面那一行）
        xAxis.enableGridDashedLine(15f, 9900f, 0f);
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.black_8A97A6));
        xAxis.disableAxisLineDashedLine();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true); // 绘制网格线
        xAxis.setAxisLineWidth(1f); // 设置轴线的宽度
        xAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent)); // 设置轴线的颜色
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        xAxis.setTextSize(10f);

        //获取 y 轴的标志（左侧那一边）
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); //清除图标上预设的限制线条
        // Only a starting value; bindChartData replaces it with the smallest entry value.
        leftAxis.setAxisMinimum(0f);  // 选定的的最小刻度
        leftAxis.setAxisLineWidth(1f); // 坐标轴宽度
        leftAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false); // 不绘制零线
        leftAxis.setGridLineWidth(1f);// 网格宽度
        leftAxis.setZeroLineColor(android.R.color.transparent); // zero line color
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.color_e7e7e7));
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        leftAxis.setTextSize(10f);
        leftAxis.setXOffset(10f);

        mChart.getAxisRight().setEnabled(false); // 使 y 轴右边的值，不显示
    }

    public String getType() {
        return type;
    }

    /**
     * Acts like a user tap on the middle button: the click listener runs, and the radio group's
     * change listener fires if the selection changes. It does nothing while the views are unbound.
     */
    public void selectMonth() {
        if (rbMiddle == null) {
            return;
        }
        rbMiddle.performClick();
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void bind(CompanyItem item) {
        // A missing item, a non-list object or an empty list leaves the holder as it was.
        if (item == null || item.object == null) {
            return;
        }
        List<IndustryGraphData> graphData;
        // The cast checks only that the object is a List; a non-list throws here, and element
        // types are checked only when bindChartData reads them.
        try {
            graphData = (List<IndustryGraphData>) item.object;
        } catch (Exception e) {
            return;
        }
        if (graphData.size() == 0) {
            return;
        }
        int checkId = R.id.rb_left;
        if ("MONTH".equals(type)) {
            checkId = R.id.rb_middle;
        } else if ("QUARTER".equals(type)) {
            checkId = R.id.rb_right;
        }
        // Listeners are attached before check, so the caller's change listener also hears this
        // selection whenever it changes the checked button.
        rbLeft.setOnClickListener(itemClickListener);
        rbMiddle.setOnClickListener(itemClickListener);
        rbRight.setOnClickListener(itemClickListener);
        radioGroup.setOnCheckedChangeListener(checkedChangeListener);
        radioGroup.check(checkId);
        setupChart();
        bindChartData(graphData);
    }

    /**
     * For each point, entry i goes to series i, with x set to the point's position; for example,
     * the points [(a,b), (), (c)] give series 0 = (0,a),(2,c) and series 1 = (0,b).
     */
    private void bindChartData(List<IndustryGraphData> graphData) {
        if (graphData == null || graphData.size() == 0) {
            return;
        }

        List<ArrayList<Entry>> allEntrys = new ArrayList<>();
        List<String> allEntryTitles = new ArrayList<>();
        // Both limits start at zero, so the axis minimum never goes above 0, and the maximum stays
        // 0 unless a positive value appears.
        float minY = 0;
        float maxY = 0;
        // The x index of each point is its position in graphData, so a point without entries
        // leaves a gap and the labels below stay aligned.
        int index = 0;
        for (IndustryGraphData data : graphData) {
            if (data.entrys == null || data.entrys.size() == 0) {
                index++;
                continue;
            }
            int length = data.entrys.size();
            // The number of series grows to the largest number of entries seen in any point.
            if (allEntrys.size() < length) {
                for (int i = allEntrys.size(); i < length; i++) {
                    allEntrys.add(new ArrayList<>(1));
                }
            }
            for (int i = 0; i < data.entrys.size(); i++) {
                IndustryEntry entry = data.entrys.get(i);
                float value = entry.y;
                if (maxY < value) {
                    maxY = value;
                }
                if (minY > entry.y) {
                    minY = entry.y;
                }
                allEntrys.get(i).add(new Entry(index, entry.y));
                // A series takes its title from the labelName of the first point that has an entry
                // at that index; later names are ignored.
                if (allEntryTitles.size() <= i) {
                    allEntryTitles.add(entry.labelName);
                }
            }
            index++;
        }
        // The formatter truncates x to an index into graphData and returns that point's x text, or
        // an empty string outside the list; with 20 points, the forced label count of 7 below
        // gives seven evenly spaced labels.
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value < 0 || value >= graphData.size()) {
                    return "";
                }
                return graphData.get((int) value).x;
            }
        });
        //更改 x 轴的标签数目
        mChart.getXAxis().setLabelCount(graphData.size() <= 7 ? graphData.size() : 7, true);
        mChart.getAxisLeft().setAxisMinimum(minY);  // 选定的的最小刻度
        // When no entry is above 0, the maximum falls back to 109 instead of 0, so the axis does
        // not collapse to a single value.
        maxY = maxY == 0 ? 109 : maxY;
        mChart.getAxisLeft().setAxisMaximum(maxY);
        List<ILineDataSet> dataSets = new ArrayList<>();
        // One LineDataSet per series on the left axis, drawn as a plain line with no circles, no
        // values and no horizontal highlight.
        for (int j = 0; j < allEntrys.size(); j++) {
            LineDataSet lineDataSet = new LineDataSet(allEntrys.get(j), allEntryTitles.get(j));
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setCircleColor(Color.WHITE);
            lineDataSet.setLineWidth(2f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setHighlightEnabled(false);
            lineDataSet.setDrawCircleHole(false);
            // Series 0, 1 and 2 get their own colors; every series from index 3 on shares the
            // color_80D5D4 default.
            int color = ContextCompat.getColor(context, R.color.color_80D5D4);
            switch (j) {
                case 0:
                    color = ContextCompat.getColor(context, R.color.color_88C3FF);
                    break;
                case 1:
                    color = ContextCompat.getColor(context, R.color.color_FFB0CB);
                    break;
                case 2:
                    color = ContextCompat.getColor(context, R.color.color_FFDD50);
                    break;
            }
            lineDataSet.setColor(color);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setHighlightLineWidth(1);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.black_8A97A6));
            dataSets.add(lineDataSet);
        }

        LineData lineData = new LineData(dataSets);
        // The new data replaces whatever the chart showed for the previous item bound to this
        // holder.
        mChart.setData(lineData);
    }
}
