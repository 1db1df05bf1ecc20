/*
 * Renders a profile card of core business data from a CompanyCoreBusiness. For investor users it
 * inflates, once, a layout with three radio buttons and a line chart, then plots one of three
 * CurveDot series; other users get an empty-state view instead. bind checks the button of the
 * first series that has a nonzero point, and the radio group listener rebinds whichever series is
 * checked later. Both paths go through bindChartData, which calls updateChart to set up axes and
 * marker before it feeds entries to the chart. The last bound bean is kept in a field so the
 * listener reads current data.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.view.Gravity;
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
import com.ixratia.investment.bean.CompanyCoreBusiness;
import com.ixratia.investment.bean.CurveDot;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyBusinessLineChartMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BusinessViewHolder extends BaseLayoutViewHolder<CompanyCoreBusiness> {

    /**
     * Unit caption shown under the chart for the rank series (chart type 0).
     */
    private static final String unitRankLabel = "单位：位";

    /**
     * Unit caption for the download and read-count series (chart types 1 and 2), shown only for
     * type 1 because tvLeft is made invisible for type 2.
     */
    private static final String unitTimesLabel = "单位：万次";

    /**
     * Views of the investor chart layout, found when bind first inflates it; they stay null if the
     * first bind took the non-investor path.
     */
    private RadioButton rbLeft;
    private RadioButton rbMiddle;
    private RadioButton rbRight;
    private TextView tvLeft;
    private TextView tvRight;
    private RadioGroup radioGroup;
    private LineChart chart;
    private ImageView chartEmptyIcon;
    private LinearLayout textLayout;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.header_source)
    TextView headerSource;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;

    /**
     * Uses the shared profile container layout and sets its fixed header title; content is added
     * to ll_container later, in bind.
     */
    public BusinessViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_profile_container, parent, clickListener);

        TextView titleTxt = ViewUtils.findById(this.itemView, R.id.header_name);
        titleTxt.setText("核心业务数据");
    }

    /**
     * Last bean passed to bind; the radio group listener reads it so a later button change plots
     * the current data, not the data from when the listener was set.
     */
    private CompanyCoreBusiness business;

    /**
     * Inflates the empty-data view and adds it to the container, which makes the container
     * non-empty so later binds skip the one-time layout step. The bean is set as the view's tag so
     * the shared click listener can tell which item was tapped.
     */
    private void showEmptyState(CompanyCoreBusiness bean) {
        View view = ViewUtils.inflate(this.context, R.layout.view_company_empty_data);
        TextView textView = view.findViewById(R.id.tv_empty_invest);
        textView.setTag(bean);
        textView.setOnClickListener(this.itemClickListener);

        ll_container.addView(view);
    }

    /**
     * A series counts as empty when it is null, has no points, or its largest iVal is not above 0,
     * because max starts at 0.0; for example values {0, -3} leave max at 0 and show the empty
     * icon. INVISIBLE keeps the chart's layout space while it is hidden.
     */
    private void updateChart(List<CurveDot> xDotsArr, int chartType) {
        boolean isEmpty = xDotsArr == null || xDotsArr.size() == 0;
        if (!isEmpty) {
            double max = 0.0;
            for (CurveDot dot : xDotsArr) {
                if (dot.iVal > max) {
                    max = dot.iVal;
                }
            }

            isEmpty = max == 0.0;
        }

        if (isEmpty) {
            chartEmptyIcon.setVisibility(View.VISIBLE);
            chart.setVisibility(View.INVISIBLE);
            return;
        } else {
            chartEmptyIcon.setVisibility(View.GONE);
            chart.setVisibility(View.VISIBLE);
        }
        //绘制动画
        chart.animateX(0);
        //设置网格背景
        chart.setDrawGridBackground(false);
        //关闭图表描述
        chart.getDescription().setEnabled(false);
        //设置可触摸
        chart.setTouchEnabled(true);
        //拖拽
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        //设置能通过双指缩放的XY轴
        chart.setPinchZoom(false);
        //关闭图例
        chart.getLegend().setEnabled(false);
        //设置空数据文本
        chart.setNoDataText("");
        // The marker gets the same dot list so it can show the value for a tapped point and stay
        // pinned to the top of the chart.
        CompanyBusinessLineChartMarkerView mv = new CompanyBusinessLineChartMarkerView(this.context, R.layout.view_custom_marker);
        mv.pinToTop = true;
        mv.setChartView(chart);
        chart.setMarker(mv);
        mv.setData(xDotsArr);

        //根据X坐标设置
        XAxis xAxis = chart.getXAxis();
        //绘制网格虚线
        xAxis.enableGridDashedLine(15.0f, 9900f, 0f);
        //设置颜色和宽度
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(ContextCompat.getColor(this.context, R.color.black_8A97A6));
        xAxis.disableAxisLineDashedLine();
        //设置x轴位置（默认置底）
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //显示网格线
        xAxis.setDrawGridLines(true);
        //关闭轴
        xAxis.setAxisLineWidth(1f);
        // The axis line keeps a width but uses a transparent color, so it is hidden.
        xAxis.setAxisLineColor(ContextCompat.getColor(this.context, android.R.color.transparent));
        //设置标签数量
        xAxis.setLabelCount(xDotsArr.size(), true);
        //设置标签格式
        xAxis.setTextColor(ContextCompat.getColor(this.context, R.color.color_B3C0CE));
        xAxis.setTextSize(10f);

        //设置左侧Y轴
        YAxis leftAxis = chart.getAxisLeft();
        //移除限制线
        leftAxis.removeAllLimitLines();
        // 最小偏移
        leftAxis.setAxisMinimum(0f);
        //文字位移偏移
        leftAxis.setYOffset(-5f);
        //关闭坐标线
        leftAxis.setAxisLineWidth(1f);
        // Rank data (type 0) is drawn on an inverted axis, so smaller rank numbers plot higher;
        // bindChartData later raises this axis minimum to 1 for rank.
        leftAxis.setInverted(chartType == 0);
        leftAxis.setAxisLineColor(ContextCompat.getColor(this.context, android.R.color.transparent));
        //绘制网格虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        //绘制零线
        leftAxis.setDrawZeroLine(false);
        //设置颜色和宽度
        leftAxis.setGridLineWidth(1f);
        leftAxis.setZeroLineColor(android.R.color.transparent);
        leftAxis.setGridColor(ContextCompat.getColor(this.context, R.color.color_e7e7e7));
        //设置标签格式
        leftAxis.setTextColor(ContextCompat.getColor(this.context, R.color.color_B3C0CE));
        leftAxis.setTextSize(10f);
        //设置标签数量
        leftAxis.setLabelCount(6, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置上方间距
        leftAxis.setSpaceTop(10f);
        leftAxis.setDrawLimitLinesBehindData(true);

        //禁用右侧Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // Maps an x position to that point's xTime. Positions outside 0..size-1 get an empty
        // label, and fractional positions are cut down to an index, so 2.7 reads the label of
        // point 2.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value < 0 || value >= xDotsArr.size()) {
                    return "";
                }

                int pos = (int) value;
                return xDotsArr.get(pos).xTime;
            }
        });
    }

    @Override
    public void bind(CompanyCoreBusiness bean) {
        this.business = bean;
        if (this.ll_container.getChildCount() == 0) {// 首次绑定时才添加布局
            if (UserManager.getInstance().isInvestorRole()) {
                View view = ViewUtils.inflate(this.context, R.layout.view_business_mp);

                this.rbLeft = view.findViewById(R.id.rb_left);
                this.rbMiddle = view.findViewById(R.id.rb_middle);
                this.rbRight = view.findViewById(R.id.rb_right);
                this.tvLeft = view.findViewById(R.id.tv_left);
                this.tvRight = view.findViewById(R.id.tv_right);
                this.radioGroup = view.findViewById(R.id.radio_group);
                this.chart = view.findViewById(R.id.chart);
                this.chartEmptyIcon = view.findViewById(R.id.iv_chart_empty);
                this.textLayout = view.findViewById(R.id.ll_text);

                this.ll_container.addView(view);

                // Button ids map to series and chart types: left to iosRank (0), middle to
                // androidDownload (1), right to weixinRead (2). The tracking helper gets the
                // change on both the null-bean path and the normal path.
                this.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {

                    CompanyCoreBusiness tmpBusiness = this.business;
                    if (tmpBusiness == null) {
                        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
                        return;
                    } else {
                        switch (i) {
                            case R.id.rb_left:
                                this.bindChartData(tmpBusiness.iosRank, 0);
                                break;
                            case R.id.rb_middle:
                                this.bindChartData(tmpBusiness.androidDownload, 1);
                                break;
                            case R.id.rb_right:
                                this.bindChartData(tmpBusiness.weixinRead, 2);
                                break;
                        }
                    }
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
                });

                // Bottom padding of 20dp is set only for the chart layout, not for the empty-state
                // path.
                this.ll_container.setPadding(0, 0, 0, ViewUtils.dp(20));

            } else {
                // The non-investor path hides the report-errors link and the empty icon and
                // returns; later binds reach the role check below and return too.
                this.showEmptyState(bean);
                this.headerReportErrors.setVisibility(View.GONE);
                this.ivEmpty.setVisibility(View.GONE);

                return;
            }

        }

        // A non-investor user has no chart views to fill.
        if (!UserManager.getInstance().isInvestorRole()) {
            return;
        }

        if (bean == null) {
            this.ivEmpty.setVisibility(View.VISIBLE);
            this.radioGroup.setVisibility(View.GONE);
            this.chart.setVisibility(View.GONE);
            this.headerReportErrors.setVisibility(View.GONE);
            this.textLayout.setVisibility(View.GONE);
            return;
        }

        // The report-errors link is shown only when the feedback dictionary for this section
        // exists and allows corrections, and the dictionary is stored as the tag for the click
        // listener to read.
        FeedbackDict dict = UserManager.getInstance().getFeedBackDict("COM_COREBUSINESS");
        this.headerReportErrors.setVisibility(dict != null && dict.canCorrect ? View.VISIBLE : View.GONE);
        this.headerReportErrors.setTag(dict);
        this.headerReportErrors.setOnClickListener(this.itemClickListener);

        this.headerSource.setText("* 由七麦数据提供");
        this.headerSource.setGravity(Gravity.CENTER_VERTICAL);

        // With all three series null, the card shows only the empty icon. A series that is present
        // but all zero still shows the radio group and is handled below.
        if (bean.iosRank == null && bean.androidDownload == null && bean.weixinRead == null) {
            this.ivEmpty.setVisibility(View.VISIBLE);
            this.radioGroup.setVisibility(View.GONE);
            this.chart.setVisibility(View.GONE);
            this.headerReportErrors.setVisibility(View.GONE);
            this.textLayout.setVisibility(View.GONE);
            return;
        } else {
            this.ivEmpty.setVisibility(View.GONE);
            this.radioGroup.setVisibility(View.VISIBLE);
            this.chart.setVisibility(View.VISIBLE);
            this.textLayout.setVisibility(View.VISIBLE);
        }

        // readType stays 0 when no series has a nonzero point; then no button is checked and
        // bindChartData gets a null list, which shows the chart's empty icon.
        int readType = 0;
        // Guards against the chart views never having been inflated.
        if (this.rbLeft == null) {
            return;
        }

        if (bean.iosRank != null && bean.iosRank.size() != 0) {
            for (CurveDot dot : bean.iosRank) {
                if (dot.iVal != 0.0) {
                    readType = 100;
                    break;
                }
            }
        }

        // Each later series is scanned only if no earlier one was chosen, so with iosRank all
        // zeros and androidDownload {0, 5} the middle button is selected (readType 101).
        if (bean.androidDownload != null && bean.androidDownload.size() != 0 && readType == 0) {
            for (CurveDot dot : bean.androidDownload) {
                if (dot.iVal != 0.0) {
                    readType = 101;
                    break;
                }
            }
        }

        if (bean.weixinRead != null && bean.weixinRead.size() != 0 && readType == 0) {
            for (CurveDot dot : bean.weixinRead) {
                if (dot.iVal != 0.0) {
                    readType = 102;
                    break;
                }
            }
        }

        List<CurveDot> list = null;
        int chartType = 0;
        switch (readType) {
            case 100:
                // setChecked fires the group listener when the checked button changes, and that
                // listener binds the same series. The explicit call after the switch also covers a
                // button that was already checked, which fires no listener.
                this.rbLeft.setChecked(true);
                list = bean.iosRank;
                chartType = 0;
                break;
            case 101:
                this.rbMiddle.setChecked(true);
                list = bean.androidDownload;
                chartType = 1;
                break;
            case 102:
                this.rbRight.setChecked(true);
                list = bean.weixinRead;
                chartType = 2;
                break;
        }

        this.bindChartData(list, chartType);
    }

    /**
     * Called from bind and from the radio listener. updateChart runs first to set up the axes and
     * marker and to toggle the empty icon; this method then builds the entries, axis range, unit
     * captions and line data.
     */
    private void bindChartData(List<CurveDot> list, int chartType) {

        this.updateChart(list, chartType);
        if (list == null || list.size() == 0) {
            this.textLayout.setVisibility(View.INVISIBLE);
            return;
        } else {
            this.textLayout.setVisibility(View.VISIBLE);
        }

        ArrayList<Entry> entrys = new ArrayList<>();
        float maxY = 0.0f;
        float minY = 0.0f;
        // Entry x values are list indices, which match the x-axis formatter. maxY starts at 0 and
        // only rises, so a series of only negative values keeps maxY at 0.
        for (int i = 0; i < list.size(); i++) {
            entrys.add(new Entry(i, (float) list.get(i).iVal));
            if (minY > list.get(i).iVal || i == 0) {
                minY = (float) list.get(i).iVal;
            }
            if (!(maxY > list.get(i).iVal)) {
                maxY = (float) list.get(i).iVal;
            }
        }
        // Values of 10000 or more switch the labels to units of ten thousand.
        boolean moreWan = maxY >= 10000;
        if (maxY != 0) {
            this.chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Downloads (type 1) and series under 10000 use raw numbers: whole numbers for
                    // rank, two decimals otherwise. Types 0 and 2 at 10000 or more are divided by
                    // 10000, so 25000 is labeled from 2.5 with the ten-thousand suffix.
                    if (chartType == 1 || !moreWan) {
                        if (chartType == 0) {
                            return "" + (int) value;
                        }
                        return "" + AppUtils.floatFormat(value, 2);
                    }
                    return AppUtils.floatFormat(value / 10000, 2) + "万";
                }
            });
            ((CompanyBusinessLineChartMarkerView) chart.getMarker()).setMoreWan(moreWan);
            ((CompanyBusinessLineChartMarkerView) chart.getMarker()).channelType = chartType;
        }

        // The top of the axis is 1.5 times the peak, with a floor of 10. For example a peak of
        // 12000 gives 18000, and a peak of 4 gives 6, which is raised to 10.
        maxY *= 3 / 2f;
        maxY = maxY < 10 ? 10 : maxY;

        this.chart.getAxisLeft().setAxisMaximum(maxY);
        this.chart.getAxisLeft().setAxisMinimum(chartType == 0 ? 1f : 0f);
        this.tvRight.setVisibility(chartType == 2 ? View.VISIBLE : View.GONE);
        this.tvLeft.setVisibility(chartType == 2 ? View.INVISIBLE : View.VISIBLE);
        this.tvLeft.setText(chartType == 0 ? unitRankLabel : unitTimesLabel);

        // A chart that already has data keeps its first data set and styling and only swaps the
        // values, then notifies the chart so it recomputes. The full styling below runs only the
        // first time.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(entrys);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            //设置Y轴数据
            LineDataSet lineDataSet = new LineDataSet(entrys, "");
            lineDataSet.enableDashedLine(10f, 0f, 0f);
            lineDataSet.enableDashedHighlightLine(10f, 0f, 0f);
            //设置线的颜色
            lineDataSet.setColor(ContextCompat.getColor(this.context, R.color.black_8A97A6));
            //设置线的宽度
            lineDataSet.setLineWidth(2.0f);
            //设置是否空心图
            lineDataSet.setDrawCircleHole(false);
            //设置字体大小
            lineDataSet.setValueTextSize(9f);

            lineDataSet.setDrawFilled(false);
            lineDataSet.setFormLineWidth(1f);
            // The legend form uses a 10-on, 5-off dash pattern.
            lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            lineDataSet.setFormSize(15.f);
            // This later call turns the circle hole back on, so each point is drawn as a ring with
            // a white 2-unit center inside a 4-unit circle.
            lineDataSet.setDrawCircleHole(true);
            lineDataSet.setCircleHoleColor(0xFFFFFFFF);
            lineDataSet.setCircleHoleRadius(2f);
            lineDataSet.setDrawCircles(true);
            lineDataSet.setCircleColor(ContextCompat.getColor(this.context, R.color.black_8A97A6));
            lineDataSet.setCircleRadius(4);
            lineDataSet.setDrawValues(false);
            lineDataSet.setHighlightLineWidth(1f);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setHighLightColor(ContextCompat.getColor(this.context, R.color.black_8A97A6));

            lineDataSet.setFillColor(ContextCompat.getColor(this.context, R.color.color_gray_E7F0F4_a35));

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            LineData lineData = new LineData(dataSets);

            // Setting data on the chart triggers its layout and redraw.
            chart.setData(lineData);
        }
    }

}
