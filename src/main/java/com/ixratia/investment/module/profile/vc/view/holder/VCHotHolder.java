/*
 * Shows an organisation's popularity trend as a line chart built from a list of HotChart points,
 * with an empty image when there are none. bind either resets to the empty state or, the first
 * time it gets data, inflates the chart view and fills ll_container. After that it returns early
 * while the container has children. setupChart styles the axes and attaches the marker and x-axis
 * labels using the list. updateChartData then turns the list into entries and sets the y range, so
 * the two must run in that order on the same list. The chart field is assigned only inside bind
 * and is shared by both helpers.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import com.github.mikephil.charting.formatter.ValueFormatter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.HotChart;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.ChartHotLineChartMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: （机构详情）热度趋势
 */

public class VCHotHolder extends BaseLayoutViewHolder<List<HotChart>> {

  @BindView(R.id.iv_empty)
  ImageView   ivEmpty;

  @BindView(R.id.ll_container)
  LinearLayout  ll_container;

  @BindView(R.id.header_report_errors)
  TextView      headerReportErrors;

  /**
   * Assigned when the chart view is inflated in bind. The helper methods dereference it, so they
   * may only run after that point.
   */
  private LineChart        chart;       //热度走势

  public VCHotHolder(Context context, ViewGroup root, View.OnClickListener listener) {
    super(context, R.layout.holder_profile_container, root, listener);
    ((TextView) ViewUtils.findById(itemView, R.id.header_name)).setText("热度趋势");

  }

  @Override
  public void bind(List<HotChart> bean) {
    // A null or empty list shows the empty image and hides the report button. It clears any chart
    // left in ll_container.
    if (bean == null || bean.size() == 0) {
      ll_container.removeAllViews();
      ivEmpty.setVisibility(View.VISIBLE);
      headerReportErrors.setVisibility(View.GONE);
      return;
    }
    // Once a chart has been added, later binds with data return here without redrawing, so new
    // points are not shown.
    if (ll_container.getChildCount() > 0){
      return;
    }
    ll_container.setPadding(0, 0, 0, 0);
    ivEmpty.setVisibility(View.GONE);

    FeedbackDict dict = UserManager.getInstance().getFeedBackDict("ORG_HOTTREND");
    headerReportErrors.setVisibility(dict != null && dict.canCorrect ? View.VISIBLE : View.GONE);
    headerReportErrors.setTag(dict);
    headerReportErrors.setOnClickListener(itemClickListener);

    //创建热度走势view
    View view = ViewUtils.inflate(context, R.layout.view_company_attention);
    chart = view.findViewById(R.id.chart);
    ll_container.addView(view);
    // The bottom padding is reset to zero above and set to 20 dp only after the chart view is
    // added.
    ll_container.setPadding(0, 0, 0, ViewUtils.dp(20));

    ivEmpty.setVisibility(View.GONE);
    chart.setVisibility(View.VISIBLE);

    setupChart(bean);

    updateChartData(bean);
  }


  /**
   * 热度走势
   */
  private void setupChart(final List<HotChart> dataList) {
    float max = 0;

    for (HotChart data : dataList) {
      float num = data.num;
      if (num > max) {
        max = num;
      }
    }

    // A zero-duration X animation draws the line at once.
    chart.animateX(0);
    chart.setDrawGridBackground(false);//是否绘制图形背景

    //隐藏描述
    chart.getDescription().setEnabled(false);

    // enable touch gestures
    chart.setTouchEnabled(true);
    // enable dragging, disable scaling
    chart.setDragEnabled(true);
    chart.setScaleEnabled(false);

    // if disabled, scaling can be done on x- and y-axis separately
    chart.setPinchZoom(false);

    chart.getLegend().setEnabled(false);
    chart.setNoDataText("");//没数据的时候，显示"", 隐藏数据文本

    ChartHotLineChartMarkerView mv = new ChartHotLineChartMarkerView(context,
        R.layout.view_custom_marker);

    // The marker receives the whole list so it can describe the point being touched.
    mv.fixedY = true;
    mv.setChartView(chart); // For bounds control

    chart.setMarker(mv); // Set the marker to the chart

    mv.setData(dataList);

    XAxis xAxis = chart.getXAxis();
    // A 15-unit dash followed by a 9900-unit gap leaves each vertical grid line as a short stub.
    xAxis.enableGridDashedLine(15f, 9900f, 0f);//设置x轴虚线距离
    xAxis.setGridLineWidth(1f);//x轴网格线的宽度
    xAxis.setGridColor(context.getResources().getColor(R.color.black_8A97A6));//x轴网格线的颜色
    xAxis.disableAxisLineDashedLine();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawGridLines(true);
    xAxis.setAxisLineWidth(1.0f);//轴线宽度
    xAxis.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));//轴线颜色
    // Forcing the label count to the list size puts one label on each point, since entries sit at
    // x = 0, 1, 2 and so on.
    xAxis.setLabelCount(dataList.size(), true);//显示所有的X轴项目
    xAxis.setTextColor(context.getResources().getColor(R.color.color_B3C0CE));//x轴底部lable的字体颜色
    xAxis.setTextSize(10f);//x轴底部字体大小


    YAxis leftAxis = chart.getAxisLeft();//左侧Y轴
    leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
    // The y axis always starts at zero. The top is set later in updateChartData.
    leftAxis.setAxisMinimum(0f);//设置Y轴的最小值
    leftAxis.setYOffset(-5f);//Y轴字体距离线间距


    leftAxis.setAxisLineWidth(1f);//轴线宽度
    leftAxis.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));//轴线颜色
    leftAxis.enableGridDashedLine(10f, 10f, 0f);//设置Y轴虚线的距离
    leftAxis.setDrawZeroLine(false);

    leftAxis.setGridLineWidth(1f);//宽度
    leftAxis.setZeroLineColor(android.R.color.transparent);
    leftAxis.setGridColor(context.getResources().getColor(R.color.color_e7e7e7));//网格线的颜色

    leftAxis.setTextColor(context.getResources().getColor(R.color.color_B3C0CE));
    leftAxis.setTextSize(10f);
    // Six is an upper bound on left-axis labels, not forced, so the library may show fewer.
    leftAxis.setLabelCount(6, false);//最多显示多少条
    leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);


    leftAxis.setSpaceTop(10f);//最高距离上部多少
    leftAxis.setDrawLimitLinesBehindData(true);


    YAxis rightAxis = chart.getAxisRight();//Y轴右侧不显示
    rightAxis.setEnabled(false);

    //x轴显示文字
    chart.getXAxis().setValueFormatter(new ValueFormatter() {
      @Override
      public String getAxisLabel(float value, AxisBase axis) {
        // The x value is a list index. Anything outside 0..size-1 gets an empty label: with 3
        // points, values -1 and 3 both return "".
        if (value < 0) return "";
        if (value >= dataList.size()) return "";
        return dataList.get((int) value).date;
      }
    });
  }

  /**
   * 热度走势
   */
  private void updateChartData(List<HotChart> dataList) {
    ArrayList<Entry> values = new ArrayList<>();
    float max = 0;
    float min = 0;
    for (int i = 0; i < dataList.size(); i++) {
      // Each point's x is its position in the list and its y is num, which matches the index
      // lookup in the x-axis formatter.
      Entry entry = new Entry(i, dataList.get(i).num);
      values.add(entry);

      if (min > dataList.get(i).num || i == 0) {
        min = dataList.get(i).num;
      }

      // max starts at 0 and is replaced whenever num is equal or larger, so an all-negative list
      // leaves max at 0.
      if (!(max > dataList.get(i).num)) {
        max = dataList.get(i).num;
      }
    }

    //最大值不为0，设置Y轴显示格式
    if (max != 0) {
      chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
          return "" + AppUtils.floatFormat(value, 2);
        }
      });
    }

    //设置 Y 軸對應的最大值
    float maxY = max * 3 / 2;
    if (maxY < 10) {
      maxY = 10;
    }
    chart.getAxisLeft().setAxisMaximum(maxY);

    // If the chart already holds a dataset, its values are swapped in place and both the data and
    // the chart are notified. Otherwise a fully styled set is created.
    if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
      LineDataSet temp = (LineDataSet) chart.getData().getDataSetByIndex(0);

      temp.setValues(values);

      chart.getData().notifyDataChanged();
      chart.notifyDataSetChanged();
    } else {
      // create a dataset and give it a type
      LineDataSet set1 =
          new LineDataSet(values, "");

      //虚线
      set1.enableDashedLine(10f, 0, 0f);
      set1.enableDashedHighlightLine(10f, 0f, 0f);

      set1.setColor(ContextCompat.getColor(context, R.color.color_8E86FF));
      set1.setLineWidth(2f);


      //圆点
      set1.setDrawCircleHole(false);
      set1.setValueTextSize(9f);
      set1.setDrawFilled(false);

      set1.setFormLineWidth(1f);
      set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
      set1.setFormSize(15.f);

      // This later call is the one in effect: each point is drawn as a 4-radius purple circle with
      // a white 2-radius hole.
      set1.setDrawCircleHole(true);
      set1.setCircleHoleColor(Color.WHITE);
      set1.setCircleHoleRadius(2f);
      set1.setDrawCircles(true);
      set1.setCircleColor(ContextCompat.getColor(context, R.color.color_8E86FF));
      set1.setCircleRadius(4f);

      // Numbers are not printed on the points; values appear only through the marker.
      set1.setDrawValues(false);
      set1.setHighlightLineWidth(1f);

      // Only the vertical highlight line is drawn when a point is selected.
      set1.setDrawHorizontalHighlightIndicator(false);
      //高亮线的颜色
      set1.setHighLightColor(ContextCompat.getColor(context, R.color.black_8A97A6));//颜色

      set1.setFillColor(ContextCompat.getColor(context, R.color.color_gray_E7F0F4_a35));
      ArrayList<ILineDataSet> dataSets = new ArrayList<>();
      dataSets.add(set1); // add the datasets

      // create a data object with the datasets
      LineData data = new LineData(dataSets);

      // set data
      chart.setData(data);
    }
  }
}
