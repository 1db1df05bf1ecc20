/*
 * Renders a company's hotness as a line chart inside a shared profile container, shown only to
 * users in the investor role. On the first bind, bind() builds the content once: a click-through
 * empty view for other users, or an inflated chart layout that initChart() styles. Later binds
 * reuse those views. Each bind then picks the empty image or the chart from the largest hotness
 * across all series, and hands the first series to setChartData(). setChartData() fills the
 * chart's single data set, axis labels and scale. The report-error header button is driven by the
 * "COM_HOT" feedback dictionary entry.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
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
import com.ixratia.investment.bean.CompanyInvestorFocusStat;
import com.ixratia.investment.bean.CompanyInvestorFocusStatData;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Company 项目热度
 */
public class AttentionDegreeViewHolder extends BaseLayoutViewHolder<CompanyInvestorFocus> {
    /**
     * Assigned only when an investor bind inflates the chart layout; it stays null for other
     * users, so every later use sits behind the role check.
     */
    private LineChart chart;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.header_source)
    TextView headerSource;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    /**
     * Not bound by annotation: it is looked up in the inflated chart layout, so like chart it
     * exists only after an investor's first bind.
     */
    TextView hotText;

    /**
     * The series list from the most recent non-null bind; only its first element is plotted.
     */
    private List<CompanyInvestorFocusStat> stats;

    /**
     * The container layout supplies the header, empty image and ll_container; the header title is
     * fixed here, once per holder.
     */
    public AttentionDegreeViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_profile_container, parent, itemClickListener);
        ((TextView) ViewUtils.findById(itemView, R.id.header_name)).setText("项目热度");
    }


    /**
     * Tagging the text with the bound object lets the shared click listener know which item was
     * tapped; the view is appended, so calling this twice would stack two empty views.
     */
    private void showEmptyView(CompanyInvestorFocus data) {
        View emptyView = ViewUtils.inflate(context, R.layout.view_company_empty_data);
        TextView mEmpty = emptyView.findViewById(R.id.tv_empty_invest);
        mEmpty.setTag(data);
        mEmpty.setOnClickListener(itemClickListener);
        llContainer.addView(emptyView);
    }

    @Override
    public void bind(CompanyInvestorFocus data) {
        // An empty container means this holder has not yet built its content, so inflating happens
        // once and later binds only refresh visibility and data.
        if (llContainer.getChildCount() == 0) {
            if (!UserManager.getInstance().isInvestorRole()) {
                showEmptyView(data);
                headerReportErrors.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.GONE);
                return;
            }
            View chartView = ViewUtils.inflate(context, R.layout.view_company_attention);
            chart = chartView.findViewById(R.id.chart);
            hotText = chartView.findViewById(R.id.tv_hot_text);
            llContainer.addView(chartView);
            initChart();

            llContainer.setPadding(0, 0, 0, ViewUtils.dp(20));
        }
        // Needed because the block above is skipped on later binds: a non-investor would otherwise
        // reach the chart code with chart and hotText still null.
        if (!UserManager.getInstance().isInvestorRole()) {
            return;
        }
        if (data == null) {
            ivEmpty.setVisibility(View.VISIBLE);
            headerReportErrors.setVisibility(View.GONE);
            return;
        }
        stats = data.stat;
        FeedbackDict feedBackDict = UserManager.getInstance().getFeedBackDict("COM_HOT");
        // The button shows only when a dictionary entry exists and allows correction; the entry
        // rides on the tag so the click listener can read it.
        headerReportErrors.setVisibility(feedBackDict!=null&&feedBackDict.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(feedBackDict);
        headerReportErrors.setOnClickListener(itemClickListener);

        headerSource.setText("* 根据用户的行为数据得出");
        headerSource.setGravity(Gravity.LEFT);
        // The peak is taken across every series. For example, series hotness values [0, 0] and [3,
        // 8] give max 8, even though only the first series is drawn.
        float max = 0;
        if (stats!=null) {
            for (CompanyInvestorFocusStat stat : stats) {
                for (CompanyInvestorFocusStatData datum : stat.data) {
                    if (datum.hotness > max) {
                        max = datum.hotness;
                    }
                }
            }
        }
        // max stays 0 when there is no series or every hotness is 0 or below, so the empty image
        // replaces the chart and the report button is hidden again.
        if(stats==null||stats.size()==0||max==0){
            ivEmpty.setVisibility(View.VISIBLE);
            chart.setVisibility(View.GONE);
            hotText.setVisibility(View.GONE);
            headerReportErrors.setVisibility(View.GONE);
        }else {
            ivEmpty.setVisibility(View.GONE);
            chart.setVisibility(View.VISIBLE);
            hotText.setVisibility(View.VISIBLE);
            setChartData(stats.get(0).data);
        }

    }

    private void initChart() {

        // A duration of 0 makes the chart appear without any entry animation.
        chart.animateX(0);
        // 设置不显示网格
        chart.setDrawGridBackground(false);

        //修改图表标题
        Description description = chart.getDescription();
        description.setEnabled(false);

        // With touch disabled, the chart receives no gestures, so the drag and scale settings that
        // follow have no visible effect.
        chart.setTouchEnabled(false);
        chart.setDragEnabled(true);
        // 不可缩放
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        //修改图表图例
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        //修改无数据时显示文字
        chart.setNoDataText("");

        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(15, 99 * 100, 0f);
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.black_8A97A6));
        xAxis.disableAxisLineDashedLine();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(2f);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        xAxis.setTextSize(10f);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        // Together with setStartAtZero, this pins the bottom of the Y axis to 0; the top is set
        // per data set in setChartData.
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setStartAtZero(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setZeroLineColor(android.R.color.transparent);
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.color_e7e7e7));
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        leftAxis.setTextSize(10f);
        // Asks for about six Y labels without forcing them, so the library may round the spacing.
        leftAxis.setLabelCount(6, false);
        //y轴右侧不显示
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Does nothing for a null or empty list, which leaves any earlier chart content in place. Each
     * point's list index is its X value and its hotness is its Y value.
     */
    private void setChartData(final List<CompanyInvestorFocusStatData> dataList) {
        //处理数据
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        float max = 0;
        //获取图像数据值的集合
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            CompanyInvestorFocusStatData statData = dataList.get(i);
            if (statData.hotness > max) {
                max = statData.hotness;
            }
            Entry entry = new Entry(i, statData.hotness);
            values.add(entry);
        }
        //左下角坐标轴下方的label
        chart.getXAxis().setLabelCount(dataList.size() <= 7 ? dataList.size() : 7, true);
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Forced or padded label positions can fall outside the index range; those get a
                // blank label instead of an out-of-bounds read.
                if (value < 0 || value >= dataList.size()) {
                    return "";
                }
                return dataList.get((int) value).x;
            }
        });

        //如果有最值，则处理坐标最值
        if (max != 0) {
            //手动处理，坐标轴最值的文字内容
            //当最大值在10000以下时，不予处理
            final boolean isLarge = max >= 10000;
            chart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    if (isLarge) {
                        // Large values are shown in units of ten thousand, for example 25000
                        // becomes "2.5万".
                        return value / 10000 + "万";
                    } else {
                        // Smaller values drop their fraction, so 7.8 is labelled "7".
                        return "" + ((int) value);
                    }
                }
            });
        }

        // A nonzero peak below 6 is raised to 6 so the six labels have room. The top then gets
        // about 11% headroom: a peak of 90 gives an axis maximum of 100, and a peak of 3 becomes 6
        // and gives about 6.67.
        max = max < 6 && max != 0 ? 6 : max;
        float axisMax = max * 10 / 9;
        // A peak of 0 happens when this first series is flat while another series is not; the axis
        // then tops out at 109.
        axisMax = axisMax == 0 ? 109 : axisMax;

        //处理坐标轴最值的大小
        chart.getAxisLeft().setAxisMaximum(axisMax);

        //存在数据集，
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet data = (LineDataSet) chart.getData().getDataSetByIndex(0);

            data.setValues(values);

            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
        } else {
            // The first call creates and styles the single data set that later calls reuse.
            LineDataSet set = new LineDataSet(values, "");
            //设置点的样式
            set.setDrawCircleHole(false);
            set.setCircleHoleColor(Color.WHITE);
            set.setCircleHoleRadius(2f);

            set.setColor(ContextCompat.getColor(context, R.color.color_FFB30A));

            //去除数据点的空心圆点
            set.setDrawCircles(false);
            set.setCircleColor(ContextCompat.getColor(context, R.color.black_8A97A6));
            set.setCircleRadius(4f);

            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setLineWidth(2f);
            set.setDrawValues(false);
            set.setHighlightLineWidth(1f);
            set.setDrawHorizontalHighlightIndicator(false);
            set.setHighLightColor(ContextCompat.getColor(context, R.color.black_8A97A6));
            LineData data = new LineData(set);
            chart.setData(data);
        }
    }
}
