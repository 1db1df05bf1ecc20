/*
 * Shows a line chart of HotChart values under a fixed header inside a card container. The
 * constructor builds the chart once and adds it to the container. Each bind reapplies the chart
 * styling and then feeds the list into the chart, reusing the existing data set when one is
 * present. Points sit at x = list index with y = num, and the top of the left axis is padded above
 * the largest value.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyInvestorFocus;
import com.ixratia.investment.bean.HotChart;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class IndustryInvestViewHolder extends BaseLayoutViewHolder<List<HotChart>> {
  @BindView(R.id.ll_container)
  LinearLayout ll_container;
  /**
   * Not bound by id; the constructor sets the header text through its own lookup rather than
   * through this field.
   */
  TextView headerName;
  @BindView(R.id.header_source)
  TextView headerSource;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;
  @BindView(R.id.header_report_errors)
  TextView headerReportErrors;

  /**
   * Created in the constructor and kept for the holder's lifetime, so later binds update the same
   * chart.
   */
  private LineChart chart;


  public IndustryInvestViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
    super(context, R.layout.holder_profile_container, parent, clickListener);
    ((TextView) ResourceUtils.findById(itemView, R.id.header_name)).setText("热度趋势");
    chart = new LineChart(context);
    ll_container.addView(chart, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(200)));
  }


  private void addEmptyView(CompanyInvestorFocus bean) {
    View view = ResourceUtils.inflate(context, R.layout.view_company_empty_data);
    TextView actionLink = view.findViewById(R.id.tv_empty_invest);
    actionLink.setTag(bean);
    actionLink.setOnClickListener(itemClickListener);
    ll_container.addView(view);
  }

  @Override
  public void bind(List<HotChart> item) {

    // The constructor adds the chart, so the container is non-empty from then on and this guard
    // mainly rejects a null list.
    if (item == null || ll_container.getChildCount() == 0)
      return;
    headerReportErrors.setVisibility(View.GONE);

    // Styling is reapplied on every bind; updateChart then sets the label counts, formatters and
    // axis maximum that depend on the data.
    configureChart();
    updateChart(item);

  }


  private void configureChart() {


    chart.animateX(0);
    chart.setDrawGridBackground(false);
    chart.getDescription().setEnabled(false);
    chart.setTouchEnabled(false);
    chart.setDragEnabled(true);
    chart.setScaleEnabled(false);
    chart.setPinchZoom(false);

    chart.getLegend().setEnabled(false);
    chart.setNoDataText("");
    // set up the X axis
    XAxis x = chart.getXAxis();
    // A 15-pixel dash followed by a 9900-pixel gap draws only a short piece of each vertical grid
    // line.
    x.enableGridDashedLine(15f, 9900f, 0f);
    x.setGridLineWidth(1f);

    x.setGridColor(context.getResources().getColor(R.color.black_8A97A6));
    x.disableAxisLineDashedLine();
    x.setPosition(XAxis.XAxisPosition.BOTTOM);
    x.setDrawGridLines(true);
    x.setAxisLineWidth(2f);
    x.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));
    x.setTextColor(context.getResources().getColor(R.color.color_B3C0CE));
    x.setTextSize(10);


    YAxis yAxis = chart.getAxisLeft();
    yAxis.removeAllLimitLines();

    yAxis.setAxisMinimum(0f);
    yAxis.setAxisLineWidth(1f);
    yAxis.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));
    yAxis.enableGridDashedLine(10f, 10f, 0f);
    yAxis.setDrawZeroLine(false);
    yAxis.setStartAtZero(true);
    yAxis.setGridLineWidth(1f);
    yAxis.setZeroLineColor(android.R.color.transparent);
    yAxis.setGridColor(context.getResources().getColor(R.color.color_e7e7e7));
    yAxis.setTextColor(context.getResources().getColor(R.color.color_B3C0CE));
    yAxis.setTextSize(10);
    yAxis.setLabelCount(6, false);
    chart.getAxisRight().setEnabled(false);

  }

  private void updateChart(final List<HotChart> hotCharts) {
    if (hotCharts == null || hotCharts.size() == 0) {
      return;
    }
    ArrayList<Entry> values = new ArrayList<Entry>();
    int i = 0;
    float yTextMax = 0;
    for (HotChart data : hotCharts) {
      if (data.num > yTextMax) {
        yTextMax = data.num;
      }
      values.add(new Entry(i, data.num));
      i++;
    }

    // At most seven x labels, forced to be evenly spaced; with 10 points they fall at 0, 1.5, 3 …
    // 9, and the formatter truncates each position to an index.
    chart.getXAxis().setLabelCount(hotCharts.size() <= 7 ? hotCharts.size() : 7, true);
    chart.getXAxis().setValueFormatter(new ValueFormatter() {
      @Override
      public String getAxisLabel(float value, AxisBase axis) {
        // Each x label is the num of the point at the truncated index; positions outside the list
        // give an empty label.
        return value < 0 || value >= hotCharts.size() ? "" : hotCharts.get((int) value).num + "";
      }
    });

    // Integer y labels are used only when some value is positive; if every value is zero or below,
    // the axis keeps its default formatter.
    if (yTextMax != 0)
      chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
          return (int) value + "";
        }
      });
    // Worked examples for the top of the axis: a max of 3 is raised to 6 and becomes 6.67; a max
    // of 90 becomes 100, leaving a tenth of headroom; no positive value leaves 0, which falls back
    // to 109.
    if (yTextMax < 6 && yTextMax != 0) {
      yTextMax = 6;
    }
    yTextMax = (yTextMax * 10) / 9;
    if (yTextMax == 0) {
      yTextMax = 109;
    }
    chart.getAxisLeft().setAxisMaximum(yTextMax);

    // When the chart already holds a data set, only its values are replaced, and the chart is told
    // to recompute and redraw while keeping the styling set in the else branch.
    if (chart.getData() != null &&
        chart.getData().getDataSetCount() > 0) {
      LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
      set1.setValues(values);
      chart.getData().notifyDataChanged();
      chart.notifyDataSetChanged();
      chart.invalidate();
    } else {
      // create a dataset and give it a type
      LineDataSet set1 = new LineDataSet(values, "");
      set1.setDrawCircleHole(false);
      set1.setCircleHoleColor(Color.WHITE);
      set1.setCircleHoleRadius(2f);
      set1.setColor(ContextCompat.getColor(context, R.color.color_FFB30A));
      set1.setDrawCircles(false);
      set1.setCircleColor(ContextCompat.getColor(context, R.color.black_8A97A6));
      set1.setCircleRadius(4f);
      set1.setAxisDependency(YAxis.AxisDependency.LEFT);
      set1.setLineWidth(2f);
      set1.setDrawValues(false);
      set1.setHighlightLineWidth(1f);
      set1.setDrawHorizontalHighlightIndicator(false);
      set1.setHighLightColor(ContextCompat.getColor(context, R.color.black_8A97A6));

      // create a data object with the data sets
      LineData data = new LineData(set1);

      // set data
      chart.setData(data);
    }
  }

}
