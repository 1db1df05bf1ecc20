/*
 * Binds the header row of a service-effect list from the bean's header data. It picks a status
 * animation or icon and a status line from useStatus (1, 2 or 3), based on which of two marker
 * substrings the product name contains. It fills in the name, the service dates and two counts,
 * and sends clicks on the sort row and the brief row to the shared item listener, with tags that
 * tell the two rows apart. bind copies the exposure list, useStatus and start time into fields
 * before it calls showExposureChart, because the chart listeners set up in setupLineChart read
 * those fields later, on user gestures.
 */
package com.ixratia.investment.module.pay.holder;

import com.annimon.stream.Stream;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.DoubleLineInfo;
import com.ixratia.investment.bean.ServiceStatusData;
import com.ixratia.investment.bean.UseEffectBean;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.welrorix.data.tags.fragment.LineChartHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UseEffectHeaderHolder extends BaseLayoutViewHolder<UseEffectBean> {
    @BindView(R.id.tv_type_content)
    TextView tv_type_content;
    @BindView(R.id.tv_effect_status)
    TextView tv_effect_status;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.ll_effect_brief)
    LinearLayout ll_effect_brief;
    @BindView(R.id.tv_start_data)
    TextView tv_start_data;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.rl_view_project_location)
    RelativeLayout rl_view_project_location;
    @BindView(R.id.tv_view_project_location)
    TextView tv_view_project_location;
    @BindView(R.id.iv_view_project_location)
    ImageView iv_view_project_location;
    @BindView(R.id.tv_exposure_num)
    TextView tv_exposure_num;
    @BindView(R.id.view_project_num)
    TextView view_project_num;
    @BindView(R.id.iv_effecting)
    ImageView iv_effecting;
    @BindView(R.id.lottie_effecting)
    LottieAnimationView lottie_effecting;
    @BindView(R.id.line_chart)
    LineChart line_chart;
    @BindView(R.id.tv_exposure_count)
    TextView tv_exposure_chart_count;
    @BindView(R.id.tv_exposure_time)
    TextView tv_exposure_chart_time;
    @BindView(R.id.tv_effect_soon)
    TextView tv_effect_soon;
    @BindView(R.id.ll_effect_soon)
    LinearLayout ll_effect_soon;
    @BindView(R.id.tv_effect_bottom_data)
    TextView tv_effect_bottom_data;
    @BindView(R.id.tv_effect_line)
    TextView tv_effect_line;
    /**
     * Kept for the Glide calls and for loading the font asset in setExposureText.
     */
    Context context;
    /**
     * The same list object as data.exposures; showExposureChart may append a placeholder to it,
     * and onValueSelected indexes it by the chart entry's x value.
     */
    private List<ServiceStatusData.ExposureData> exposureList;
    /**
     * Index of the upcoming-start placeholder, which is the list size before the append;
     * onChartTranslate compares the chart's right edge with it.
     */
    private int soonStartIndex;
    /**
     * Copied from the header data so the chart listeners can branch on it after bind returns: 2
     * adds a placeholder point, 1 and 3 show the latest day's caption.
     */
    private int useStatus;
    /**
     * Service start time, passed to TimeUtils both to compare with the last exposure day and to
     * format the placeholder's date.
     */
    private long serviceStartTime;
    /**
     * The text colors from the layout, saved on the first bind so that setExposureText can restore
     * them after a recycled holder was greyed for an empty count.
     */
    private ColorStateList exposureNumColors;
    private ColorStateList viewNumColors;

    public UseEffectHeaderHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_use_effect_head, parent, itemClickListener);
        this.context = context;
    }

    @Override
    public void bind(UseEffectBean bean) {
        // Returns before touching any view, so a recycled holder keeps the content of its previous
        // bind.
        if (bean == null || bean.headerData == null) {
            return;
        }
        ServiceStatusData data = bean.headerData;
        // String.valueOf turns a null product name into the text "null", so contains does not
        // throw and neither marker branch runs. A useStatus other than 1 to 3 leaves the animation
        // and icon views as they were.
        if (String.valueOf(data.productName).contains("\u9879\u76ee\u5237\u65b0")) {
            switch (data.useStatus) {
                case 1:
                    lottie_effecting.setAnimation("lottie_refresh_effecting.json");
                    lottie_effecting.setVisibility(View.VISIBLE);
                    lottie_effecting.playAnimation();
                    tv_effect_status.setText("\u4eca\u65e5\u6301\u7eed\u5237\u65b0\u4e2d");
                    break;
                case 2:
                    GlideImageLoader.displayNativeCircleAvatar(context, R.drawable.ic_effect_refresh_soon, iv_effecting);
                    iv_effecting.setVisibility(View.VISIBLE);
                    tv_effect_status.setText("\u9879\u76ee\u5237\u65b0\u5373\u5c06\u751f\u6548");
                    break;
                case 3:
                    GlideImageLoader.displayNativeCircleAvatar(context, R.drawable.ic_effect_refresh_end, iv_effecting);
                    iv_effecting.setVisibility(View.VISIBLE);
                    tv_effect_status.setText("\u9879\u76ee\u5237\u65b0\u670d\u52a1\u5df2\u7ed3\u675f");
                    break;
            }
        } else if (String.valueOf(data.productName).contains("\u641c\u7d22\u7f6e\u9876")) {
            switch (data.useStatus) {
                case 1:
                    lottie_effecting.setAnimation("lottie_top_effecting.json");
                    lottie_effecting.setVisibility(View.VISIBLE);
                    lottie_effecting.playAnimation();
                    tv_effect_status.setText("\u4eca\u65e5\u6301\u7eed\u7f6e\u9876\u4e2d");
                    break;
                case 2:
                    GlideImageLoader.displayNativeCircleAvatar(context, R.drawable.ic_effect_top_soon, iv_effecting);
                    iv_effecting.setVisibility(View.VISIBLE);
                    tv_effect_status.setText("\u641c\u7d22\u7f6e\u9876\u5373\u5c06\u751f\u6548");
                    break;
                case 3:
                    GlideImageLoader.displayNativeCircleAvatar(context, R.drawable.ic_effect_top_end, iv_effecting);
                    iv_effecting.setVisibility(View.VISIBLE);
                    tv_effect_status.setText("\u641c\u7d22\u7f6e\u9876\u670d\u52a1\u5df2\u7ed3\u675f");
                    break;
            }
        }
        tv_type_content.setText(data.productName);
        tv_project_name.setText(String.format("\u751f\u6548\u9879\u76ee\uff1a%s", data.cname));
        tv_start_data.setText(String.format("\u670d\u52a1\u5f00\u59cb\uff1a%s", TimeUtils.parseTimeYYYYMMddHHmm(data.serviceStart)));
        tv_end_date.setText(String.format("\u670d\u52a1\u7ed3\u675f\uff1a%s", TimeUtils.parseTimeYYYYMMddHHmm(data.serviceEnd)));
        //项目曝光、投资人浏览数
        if (exposureNumColors == null) {
            exposureNumColors = tv_exposure_num.getTextColors();
            viewNumColors = view_project_num.getTextColors();
        }
        int exposureCount = data.exposureCount;
        // A zero count shows placeholder text in 0x33000000, which is black at alpha 0x33 (about
        // 20%). A non-zero count gets the saved color and the bundled font.
        if (exposureCount == 0){
            setExposureText(tv_exposure_num, true, "\u6682\u65e0\u6570\u636e", 0x33000000);
        }else {
            setExposureText(tv_exposure_num, false, String.valueOf(exposureCount), 0x33000000);
        }
        int investorViewcount = data.investorViewcount;
        if (investorViewcount == 0){
            setExposureText(view_project_num, true, "\u6682\u65e0\u6570\u636e", 0x33000000);
        }else {
            setExposureText(view_project_num, false, String.valueOf(investorViewcount), 0x33000000);
        }

        //浏览排序
        if (!TextUtils.isEmpty(data.productName)){
            if (data.productName.contains("\u9879\u76ee\u5237\u65b0")){
                rl_view_project_location.setTag(data.productName);
            }else {//搜索置顶
                rl_view_project_location.setTag(data);
            }
        }else {
            rl_view_project_location.setTag(null);
        }
        rl_view_project_location.setOnClickListener(itemClickListener);
        // The sort row is clickable only while the service is in effect (status 1); in other
        // states it is disabled and drawn at half opacity.
        if (data.useStatus == 1) {
            rl_view_project_location.setEnabled(true);
            tv_view_project_location.setAlpha(1);
            iv_view_project_location.setAlpha(1);
        } else {
            rl_view_project_location.setEnabled(false);
            tv_view_project_location.setAlpha(0.5f);
            iv_view_project_location.setAlpha(0.5f);
        }

        // Tag "1" marks the first marker product and "2" marks everything else, including a null
        // name.
        ll_effect_brief.setTag(String.valueOf(data.productName).contains("\u9879\u76ee\u5237\u65b0") ? "1" : "2");
        ll_effect_brief.setOnClickListener(itemClickListener);
        exposureList = data.exposures;
        useStatus = data.useStatus;
        serviceStartTime = data.serviceStart;
        // With a null or empty list the chart is not configured again, so a recycled holder keeps
        // its previous chart.
        if (!AppUtils.isListEmpty(exposureList)) {
            showExposureChart(exposureList);
        }
    }

    /**
     * 设置曝光
     */
    private void setExposureText(TextView view, boolean isEmpty, String content, int color){
        // The given color is applied for the empty case, and the layout color is restored
        // otherwise. The font is loaded from assets on every non-empty call.
        if (isEmpty){
            view.setTextColor(color);
        }else {
            // Picks the saved colors by view identity, so this helper works only for the two count
            // views that bind passes in.
            view.setTextColor(view == tv_exposure_num ? exposureNumColors : viewNumColors);
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),"din_alternate_bold.ttf");
            view.setTypeface(typeface);
        }
        view.setText(content);
    }

    /**
     * 数据图表
     * @param exposureData
     */
    private void showExposureChart(List<ServiceStatusData.ExposureData> exposureData) {
        // The last entry is taken as the latest day. This needs a non-empty list, which bind
        // checks before it calls this method.
        String tvExposureChartTime = exposureData.get(exposureData.size() - 1).time;
        switch (useStatus) {
            case 1:
            case 3: {
                tv_exposure_chart_count.setText(String.format("\u66dd\u5149\u6570\uff1a%s", exposureData.get(exposureData.size() - 1).count));
                // The date's dashes are turned into dots for display, so a-b-c becomes a.b.c.
                tv_exposure_chart_time.setText(tvExposureChartTime.replace("-", "."));

                tv_exposure_chart_count.setVisibility(View.VISIBLE);
                tv_exposure_chart_time.setVisibility(View.VISIBLE);

                ResourceUtils.setMargins(line_chart, 0, 0, 0, 0);
                ll_effect_soon.setVisibility(View.GONE);
            }
            break;
            case 2: {
                tv_effect_soon.setVisibility(View.VISIBLE);
                // This records the size before any append. For five days it is 5, which is the
                // index the placeholder gets.
                soonStartIndex = exposureData.size();

                // The placeholder, with count -1, is added only when the last exposure day is not
                // the service start day. That keeps the chart from showing two points for the same
                // day.
                if (!TimeUtils.isSameDay(serviceStartTime, tvExposureChartTime)) {
                    exposureData.add(new ServiceStatusData.ExposureData(-1, TimeUtils.parseTimeyyyyGMMGdd(serviceStartTime)));
                }
                ll_effect_soon.setVisibility(View.GONE);
            }
            break;
        }
        // Tapping the upcoming-start row clears any highlight and shows the upcoming-start
        // captions in place of the count and time.
        ll_effect_soon.setOnClickListener(v -> {
            line_chart.highlightValue(null);

            tv_effect_soon.setVisibility(View.VISIBLE);
            tv_effect_line.setVisibility(View.VISIBLE);
            tv_exposure_chart_count.setVisibility(View.GONE);
            tv_exposure_chart_time.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        List<DoubleLineInfo> dataList = new ArrayList<>();
        //转化数据格式
        Stream.of(exposureData).forEach(dayExposure -> {
            DoubleLineInfo doubleLineInfo = new DoubleLineInfo();
            // Each day is compared with today's date, formatted the same way as the day strings.
            if (String.valueOf(dayExposure.time).equals(TimeUtils.parseTimeyyyyGMMGdd(System.currentTimeMillis()))) {
                doubleLineInfo.time = "\u4eca\u65e5";
            } else if (String.valueOf(dayExposure.time).equals(TimeUtils.parseTimeyyyyGMMGdd(System.currentTimeMillis() - (24 * 3600000)))) {
                doubleLineInfo.time = "\u6628\u65e5";
            } else {
                // For other days, split always returns at least one element, so the label is the
                // last dash-separated part plus the suffix.
                String[] times = String.valueOf(dayExposure.time).split("-");
                if (times != null && times.length > 0) {
                    doubleLineInfo.time = times[times.length - 1] + "\u65e5";
                }
            }
            doubleLineInfo.firstLineTextContent = dayExposure.count;
            dataList.add(doubleLineInfo);
        });

        LineData lineData = LineChartHelper.generateSingleLineData(dataList);
        setupLineChart(line_chart, dataList, lineData);
    }

    /**
     * 设置曲线图参数
     * @param lineChart
     * @param dataList
     * @param lineData
     */
    private void setupLineChart(LineChart lineChart, List<DoubleLineInfo> dataList, LineData lineData) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setBorderWidth(4);
        lineChart.setScaleEnabled(false);
        lineChart.fitScreen();
        // fitScreen resets any earlier zoom before the new zoom is applied, and the zoom leaves
        // about six intervals on screen. For example, 13 points give 12 / 6 - 0.05 = 1.95.
        lineChart.zoom((dataList.size() - 1) / 6.0f - 0.05f, 1, 0, 0);
        // Scrolls to the right end so the most recent six points show; 13 points move to x = 7.
        // With fewer than six points the view stays at the start.
        if (dataList.size() >= 6) {
            lineChart.moveViewToX(dataList.size() - 6);
        }
        lineChart.setGridBackgroundColor(Color.parseColor("#FAFAFA"));
        lineChart.setDrawGridBackground(true);

        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Hides the upcoming caption once the right edge scrolls left of the placeholder.
                // It shows it again only when the edge sits exactly at that index and no count
                // caption is showing.
                if (tv_effect_soon.getVisibility() == View.VISIBLE && lineChart.getHighestVisibleX() < soonStartIndex) {
                    tv_effect_soon.setVisibility(View.GONE);
                } else if (tv_effect_soon.getVisibility() == View.GONE && lineChart.getHighestVisibleX() == soonStartIndex) {
                    if (tv_exposure_chart_count.getVisibility() == View.GONE) {
                        tv_effect_soon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The clamp shows the placeholder's -1 as 0.
                tv_exposure_chart_count.setText(String.format("\u66dd\u5149\u6570\uff1a%s", Math.max((int) e.getY(), 0)));
                // The entry's x is used as an index into exposureList; this works because the
                // points were built from that list in the same order.
                tv_exposure_chart_time.setText(exposureList.get((int) e.getX()).time.replace("-", "."));
                // In status 2 the placeholder is the only negative point, so selecting it swaps in
                // the upcoming-start captions.
                if (useStatus == 2 && e.getY() < 0) {
                    tv_effect_soon.setVisibility(View.VISIBLE);
                    tv_effect_line.setVisibility(View.VISIBLE);
                    tv_exposure_chart_count.setVisibility(View.GONE);
                    tv_exposure_chart_time.setVisibility(View.GONE);
                } else {
                    tv_effect_soon.setVisibility(View.GONE);
                    tv_effect_line.setVisibility(View.GONE);
                    tv_exposure_chart_count.setVisibility(View.VISIBLE);
                    tv_exposure_chart_time.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        lineChart.setExtraBottomOffset(10);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(Color.parseColor("#D2D2D2"));

        xAxis.setGranularity(150);
        xAxis.setTextColor(Color.parseColor("#4D000000"));
        xAxis.setTextSize(12f);
        // This overrides the granularity of 150 set above, giving at most one label per day.
        xAxis.setGranularity(1f);//x轴间隔距离
        xAxis.setLabelCount(dataList.size(), false);//label 数量
        // Positions past the end of the list get an empty label, and a fractional position is cut
        // to its whole index.
        xAxis.setValueFormatter((value, axis) -> {
            if (dataList == null || dataList.size() == 0) {
                return "";
            }
            int position = (int) value;
            if (position >= dataList.size()) {
                return "";
            }
            return dataList.get(position) != null ? dataList.get(position).time : "";
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextSize(10f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setGridColor(Color.parseColor("#D6D6D6"));
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        // The axis starts at zero, above the placeholder's -1 value.
        leftAxis.setAxisMinimum(0f);

        lineChart.getAxisRight().setDrawLabels(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);

        lineChart.getLegend().setEnabled(false);
        lineChart.setData(lineData);
        // A duration of 0 draws the data at once, with no animation.
        lineChart.animateX(0);
    }

}
