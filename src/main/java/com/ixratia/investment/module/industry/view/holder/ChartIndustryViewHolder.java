/*
 * Draws a line chart of industry heat values under a header that names how many lines are shown.
 * bind sets a default header and applies the fixed chart style. It then hands the list to
 * setChartData, which turns each list element into one x position and each entry index within an
 * element into one line. setChartData also sets the axis range, x labels and line colours before
 * giving the chart its data. Style and data are both applied again on every bind.
 */
package com.ixratia.investment.module.industry.view.holder;

import com.github.mikephil.charting.formatter.ValueFormatter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartIndustryViewHolder extends BaseLayoutViewHolder<List<IndustryGraphData>> {

    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.lineChart)
    LineChart mChart;

    public ChartIndustryViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_all_hot_chart, parent, itemClickListener, false);
    }
    /**
     * Sets the fixed look of the chart; touch and scaling are switched off, so the chart cannot be
     * panned or zoomed.
     */
    private void initChartStyle() {
        mChart.getDescription().setEnabled(false);//设置描述
        mChart.setPinchZoom(false);// 是否可以缩放

        // enable/disable grid background
        mChart.setDrawGridBackground(false);
        //设置触摸事件
        mChart.setTouchEnabled(false);
        mChart.setScaleEnabled(false);

        Legend legend = mChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);// 设置图列的位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);// 设置图列的位置
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.CIRCLE);  //设置图例的形状
        legend.setYOffset(0f);   //设置图列的y偏移
        legend.setXOffset(-10f);  //设置图列的x偏移
        legend.setYEntrySpace(0f); // 设置图列中y方向上的距离
        legend.setXEntrySpace(15f);  //设置图列中x方向的距离
        legend.setTextSize(11f);  //设置字体大小
        legend.setWordWrapEnabled(true);  //设置自动换行

        // 获取X轴
        XAxis xAxis = mChart.getXAxis();
        // 设置网格线
        xAxis.enableGridDashedLine(15f, 9900f, 0);
        xAxis.setGridLineWidth(1f);   //网格线宽度
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.black_8A97A6));
        // 轴线不画虚线
        xAxis.disableAxisLineDashedLine();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);   //设置轴的位置
        xAxis.setDrawGridLines(true);  //是否绘制x轴网格线
        xAxis.setAxisLineWidth(1f);   //设置x轴线宽度
        // The x axis line itself is transparent, so only its labels and the grid dashes are seen.
        xAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));   //设置x轴线的颜色
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE)); // 设置字体颜色
        xAxis.setTextSize(10f); // 设置文字大小

        //获取左轴
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); //重置Y轴的限制线
        // bind always calls setChartData after this, and setChartData overwrites the minimum with
        // minY.
        leftAxis.setAxisMinimum(0f); // start at zero
        leftAxis.setAxisLineWidth(1f);   //设置Y轴线宽度
        leftAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));  //设置Y轴颜色
        leftAxis.enableGridDashedLine(10f, 10f, 0f);  // y轴中的网格线
        leftAxis.setDrawZeroLine(false);  //不画0线
        leftAxis.setGridLineWidth(1f);    //网格线宽度
        leftAxis.setZeroLineColor(android.R.color.transparent);
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.color_e7e7e7));  //网格线颜色
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE)); // 设置字体颜色
        leftAxis.setTextSize(10f); // 设置文字大小
        leftAxis.setXOffset(10f);  //设置偏移值

        //隐藏右边的坐标
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    public void bind(List<IndustryGraphData> data) {
        if (data == null || data.size() == 0) return;
        // The header first shows TOP4; setChartData replaces the number when at least one element
        // has entries.
        tvTop.setText(String.format("热度值 TOP%d", 4));
        // Style goes first because setChartData then replaces the left-axis minimum that the style
        // sets.
        initChartStyle();
        setChartData(data);
    }

    private void setChartData(List<IndustryGraphData> data) {
        if (data == null || data.size() == 0) return;
        int count = 0;
        List<List<Entry>> pentryArraylist = new ArrayList<>();
        List<String> labelArraylist = new ArrayList<>();
        List<ILineDataSet> dataSets = new ArrayList<>();
        int j = 0;
        float maxY = 0;
        float minY = 0;
        for (IndustryGraphData item : data) {
            // Elements without entries are skipped but still advance j.
            if (item.entrys == null || item.entrys.size() == 0) {
                j++;
                continue;
            }
            // count is overwritten for each element, so it ends as the entry count of the last
            // element that has entries, not the largest; in the example above it is 1.
            count = item.entrys.size();
            // The number of series grows to the largest entry count of any element.
            if (pentryArraylist.size() < count) {
                for (int i = pentryArraylist.size(); i < count; i++) {
                    pentryArraylist.add(new ArrayList<Entry>());
                }
            }

            for (int i = 0; i < item.entrys.size(); i++) {
                IndustryEntry entry = item.entrys.get(i);
                // maxY and minY start at 0, so the range always includes 0: all-positive values
                // give a minimum of 0, and all-negative values leave maxY at 0.
                if (maxY < entry.y) {
                    maxY = entry.y;
                }
                if (minY > entry.y) {
                    minY = entry.y;
                }
                pentryArraylist.get(i).add(new Entry(j, entry.y));
                // A line's label is the labelName from the first element that reaches that index;
                // later elements' names for the same index are ignored.
                if (labelArraylist.size() <= i) {
                    labelArraylist.add(entry.labelName);
                }
            }
            j++;
        }

        // With count 1 from the example, the header reads TOP1.
        if (count != 0) {
            tvTop.setText(String.format("热度值 TOP%d", count));
        }
        // Maps an axis value to the x text of the element at that index, truncating the float;
        // values below 0 or at size and above get an empty label.
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value < 0 || value >= data.size()) {
                    return "";
                }
                return data.get((int) value).x;
            }
        });
        // At most 7 evenly spaced labels are forced, so with more than 7 elements their float
        // positions are truncated by the formatter and some elements get no label.
        mChart.getXAxis().setLabelCount(data.size() <= 7 ? data.size() : 7, true);
        mChart.getAxisLeft().setAxisMinimum(minY);
        // When no value is above 0, maxY stays 0 and the maximum falls back to 109, so the axis
        // still spans a range above the minimum.
        if (maxY == 0.0) {
            maxY = 109.0f;
        }
        mChart.getAxisLeft().setAxisMaximum(maxY);

        for (int i = 0; i < pentryArraylist.size(); i++) {
            // Every line has a label, because a line and its label are both created the first time
            // any element reaches that index.
            LineDataSet lineDataSet = new LineDataSet(pentryArraylist.get(i), labelArraylist.get(i));
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setCircleColor(Color.WHITE);   // 设置拐点颜色
            lineDataSet.setLineWidth(2f); // 设置折线宽度
            lineDataSet.setCircleRadius(3f); // 设置拐点圆的大小
            lineDataSet.setHighlightEnabled(false); //关闭高亮
            lineDataSet.setDrawCircleHole(false); // 拐点不画空心
            switch (i) {
                case 0:
                    lineDataSet.setColor(ContextCompat.getColor(context, R.color.color_88C3FF));
                    break;
                case 1:
                    lineDataSet.setColor(ContextCompat.getColor(context, R.color.color_FFB0CB));
                    break;
                case 2:
                    lineDataSet.setColor(ContextCompat.getColor(context, R.color.color_FFDD50));
                    break;
                default:
                    lineDataSet.setColor(ContextCompat.getColor(context, R.color.color_80D5D4));
                    break;
            }
            lineDataSet.setDrawValues(false); // 是否画值
            lineDataSet.setDrawCircles(false); // 是否画拐点圆
            lineDataSet.setHighlightLineWidth(1);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.black_8A97A6));
            dataSets.add(lineDataSet);
        }
        LineData lineData = new LineData(dataSets);
        // dataSets is rebuilt on every call, so setData replaces whatever a previous bind showed.
        mChart.setData(lineData);
    }
}
