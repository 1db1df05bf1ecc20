/*
 * Renders a financing-speed card: a two-column grid of summary cells, a line chart comparing this
 * industry's financing speed with the whole market, and a financing-phase range bar. The
 * constructor sets up the grid, the chart's axis styling and the seek-bar tracking once. bind
 * fills the grid, restores the five-year or whole-history choice from the bean's type, and draws
 * the chart through setupChart. The radio listeners write the chosen range back into the bound
 * bean with setType, so a later bind of the same bean shows the same range. The industry name is
 * used only as a tracking parameter.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AnalysisCombineBean;
import com.ixratia.investment.bean.ClassifyFormBean;
import com.ixratia.investment.bean.DoubleLineInfo;
import com.ixratia.investment.bean.EnterpriseAnalyInfoBean;
import com.ixratia.investment.bean.FinSpeedData;
import com.ixratia.investment.module.fieldanalysis.adapter.ClassifyFormAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ChartUtils;
import com.ixratia.investment.widget.rangeseek.RangeSeekSingleBar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FinancingSpeedViewHolder extends BaseLayoutViewHolder<AnalysisCombineBean<ClassifyFormBean>> {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.chart_fin_speed)
    LineChart    chartFinSpeed;
    @BindView(R.id.range_seek_bar)
    RangeSeekSingleBar rangSeekBar;

    @BindView(R.id.rb_five_years)
    RadioButton rbFiveYears;
    @BindView(R.id.rb_whole)
    RadioButton rbWhole;

    @BindView(R.id.rl_chart)
    RelativeLayout rlChart;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;

    @BindView(R.id.tv_financing_speed)
    TextView tvFinancingSpeed;
    @BindView(R.id.tv_phase_financing_time)
    TextView tvPhaseTime;

    /**
     * Created once in the constructor and reused across binds. Every bind hands it the bean's form
     * list and then refreshes the whole grid.
     */
    private ClassifyFormAdapter adapter;

    private String industryName;

    public FinancingSpeedViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.financing_speed_view_holder, parent);
        // A vertical grid with two cells per row. Auto-measure plus disabled nested scrolling let
        // the grid size itself to its content and leave scrolling to the enclosing list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 2, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);

        tvFinancingSpeed.setOnClickListener(listener);
        tvPhaseTime.setOnClickListener(listener);

        adapter = new ClassifyFormAdapter(context);
        rvList.setAdapter(adapter);

        ChartUtils.getInstance().configLineChart(chartFinSpeed, true);
        chartFinSpeed.setExtraTopOffset(40);
        chartFinSpeed.setExtraBottomOffset(25);
        XAxis xAxis = chartFinSpeed.getXAxis();
        // The dash length is 4dp and the gap is 999, so each vertical grid line draws as a short
        // dash followed by a long blank stretch rather than as a full line.
        xAxis.enableGridDashedLine(AppUtils.dp(4), 999, 0);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.color_939AB8));
        xAxis.setDrawGridLines(true);
        xAxis.setGridLineWidth(1);
        chartFinSpeed.getAxisLeft().enableGridDashedLine(5, 5, 0);

        rangSeekBar.setScrollChangeListner((firstValue, lastValue) -> {
            if (firstValue == 0) {
                TrackHelper.activeTrackClick("welrorix://ranking/lyfx/qyfx", "glcjrzcgl", industryName);
            }
        });
    }

    public void setIndustryName(String name) {
        this.industryName = name;
    }

    @Override
    public void bind(AnalysisCombineBean<ClassifyFormBean> data) {
        adapter.addList(data.getFormBeans());
        adapter.notifyDataSetChanged();
        // Type 0 checks the five-year button and any other value checks the whole-history one,
        // matching the setType(0) and setType(1) calls in the listeners below.
        if (data.getType() == 0) {
            rbFiveYears.setChecked(true);
        } else {
            rbWhole.setChecked(true);
        }
        // The alternate data must be an EnterpriseAnalyInfoBean or the cast throws. Both the speed
        // list and the phase list are read from it.
        EnterpriseAnalyInfoBean analysisInfo = (EnterpriseAnalyInfoBean) data.getAlterData();

        List<FinSpeedData> finSpeedData = analysisInfo.getIndustryFinanceSpeedData();

        // With no speed points, the chart block is hidden and no radio or chart listener is
        // registered in this bind.
        if (finSpeedData == null || finSpeedData.size() == 0) {
            rlChart.setVisibility(View.GONE);
        } else {
            rlChart.setVisibility(View.VISIBLE);
            //按当前选项绘制最近5年或全部数据
            int yearCount = data.getType() == 0 ? 5 : finSpeedData.size();
            setupChart(finSpeedData, yearCount);

            //选择最近5年和全部数据轴图切换
            rbFiveYears.setOnClickListener(v -> {
                // The listener captures this bind's bean and list. Storing the type in the bean
                // keeps the choice when the holder is rebound.
                TrackHelper.activeTrackClick("welrorix://ranking/lyfx/qyfx", "rzsd_5", industryName); //5年个数
                data.setType(0);
                int dataSize = finSpeedData.size() <= 5 ? finSpeedData.size() : 5;
                setupChart(finSpeedData, dataSize);
                // setData alone does not redraw an MPAndroidChart chart, so invalidate puts the
                // new range on screen.
                chartFinSpeed.invalidate();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            //选择最近5年和全部数据轴图切换
            rbWhole.setOnClickListener(v -> {
                TrackHelper.activeTrackClick("welrorix://ranking/lyfx/qyfx", "rzsd_qb", industryName); //全部个数
                data.setType(1);
                int lastCount = finSpeedData.size();
                setupChart(finSpeedData, lastCount);
                chartFinSpeed.invalidate();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            chartFinSpeed.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry entry, Highlight highlight) {
                    TrackHelper.activeTrackClick("welrorix://ranking/lyfx/qyfx", "rzsd_qy", industryName);
                }

                @Override
                public void onNothingSelected() {

                }
            });
        }

        if (analysisInfo.getFinancePhaseData() != null && analysisInfo.getFinancePhaseData().size() > 0) {
            rlNotice.setVisibility(View.VISIBLE);
            //融资阶段
            rangSeekBar.setData(analysisInfo.getFinancePhaseData());
        } else {
            rlNotice.setVisibility(View.GONE);
        }
    }


    /**
     * Draws the last lastCount points of the list, clamped to its size, as two line series plus a
     * marker that holds both values for each point. With 8 points and lastCount 5, lastIndex is 5
     * and the loop reads indices 3 to 7. The list is therefore expected oldest-first, so that the
     * tail holds the most recent years.
     */
    private void setupChart(List<FinSpeedData> finSpeedData, int lastCount) {
        // mp折线图
        int lastIndex;
        if (finSpeedData.size() <= lastCount) {
            lastIndex = finSpeedData.size();
        } else {
            lastIndex = lastCount;
        }
        // At most 10 x labels. setLabelCount with force true spreads them evenly, so 12 points
        // still get 10 labels and 4 points get 4.
        int labelCount = lastIndex > 9 ? 10 : lastIndex;
        chartFinSpeed.getXAxis().setLabelCount(labelCount, true);

        List<Entry> industryFinSpeedEntries = new ArrayList<>();
        List<Entry> totalFinSpeedEntries = new ArrayList<>();
        List<DoubleLineInfo> doubleLineInfoList = new ArrayList<>();

        for (int i = 0; i < lastIndex; i++) {
            FinSpeedData speedData = finSpeedData.get(finSpeedData.size() - lastIndex + i);
            // statDate is the x value for both series. MPAndroidChart expects entries within a
            // data set to be in ascending x order.
            industryFinSpeedEntries.add(new Entry(speedData.getStatDate(), (float) speedData.getCurrentFinanceSpeed()));
            totalFinSpeedEntries.add(new Entry(speedData.getStatDate(), (float) speedData.getFinanceSpeed()));

            // One info object per point, in the same order as the entries, so the marker can find
            // both speeds and their month unit for the point at index i.
            DoubleLineInfo lineInfo = new DoubleLineInfo();
            lineInfo.time = String.valueOf(speedData.getStatDate());
            lineInfo.firstLineText = "本行业速度";
            lineInfo.secLineText = "全行业速度";
            lineInfo.firstLineTextContentUnit = "个月";
            lineInfo.secLineTextContentUnit = "个月";
            lineInfo.firstLineTextContent = (float) speedData.getCurrentFinanceSpeed();
            lineInfo.secLineTextContent = (float) speedData.getFinanceSpeed();
            doubleLineInfoList.add(lineInfo);
        }
        LineDataSet industrySpeed = ChartUtils.getInstance().lineDataSet(industryFinSpeedEntries, "本行业");
        industrySpeed.setColor(ContextCompat.getColor(context, R.color.color_3E74CA));

        LineDataSet totalSpeed = ChartUtils.getInstance().lineDataSet(totalFinSpeedEntries, "全行业");
        totalSpeed.setColor(ContextCompat.getColor(context, R.color.color_3ab7a8));
        LineData lineData = new LineData(industrySpeed, totalSpeed);
        chartFinSpeed.setData(lineData);
        DoubleLineMarkView mv = new DoubleLineMarkView(context, doubleLineInfoList, 1);
        // Read after setData because the axis range is recalculated from the new data. An axis
        // maximum of 18 gives the marker a max Y of 20.
        mv.setMaxY(chartFinSpeed.getAxisLeft().getAxisMaximum() / 0.9f);
        mv.setChartView(chartFinSpeed);
        // Each call builds a fresh marker that replaces the previous one, so the marker's list
        // always matches the points drawn.
        chartFinSpeed.setMarker(mv);
    }
}
