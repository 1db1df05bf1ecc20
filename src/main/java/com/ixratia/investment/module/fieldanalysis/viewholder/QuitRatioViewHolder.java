/*
 * Shows exit-count statistics as a two-column grid of form entries and a bar chart built from the
 * bean's alternate data list, one bar per list item. bind fills the grid, then either hides the
 * chart and year toggle when there is no alternate data, or draws the latest five items or the
 * whole series depending on the bean's type, where 0 means five. The two radio buttons write the
 * chosen type back into the bean and redraw through updateChart, so a later bind restores the same
 * choice. The nested RatioMarkView draws the tooltip for the highlighted bar.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ixratia.investment.bean.QuitCompanyData;
import com.ixratia.investment.module.fieldanalysis.adapter.ClassifyFormAdapter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.ChartUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class QuitRatioViewHolder extends BaseLayoutViewHolder<AnalysisCombineBean<ClassifyFormBean>> {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_ratio_label)
    TextView tvRatioLabel;
    @BindView(R.id.rb_five_years)
    RadioButton rbFiveYears;
    @BindView(R.id.rb_whole)
    RadioButton rbWhole;
    @BindView(R.id.chart_pile)
    BarChart chartPile;
    @BindView(R.id.radio_group_years)
    RadioGroup rgYears;
    @BindView(R.id.rl_chart)
    RelativeLayout rlChart;
    private ClassifyFormAdapter adapter;
    /**
     * Read once from resources in the constructor and applied to every dataset that updateChart
     * builds.
     */
    private int barColor;
    /**
     * Sent as the extra value with every tracking event from this holder; it stays null until
     * setIndustryName is called.
     */
    private String industryName;

    public QuitRatioViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.quit_ratio_view_holder, parent);
        tvRatioLabel.setOnClickListener(clickListener);
        // A vertical grid with two columns for the form entries.
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 2, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        adapter = new ClassifyFormAdapter(context);
        rvList.setAdapter(adapter);
        barColor = ContextCompat.getColor(context, R.color.color_3E74CA);
        // Base chart styling is applied once here; updateChart only replaces the data, the x label
        // count, the bar width and the marker.
        ChartUtils.getInstance().configBarChart(chartPile, false);
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    @Override
    public void bind(final AnalysisCombineBean<ClassifyFormBean> data) {
        adapter.addList(data.getFormBeans());
        adapter.notifyDataSetChanged();
        // Casting null is allowed, so a missing list still reaches the null branch below.
        final List<QuitCompanyData> dataList = (List<QuitCompanyData>) data.getAlterData();
        if (data.getAlterData() == null) {
            rlChart.setVisibility(View.GONE);
            rgYears.setVisibility(View.GONE);
        } else {
            rlChart.setVisibility(View.VISIBLE);
            rgYears.setVisibility(View.VISIBLE);
            // Type 0 asks for five bars, and updateChart lowers that to the list size; a list of
            // three items gives three bars.
            int count = data.getType() == 0 ? 5 : dataList.size();
            updateChart(dataList, count);

            // The listeners are attached again on every bind so they capture this bean and list;
            // the stored type decides which button is checked at the end of bind.
            rbFiveYears.setOnClickListener(v -> {
                TrackHelper.activeTrackClick("welrorix://ranking/lyfx/tcfx", "tcl_5", industryName);
                data.setType(0);
                updateChart(dataList, dataList.size() <= 5 ? dataList.size() : 5);
                // Forces a redraw with the data that updateChart just set.
                chartPile.invalidate();
            });
            rbWhole.setOnClickListener(v -> {
                TrackHelper.activeTrackClick("welrorix://ranking/lyfx/tcfx", "tcl_qb", industryName);
                data.setType(1);
                updateChart(dataList, dataList.size());
                chartPile.invalidate();
            });

        }
        chartPile.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                TrackHelper.activeTrackClick("welrorix://ranking/lyfx/tcfx", "tcl_qy", industryName);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // setChecked does not fire the click listeners, so restoring the selection sends no
        // tracking event and does not rebuild the chart.
        if (data.getType() == 0) {
            rbFiveYears.setChecked(true);
        } else {
            rbWhole.setChecked(true);
        }
    }

    /**
     * Builds bars from the tail of dataList, at most count of them, and replaces the chart's data
     * and marker. Eight items with count 5 use indices 3 to 7, and eight items with count 8 use
     * all of them.
     */
    private void updateChart(List<QuitCompanyData> dataList, int count) {
        List<BarEntry> barEntryList = new ArrayList<>();
        if (dataList.size() <= count) {
            count = dataList.size();
        }
        for (int i = 0; i < count; i++) {
            if (dataList.size() > i) {
                // The offset size - count + i takes the last count items in order; for size 8 and
                // count 5, i runs 0 to 4 and reads indices 3 to 7.
                QuitCompanyData ratio = dataList.get(dataList.size() - count + i);
                BarEntry barEntry = new BarEntry(ratio.getStatDate(), ratio.getQuitCount());
                barEntryList.add(barEntry);
            }
        }
        // No more than ten x labels: twelve bars get 10 labels and four bars get 4.
        chartPile.getXAxis().setLabelCount(count > 9 ? 10 : count, false);
        // Steps of 1 on the left axis keep it from showing fractional ticks.
        chartPile.getAxisLeft().setGranularity(1f);
        BarDataSet lineDataSet = new BarDataSet(barEntryList, "退出数量");
        lineDataSet.setColor(barColor);
        BarData lineData = new BarData(lineDataSet);
        // Bars are narrow only when exactly five are drawn; a list shorter than five lowers count
        // below 5 and gets the 0.7 width.
        lineData.setBarWidth(count == 5 ? 0.3f : 0.7f);
        lineData.setDrawValues(false);
        // A new marker is created and attached on each update.
        MarkerView partRotaMarkerView = new RatioMarkView(context);
        partRotaMarkerView.setChartView(chartPile);
        chartPile.setMarker(partRotaMarkerView);
        chartPile.setData(lineData);

        // Highlighting the newest bar shows its marker as soon as the chart is drawn; an empty
        // list leaves nothing highlighted.
        if (barEntryList.size() > 0) {
            chartPile.highlightValue(barEntryList.get(barEntryList.size() - 1).getX(), 0, 0);
        }
    }

    /**
     * Tooltip for the highlighted bar: the x value as a year, a fixed label, the y value as an
     * integer with a unit suffix, and a vertical guide line below it.
     */
    class RatioMarkView extends BaseMarkerView {

        private Paint paint;
        private TextView yearText;
        private TextView firstLabel;
        private TextView firstValue;

        public RatioMarkView(Context context) {
            super(context, R.layout.view_chart_mark_layout);

            yearText = findViewById(R.id.tv_year);
            firstLabel = findViewById(R.id.tv_first_label);
            firstValue = findViewById(R.id.tv_first_value);

            // Paint for the vertical guide line, 1 dp wide.
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(ResourceUtils.dp(1));
            paint.setColor(ContextCompat.getColor(context, R.color.color_939AB8));

            initTriangleConfig();
        }

        @Override
        public void extensionDraw(Canvas canvas, float posX, float posY) {
            // The guide line runs from y = 43 dp down to the point and is skipped when the point
            // lies above that height.
            if (posY > ResourceUtils.dp(43)) {
                canvas.drawLine(posX, ResourceUtils.dp(43), posX, posY, paint);
            }
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // x holds the stat date, so cutting it to an int gives the year shown; y is cut to an
            // int the same way.
            int year = (int) e.getX();
            yearText.setText(String.valueOf(year));
            firstLabel.setText("退出数量");
            String ratio = (int) e.getY() + "家";
            firstValue.setText(ratio);
            // The texts are set before this call to the base marker so it works with the new
            // content.
            super.refreshContent(e, highlight);
        }
    }
}
