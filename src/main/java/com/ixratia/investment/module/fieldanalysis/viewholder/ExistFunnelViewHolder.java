/*
 * Binds a card showing a two-column grid of classification forms and a two-line chart of financing
 * success ratio, for this industry against all industries. bind fills the grid, restores the
 * five-year or whole-range choice from the bean's type, and draws the chart from the bean's extra
 * data. The radio buttons redraw the chart over the last five records or over all of them, and
 * write the choice back into the bean. showChartData rebuilds the line data and creates a fresh
 * marker on every call.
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
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AnalysisCombineBean;
import com.ixratia.investment.bean.ClassifyFormBean;
import com.ixratia.investment.bean.DoubleLineInfo;
import com.ixratia.investment.bean.EnterpriseAnalyInfoBean;
import com.ixratia.investment.bean.FinCSuccessBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.fieldanalysis.adapter.ClassifyFormAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ChartUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ExistFunnelViewHolder extends BaseLayoutViewHolder<AnalysisCombineBean<ClassifyFormBean>> {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rb_five_years)
    RadioButton rbFiveYears;
    @BindView(R.id.rb_whole)
    RadioButton rbWhole;
    @BindView(R.id.tv_financing_success_ratio)
    TextView tvFinancingSuccessRatio;
    @BindView(R.id.chart_success_ratio)
    LineChart chartSuccessRatio;
    @BindView(R.id.rl_chart)
    RelativeLayout rlChart;
    @BindView(R.id.tv_exist_funnel_label)
    TextView tvExistLabel;
    private View.OnClickListener clickListener;
    private ClassifyFormAdapter adapter;
    private String industryName;//分析行业名称

    /**
     * Sent with each tracking event, so it should be set before the user taps anything.
     */
    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public ExistFunnelViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.exist_funnel_view_holder, parent);
        this.clickListener = clickListener;
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 2, RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvList.setLayoutManager(layoutManager);

        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        // The label here and the ratio title in bind share the listener passed in by the caller.
        tvExistLabel.setOnClickListener(clickListener);
        adapter = new ClassifyFormAdapter(context);

        rvList.setAdapter(adapter);

        ChartUtils.getInstance().configLineChart(chartSuccessRatio, true);
        chartSuccessRatio.setExtraTopOffset(40);
        chartSuccessRatio.setExtraBottomOffset(25);
        XAxis xAxis = chartSuccessRatio.getXAxis();

        xAxis.enableGridDashedLine(AppUtils.dp(4), 999, 0);
        xAxis.setGridColor(ContextCompat.getColor(this.context, R.color.color_939AB8));
        xAxis.setDrawGridLines(true);
        xAxis.setGridLineWidth(1f);

        YAxis yAxis = chartSuccessRatio.getAxisLeft();
        yAxis.enableGridDashedLine(5, 5, 0);
    }

    @Override
    public void bind(AnalysisCombineBean<ClassifyFormBean> bean) {
        adapter.addList(bean.getFormBeans());
        adapter.notifyDataSetChanged();
        // Type 0 means the five-year range; any other value means the whole range.
        if (bean.getType() == 0) {
            rbFiveYears.setChecked(true);
        } else {
            rbWhole.setChecked(true);
        }
        // The extra data must be an EnterpriseAnalyInfoBean, or this cast throws.
        List<FinCSuccessBean> beans = ((EnterpriseAnalyInfoBean) bean.getAlterData()).getcSuccessData();
        // With no records the chart is hidden and bind returns before any radio or chart listener
        // is set, though the ratio title stays clickable.
        if (beans == null || beans.size() == 0) {
            rlChart.setVisibility(View.GONE);
            tvFinancingSuccessRatio.setOnClickListener(clickListener);
            return;
        }
        rlChart.setVisibility(View.VISIBLE);

        // showChartData clamps this to the list size, so fewer than five records are still all
        // shown.
        int index = 5;
        if (bean.getType() != 0) {
            index = beans.size();
        }

        showChartData(beans, index);

        rbFiveYears.setOnClickListener((v) -> {
            TrackHelper.activeTrackClick("welrorix://ranking/lyfx/qyfx", "scld_5", industryName);
            // Writing the type back into the bean lets a later bind restore this choice.
            bean.setType(0);
            int ix = 5;
            if (beans.size() <= 5) {
                ix = beans.size();
            }
            showChartData(beans, ix);
            // Redraw is requested here because setData alone does not repaint the chart.
            chartSuccessRatio.invalidate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        rbWhole.setOnClickListener((v)-> {
            TrackHelper.activeTrackClick("welrorix://ranking/lyfx/qyfx", "scld_qb", industryName);


            bean.setType(1);
            showChartData(beans, beans.size());
            chartSuccessRatio.invalidate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvFinancingSuccessRatio.setOnClickListener(clickListener);

        // Selecting a point only records a tracking event; the chart itself handles showing the
        // marker.
        chartSuccessRatio.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {

                TrackHelper.activeTrackClick("welrorix://ranking/lyfx/qyfx", "scld_qy",
                        industryName);

            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    private void showChartData(List<FinCSuccessBean> beans, int count) {
        if (beans.size() <= count) {
            count = beans.size();
        }

        // The label count is forced and capped at 10: 4 records give 4 labels, and 15 records give
        // 10.
        chartSuccessRatio.getXAxis().setLabelCount(count > 9 ? 10 : count, true);
        List<Entry> firstLineEntries = new ArrayList<>();
        List<Entry> secondLineEntries = new ArrayList<>();
        List<DoubleLineInfo> infos = new ArrayList<>();


        for (int ix = 0; ix < count; ix++) {
            // Takes the trailing count records; with 8 records and count 5 it reads indexes 3 to
            // 7.
            FinCSuccessBean bean = beans.get(beans.size() - count + ix);
            firstLineEntries.add(new Entry(bean.getStatDate(), (float) bean.getcSuccessPercent()));
            secondLineEntries.add(new Entry(bean.getStatDate(), (float) bean.getAlivefunnelPercent()));
            DoubleLineInfo info = new DoubleLineInfo();
            // The stat date becomes both the entry x and the info time. DoubleLineMarkView parses
            // the time back as its lookup key, so the two must stay equal.
            info.time = String.valueOf(bean.getStatDate());
            info.firstLineTextContentUnit = "%";
            info.secLineTextContentUnit = "%";
            // The labels name this industry's ratio and the whole industry's ratio; both values
            // are percentages.
            info.firstLineText = "本行业比率";
            info.firstLineTextContent = (float) bean.getcSuccessPercent();
            info.secLineText = "全行业比率";
            info.secLineTextContent = (float) bean.getAlivefunnelPercent();
            infos.add(info);
        }

        LineDataSet firstSet = ChartUtils.getInstance().lineDataSet(firstLineEntries, "本行业");


        firstSet.setColor(ContextCompat.getColor(context, R.color.color_3E74CA));
        LineDataSet secondSet = ChartUtils.getInstance().lineDataSet(secondLineEntries, "全行业");
        secondSet.setColor(ContextCompat.getColor(context, R.color.color_3ab7a8));
        LineData data = new LineData(firstSet, secondSet);

        chartSuccessRatio.setData(data);
        DoubleLineMarkView markerView = new DoubleLineMarkView(context, infos);
        // Read after setData so the axis range reflects the new data. Dividing by 0.9 turns an
        // axis maximum of 90 into a maxY of 100.
        markerView.setMaxY(chartSuccessRatio.getAxisLeft().getAxisMaximum() / 0.9f);
        // The marker needs the chart reference to keep its box within the chart's bounds.
        markerView.setChartView(chartSuccessRatio);
        chartSuccessRatio.setMarker(markerView);
    }

}
