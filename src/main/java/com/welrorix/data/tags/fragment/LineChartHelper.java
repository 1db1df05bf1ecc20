/*
 * Configures an MPAndroidChart LineChart from a list of DoubleLineInfo points, drawing either one
 * line or two lines that share one y range. initLineChart builds the data sets through
 * buildLineData and takes the largest value of both series to size the y axes. It also formats x
 * labels from each point's time field and installs a DoubleLineChartMarkerView fed with the
 * resulting axis bounds. Entry x values are list indices, which lets the x formatter look points
 * up directly in dataList. When showGuide is set, an intro marker shows first and the regular
 * marker replaces it on value selection.
 */
package com.welrorix.data.tags.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.DoubleLineInfo;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.DoubleLineChartMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineChartHelper {
    /**
     * Same as the full overload with a null format, so the marker's setDecimalFormat is never
     * called.
     */
    public static void initLineChart(Context context, LineChart lineChart, List<DoubleLineInfo> dataList, int times, int type, boolean isOnlyYLeft, boolean showGuide) {
        initLineChart(context,lineChart,dataList,null,times,type,isOnlyYLeft,showGuide);
    }

    /**
     * times only changes the x labels (4 shortens them), type goes only to the marker, and
     * isOnlyYLeft picks one-line or two-line data as well as the axis setup. Each call replaces
     * the chart's data, gesture and selection listeners and marker.
     */
    public static void initLineChart(Context context, LineChart lineChart, List<DoubleLineInfo> dataList, DecimalFormat decimalFormat, int times, int type, boolean isOnlyYLeft, boolean showGuide) {

        LineData lineData = buildLineData(dataList,isOnlyYLeft);
        List<Float> leftList = new ArrayList<>();
        List<Float> rightList = new ArrayList<>();
        float maxX = 0;
        // maxX ends as the larger of the two series' maxima: first values {3, 8} and second values
        // {5, 6} give 8. A null or empty list leaves it at 0, which selects the fixed axis range
        // below. The second series is read even in single-line mode.
        if (dataList != null && dataList.size() > 0) {
            for (DoubleLineInfo data : dataList) {
                leftList.add(data.firstLineTextContent);
                rightList.add(data.secLineTextContent);
            }
            maxX = Collections.max(leftList);
            float maxrightX = Collections.max(rightList);
            if (maxX > maxrightX) {
                maxX = Collections.max(leftList);
            } else {
                maxX = Collections.max(rightList);
            }
        }
        //处理y轴最大值 设置显示最大值得125% 设置无数据时，天上显示行 0-4行

        final float maxfinal = maxX;
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setBorderWidth(4f);
        lineChart.setScaleEnabled(false);

        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.d("OnChartGestureListener", "onChartGestureStart: ");

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.d("OnChartGestureListener", "onChartGestureEnd: ");
                // Clears the highlight after any gesture except a single tap, such as a drag or
                // long press, so the marker stays visible only after a tap; the other callbacks
                // only log.
                if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP)
                    lineChart.highlightValue(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.d("OnChartGestureListener", "onChartLongPressed: ");
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.d("OnChartGestureListener", "onChartDoubleTapped: ");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.d("OnChartGestureListener", "onChartSingleTapped: ");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.d("OnChartGestureListener", "onChartFling: ");
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.d("OnChartGestureListener", "onChartScale: ");
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.d("OnChartGestureListener", "onChartTranslate: ");
            }
        });

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.parseColor("#969FA9"));
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(ResourceUtils.dp(4), 9999, 0);
        xAxis.setGridLineWidth(1f);
        xAxis.setTextColor(Color.parseColor("#969FA9"));
        xAxis.setTextSize(10f);
        xAxis.setGranularity(1.0f);//设置x轴精度
        xAxis.setLabelCount(7, false);
        // Granularity 1 keeps labels on whole x values, which are the entry indices from
        // buildLineData, so truncating value gives the dataList index. An index at or past the
        // end, or an empty list, gives a blank label.
        xAxis.setValueFormatter((value, axis) -> {
            if (dataList == null || dataList.size() == 0) {
                return "";
            }

            int index = (int) value;
            if (index >= dataList.size()) {
                return "";
            }

            String date = "";
            if (dataList.get(index) != null) {
                DoubleLineInfo data = dataList.get(index);
                date = data.time;
                if (times == 4) {
                    date = formatMonthDay(date);
                }
            }
            return date;
        });


        YAxis leftYAxis = lineChart.getAxisLeft();
        leftYAxis.setTextColor(Color.parseColor("#969FA9"));
        leftYAxis.setTextSize(10f);
        // Four labels forced to even spacing fix where the gridlines sit, and the right axis uses
        // the same count so its ticks match them.
        leftYAxis.setLabelCount(4, true);
        leftYAxis.setDrawAxisLine(false);

        // Both branches use the same maximum. The range runs from -25% to 125% of it so lines keep
        // clear of both edges. With a max of 80 the axis spans -20 to 100, and the 4 forced labels
        // put gridlines at -20, 20, 60 and 100. A max of 0 or less takes the right axis's fixed
        // -0.25 to 3.75 on a two-line chart, so both zero lines lie level, and otherwise leaves
        // the range to the library.
        if (!isOnlyYLeft) {
            if (maxfinal > 0) {
                leftYAxis.setAxisMaximum(maxfinal * 1.25f);
                leftYAxis.setAxisMinimum(-(maxfinal * 0.25f));
            } else {
                leftYAxis.setAxisMaximum(3.75f);
                leftYAxis.setAxisMinimum(-0.25f);
            }
        } else {
            if (maxX > 0) {
                leftYAxis.setAxisMaximum(maxX * 1.25f);
                leftYAxis.setAxisMinimum(-(maxX * 0.25f));
            }
        }


        leftYAxis.enableGridDashedLine(10f, 3f, 0f);
        leftYAxis.setGridColor(Color.parseColor("#E5E5E5"));
        leftYAxis.setDrawZeroLine(false);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setDrawGridLinesBehindData(false);
        leftYAxis.setSpaceTop(10f);

        leftYAxis.setDrawLabels(false);

        // rightMax follows the right axis range and feeds the marker's right minimum as -(rightMax
        // * 0.25).
        YAxis rightYAxis = lineChart.getAxisRight();
        float rightMax = maxX;
        // Only the two-line chart configures the right axis. In single-line mode the right axis
        // keeps whatever state the chart had, yet its maximum and the maxX-based minimum still go
        // to the marker.
        if (!isOnlyYLeft) {
            rightYAxis.setEnabled(true);
            rightYAxis.setTextColor(Color.parseColor("#969FA9"));
            rightYAxis.setTextSize(10f);
            rightYAxis.setLabelCount(4, true);
            rightYAxis.setDrawAxisLine(false);
            //如果y坐标没有数据 左右两侧的刻度线应该是一样的
            if (rightMax > 0) {
                rightYAxis.setAxisMaximum(rightMax * 1.25f);
                rightYAxis.setAxisMinimum(-(rightMax * 0.25f));
            } else {
                rightYAxis.setAxisMaximum(3.75f);
                rightYAxis.setAxisMinimum(-0.25f);
                // With rightMax at 1, -(rightMax * 0.25) equals the fixed minimum -0.25, so the
                // value handed to the marker matches the axis.
                rightMax = 1f;
            }
            rightYAxis.setDrawZeroLine(false);
            // Gridlines come only from the left axis, so the two-line chart shows a single set of
            // dashed lines.
            rightYAxis.setDrawGridLines(false);
            leftYAxis.setDrawGridLinesBehindData(false);
            rightYAxis.setSpaceTop(10f);
            rightYAxis.setDrawLabels(false);
        }
        lineChart.setDoubleTapToZoomEnabled(false);


        lineChart.getLegend().setEnabled(false);//图例不显示

        lineChart.setExtraTopOffset(20f);


        lineChart.setData(lineData);
        lineChart.animateX(0);

        // In guide mode a value is highlighted at once, so the intro marker from
        // pop_exposure_effect_intro can show before any touch. Each marker's height is the chart
        // height minus 18dp.
        if (showGuide) {//双击引导
            // 设置初始化双击时候选中的元素信息
            lineChart.highlightValue(13f, 0, 0);
            DoubleLineChartMarkerView mv = new DoubleLineChartMarkerView(
                    context,
                    R.layout.pop_exposure_effect_intro,
                    lineChart.getHeight() - ResourceUtils.dp(18),
                    dataList, leftYAxis.getAxisMaximum(), leftYAxis.getAxisMinimum(),
                    rightYAxis.getAxisMaximum(), -(rightMax * 0.25f),
                    type, true, isOnlyYLeft);
            if (decimalFormat != null){
                mv.setDecimalFormat(decimalFormat);
            }

            mv.setChartView(lineChart); // For bounds control
            lineChart.setMarker(mv); // Set the marker to the chart
        } else {
            // Same bounds as the guide marker; only the layout and the guide flag differ.
            DoubleLineChartMarkerView mv = new DoubleLineChartMarkerView(context,
                    R.layout.pop_double_line, lineChart.getHeight() - ResourceUtils.dp(18),
                    dataList, leftYAxis.getAxisMaximum(), leftYAxis.getAxisMinimum(),
                    rightYAxis.getAxisMaximum(), -(rightMax * 0.25f), type, false, isOnlyYLeft);

            if (decimalFormat != null){
                mv.setDecimalFormat(decimalFormat);
            }
            mv.setChartView(lineChart); // For bounds control
            lineChart.setMarker(mv); // Set the marker to the chart
        }

        // Captured once because the selection listener builds later markers from them; finalMinY1
        // repeats the right-minimum formula used above.
        final float finalMinY = leftYAxis.getAxisMinimum();
        final float finalMinY1 = -(rightMax * 0.25f);

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // Every selection recolors each data set's highlight from the transparent value set in
            // buildLineData to grey, which makes the crosshair visible.
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                //修改highlight选中的十字星颜色
                for (ILineDataSet set : lineChart.getData().getDataSets())
                    ((LineDataSet) set).setHighLightColor(Color.parseColor("#B9BEC4"));
                // While showGuide holds, a fresh regular marker replaces the current one on each
                // selection, so the intro layout is gone after the first one.
                if (showGuide) {
                    DoubleLineChartMarkerView mv = new DoubleLineChartMarkerView(
                            context,
                            R.layout.pop_double_line,
                            lineChart.getHeight() - ResourceUtils.dp(18),
                            dataList, leftYAxis.getAxisMaximum(), finalMinY,
                            rightYAxis.getAxisMaximum(), finalMinY1, type, false, isOnlyYLeft);
                    if (decimalFormat != null) mv.setDecimalFormat(decimalFormat);
                    mv.setChartView(lineChart); // For bounds control
                    lineChart.setMarker(mv); // Set the marker to the chart
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }



    // 折线图绘图基础样式
    private static LineData buildLineData(List<DoubleLineInfo> dataList, boolean isOnlyYLeft){
        // Null or empty input yields a LineData with no data sets, matching the 0 maximum used by
        // initLineChart.
        if (dataList == null || dataList.size() == 0){
            return new LineData();
        }

        List<ILineDataSet> dataSets = new ArrayList<>();

        List<Entry> entries = new ArrayList<>();
        int dataSize = dataList.size();
        for (int i = 0; i < dataSize; i++) {
            entries.add(new Entry(i, dataList.get(i).firstLineTextContent));
        }

        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setLineWidth(2f);
        lineDataSet.setHighLightColor(Color.parseColor("#00000000"));//去除十字星
        lineDataSet.setDrawValues(false);
        lineDataSet.setColor(Color.parseColor("#3E74CA"));
        lineDataSet.setDrawCircles(false);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        // In two-line mode this primary series is bound to the right axis and the secondary one to
        // the left. Both axes span the same range, so the two lines share one scale.
        lineDataSet.setAxisDependency(isOnlyYLeft ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT);

        // The dashed, filled secondary series is added first, so the primary line is drawn over
        // it. The primary series is at data set index 1 in two-line mode and at index 0 in
        // single-line mode.
        if (!isOnlyYLeft) {
            List<Entry> rightValueEntries = new ArrayList<>();
            for (int i = 0; i < dataSize; i++) {
                rightValueEntries.add(new Entry(i, dataList.get(i).secLineTextContent));
            }
            LineDataSet rightLineDataSet = new LineDataSet(rightValueEntries, "");
            rightLineDataSet.setDrawCircles(false);
            rightLineDataSet.setLineWidth(1f);
            rightLineDataSet.setHighLightColor(Color.parseColor("#00000000"));
            rightLineDataSet.setDrawValues(false);
            rightLineDataSet.setFillDrawable(ResourceUtils.getDrawable(R.drawable.shape_chart_line_area_bg));
            rightLineDataSet.setDrawFilled(true);
            //轴线 虚线
            rightLineDataSet.enableDashedLine(ResourceUtils.dp(8), ResourceUtils.dp(8), 0);
            rightLineDataSet.setColor(Color.parseColor("#FFA846"));
            rightLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            rightLineDataSet.setDrawHorizontalHighlightIndicator(false);
            rightLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

            dataSets.add(rightLineDataSet);
        }
        dataSets.add(lineDataSet);

        return new LineData(dataSets);
    }

    //单条折现
    public static LineData generateSingleLineData(List<DoubleLineInfo> dataList) {
        // Builds one left-axis series of firstLineTextContent with the list index as x,
        // independent of initLineChart. Null or empty input gives an empty LineData.
        if (dataList == null || dataList.size() == 0){
            return new LineData();
        }

        List<ILineDataSet> dataSets = new ArrayList<>();

        List<Entry> entries = new ArrayList<>();
        int dataSize = dataList.size();
        for (int i = 0; i < dataSize; i++) {
            entries.add(new Entry(i, dataList.get(i).firstLineTextContent));
        }

        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setLineWidth(2f);
        lineDataSet.setHighLightColor(Color.parseColor("#4d000000"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setColor(Color.parseColor("#ff3662ec"));
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleHoleColor(Color.parseColor("#ff3662ec"));
        lineDataSet.setCircleHoleRadius(3f);
        lineDataSet.setFillDrawable(ResourceUtils.getDrawable(R.drawable.shape_gradient_green));
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER_BREAK_OFF);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Several circle settings are given twice and the later calls win: circles have radius 3
        // in main_color with a white hole of radius 1.
        lineDataSet.setDrawCircles(true);//控制点
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setCircleColor(ResourceUtils.getColor(R.color.main_color));
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleHoleRadius(1f);
        lineDataSet.setCircleHoleColor(ResourceUtils.getColor(R.color.white));

        dataSets.add(lineDataSet);

        return new LineData(dataSets);
    }

    /**
     * Keeps the last two dash-separated parts of a three-part string, so "a-b-c" becomes "b-c".
     * Empty input or any other part count gives an empty label.
     */
    private static String formatMonthDay(String date){
        if (TextUtils.isEmpty(date)){
            return "";
        }
        String[] splitD = date.split("-");
        if (splitD.length == 3){
            return splitD[1] + "-" + splitD[2];
        }
        return "";
    }
}
