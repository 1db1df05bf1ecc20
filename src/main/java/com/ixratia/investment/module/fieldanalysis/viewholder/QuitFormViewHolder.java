/*
 * Shows exit statistics for an industry as a three-column grid of form items plus a stacked bar
 * chart. Each bar is one stat date, split into the shares of IPO, 新三板 and 并购 exits. bind() fills
 * the grid, then charts the last five entries or all of them, following the data's type field,
 * which the two radio buttons change and redraw. updateChart() rebuilds the entries, the per-date
 * totals in quitCounts and a fresh marker, and the marker reads those totals to turn a highlighted
 * share back into a count.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.ixratia.investment.bean.QuitCompanyData;
import com.ixratia.investment.module.fieldanalysis.adapter.ClassifyFormAdapter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.ChartUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class QuitFormViewHolder extends BaseLayoutViewHolder<AnalysisCombineBean<ClassifyFormBean>> {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.bar_chart_type)
    BarChart barChartType;
    @BindView(R.id.rb_five_years)
    RadioButton rbFiveYears;
    @BindView(R.id.rb_whole)
    RadioButton rbWhole;
    @BindView(R.id.tv_form_label)
    TextView tvFormLabel;
    @BindView(R.id.rl_chart)
    RelativeLayout rlChart;

    /**
     * Maps a stack index to its label; indices 0, 1 and 2 follow the order of the values, colours
     * and stack labels set in updateChart().
     */
    private static SparseArray<String> typeNames = new SparseArray<>();

    static {
        typeNames.put(0, "IPO");
        typeNames.put(1, "新三板");
        typeNames.put(2, "并购");
    }

    private ClassifyFormAdapter adapter;
    /**
     * Stat date to total exit count for the bars now shown; replaced on every updateChart() call
     * and read by the marker.
     */
    private SparseIntArray quitCounts;
    private String industryName;

    public QuitFormViewHolder(Context context, ViewGroup viewGroup, View.OnClickListener listener) {
        super(context, R.layout.quit_form_view_holder, viewGroup);


        tvFormLabel.setOnClickListener(listener);

        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 3, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        // Created once here and reused by every bind().
        adapter = new ClassifyFormAdapter(context);
        rvList.setAdapter(adapter);

        ChartUtils.getInstance().configBarChart(barChartType, true);
        barChartType.setExtraBottomOffset(25);

        barChartType.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                TrackHelper.activeTrackClick("welrorix://ranking/lyfx/tcfx", "tcfs_qy", industryName);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Bar values are shares between 0 and 1, so labels above 1 are blank and the rest become
        // truncated percentages: 0.255 gives "25%".
        barChartType.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value > 1) {
                    return "";
                }
                return (int) (value * 100) + "%";
            }
        });
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }


    @Override
    public void bind(AnalysisCombineBean<ClassifyFormBean> data) {
        adapter.addList(data.getFormBeans());
        adapter.notifyDataSetChanged();

        // Unchecked cast of the bean's extra data. Null hides the chart area, but the radio
        // buttons below are still checked.
        List<QuitCompanyData> alterData = (List<QuitCompanyData>) data.getAlterData();
        if (alterData == null) {
            rlChart.setVisibility(View.GONE);
        } else {
            rlChart.setVisibility(View.VISIBLE);
            int fiveYearCount = data.getType() == 0 ? 5 : alterData.size();
            updateChart(alterData, fiveYearCount);


            // The listeners store the choice in the bound data so a later bind restores it, and
            // invalidate() redraws the chart after updateChart() sets new data.
            rbFiveYears.setOnClickListener(v -> {
                data.setType(0);   // 选择的是 5年的数据  0
                updateChart(alterData, alterData.size() <= 5 ? alterData.size() : 5);
                barChartType.invalidate();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            rbWhole.setOnClickListener(v -> {
                data.setType(1);   // 选择的是全部数据  1
                updateChart(alterData, alterData.size());
                barChartType.invalidate();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Checking a button from code does not fire its OnClickListener, so the chart drawn above
        // is not rebuilt a second time.
        if (data.getType() == 0) {
            rbFiveYears.setChecked(true);
        } else {
            rbWhole.setChecked(true);
        }
    }

    /**
     * Builds one stacked bar per entry from the tail of the list; the second argument caps the
     * number of bars and is not always five.
     */
    private void updateChart(List<QuitCompanyData> quitCompanyDatas, int fiveYearCount) {
        float ipoQuitCount;
        float neeqQuitCount;
        float ccQuitCount;

        List<BarEntry> yvals = new ArrayList<>();
        quitCounts = new SparseIntArray();

        int count;
        // Takes the smaller of the list size and the cap; with 8 entries and a cap of 5, indices 3
        // to 7 are used.
        if (quitCompanyDatas.size() <= fiveYearCount) {
            count = quitCompanyDatas.size();
        } else {
            count = fiveYearCount;
        }

        for (int i = 0; i < count; i++) {
            QuitCompanyData quitData = quitCompanyDatas.get(quitCompanyDatas.size() - count + i);
            float quitCount = (float) quitData.getQuitCount();
            // Keyed by stat date, which is also the bar's x value; a repeated date keeps the later
            // total.
            quitCounts.put(quitData.getStatDate(), quitData.getQuitCount());

            // A zero total gives an empty bar instead of dividing by zero. Otherwise 4 IPO, 1 新三板
            // and 5 acquired exits out of 10 give 0.4, 0.1 and 0.5.
            if (quitCount == 0f) {
                ipoQuitCount = 0f;
                neeqQuitCount = 0f;
                ccQuitCount = 0f;
            } else {
                ipoQuitCount = quitData.getIpoQuitCount() / quitCount;
                neeqQuitCount = quitData.getNeeqQuitCount() / quitCount;
                ccQuitCount = quitData.getAcquiredQuitCount() / quitCount;
            }

            float[] vals = new float[3];
            vals[0] = ipoQuitCount;
            vals[1] = neeqQuitCount;
            vals[2] = ccQuitCount;

            BarEntry barEntry = new BarEntry(quitData.getStatDate(), vals);
            yvals.add(barEntry);
        }

        barChartType.getXAxis().setLabelCount(count > 9 ? 10 : count, false);

        BarDataSet barDataSet = new BarDataSet(yvals, "");
        barDataSet.setColors(ContextCompat.getColor(context, R.color.color_3E74CA), ContextCompat.getColor(context, R.color.color_6590D5), ContextCompat.getColor(context, R.color.color_8BACDF));
        barDataSet.setStackLabels(new String[]{"IPO", "新三板", "并购"});

        BarData barData = new BarData(barDataSet);
        // Five bars or fewer are drawn narrower, at 0.3 of an x unit, than longer series at 0.7.
        barData.setBarWidth(count <= 5 ? 0.3f : 0.7f);
        barData.setDrawValues(false);

        // A new marker is attached on every call. It reads quitCounts through the enclosing
        // holder, so it uses the totals just built.
        DeviceDataChartMarkView mv = new DeviceDataChartMarkView(context);
        mv.setChartView(barChartType);
        barChartType.setMarker(mv);

        barChartType.setData(barData);

    }

    /**
     * Marker popup showing the year, category share and exit count of the highlighted stack
     * segment.
     */
    class DeviceDataChartMarkView extends BaseMarkerView {

        private TextView tvYear;
        private TextView tvFirstLabel;
        private TextView tvFirstValue;
        private TextView tvSecondLabel;
        private TextView tvSecondValue;

        public DeviceDataChartMarkView(Context context) {
            super(context, R.layout.view_chart_mark_layout);

            tvYear = (TextView) findViewById(R.id.tv_year);
            tvFirstLabel = (TextView) findViewById(R.id.tv_first_label);
            tvFirstValue = (TextView) findViewById(R.id.tv_first_value);
            tvSecondLabel = (TextView) findViewById(R.id.tv_second_label);
            tvSecondValue = (TextView) findViewById(R.id.tv_second_value);

            //显示第二行内容
            findViewById(R.id.ll_second_container).setVisibility(View.VISIBLE);
            initTriangleConfig();
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            int year = (int) e.getX();
            tvYear.setText(String.valueOf(year));

            // The stack index selects both the share in vals and the label in typeNames, so the
            // two must keep the same order.
            int index = highlight.getStackIndex();
            float[] vals = ((BarEntry) e).getYVals();
            // SparseIntArray returns 0 for a missing year, which makes the shown count 0.
            int allCount = quitCounts.get(year);

            // Share times total, rounded: 0.4 of 10 gives 4 companies. The percent 0.4f × 100
            // rounds to 40.0 and is shown as "40.0%".
            int count = Math.round(vals[index] * allCount);
            double yVal = new BigDecimal(vals[index] * 100)
                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            tvFirstLabel.setText(typeNames.get(index));
            tvFirstValue.setText(yVal + "%");

            tvSecondLabel.setText("退出数量");
            tvSecondValue.setText(count + "家");

            super.refreshContent(e, highlight);
        }

    }

}
