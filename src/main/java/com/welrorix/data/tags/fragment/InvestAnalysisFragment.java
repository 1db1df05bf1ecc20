/*
 * Builds an investment-analysis screen for one tag, identified by the TAG_NAME argument that
 * becomes the presenter's companyId. initDataWithViews creates a TradeDataPresenter and calls its
 * getData with this fragment as the InvestTradeView; the build methods of that interface then add
 * chart and ranking sections to llContent. getOrInflateView inflates each section layout once and
 * reuses it later, so the sections appear in the order they are first built. Sections with a 5年/全部
 * switch redraw from the data they were given, keeping only the last five entries in the short
 * view. Screen views, switches and taps are reported through TrackHelper with companyId as
 * current_tag.
 */
package com.welrorix.data.tags.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.ShareBaseFragment;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.DatainternalTradeData;
import com.ixratia.investment.bean.DoubleLineInfo;
import com.ixratia.investment.bean.InvestEveryPhaseNumData;
import com.ixratia.investment.bean.InvestTradeData;
import com.ixratia.investment.bean.RatioBarDataEntity;
import com.ixratia.investment.bean.TradeAmountRankData;
import com.ixratia.investment.bean.TradeCountRankData;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NumberFormatUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.BarLineChartMarkerView;
import com.ixratia.investment.widget.BubbleChartMarkerView;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.RatioBarGroupView;
import com.ixratia.investment.widget.UnDrawZeroBubbleChart;
import com.github.mikephil.charting.charts.BubbleChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.welrorix.data.tags.presenter.TradeDataPresenter;
import com.welrorix.data.tags.view.InvestTradeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the InvestTradeView for TradeDataPresenter, as the RatioBarCallback that positions the
 * time labels under the ratio bars, and as a ScreenAutoTracker whose screen URL and properties are
 * reported when the view is set up.
 */
public class InvestAnalysisFragment extends ShareBaseFragment  implements InvestTradeView, RatioBarGroupView.RatioBarCallback, ScreenAutoTracker {

    /**
     * The loading GIF, the status overlay and the error layout are toggled together by isError and
     * by the retry click.
     */
    @BindView(R.id.iv_loading) GifImageView ivLoading;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.ll_content) LinearLayout llContent;
    @BindView(R.id.ll_error_layout) LinearLayout llErrorLayout;
    @BindView(R.id.rl_load_status) RelativeLayout rlLoadStatus;
    @BindView(R.id.tv_error_info) TextView tvErrorInfo;

    /**
     * Created in initDataWithViews and shared by every section: it supplies companyId for tracking
     * and navigation, plus the amount units shown beside axes and in markers.
     */
    TradeDataPresenter tradeDataPresenter;
    /**
     * Replaced by a new entity on every renderRatioBar call, so it only ever holds the records of
     * the last rendered range.
     */
    private RatioBarDataEntity ratioBarData = new RatioBarDataEntity();

    @Override
    public void showSuccessInfo(String response) {

    }

    @Override
    public void isError(boolean isError, String msg) {
        ivLoading.setVisibility(View.GONE);
        rlLoadStatus.setVisibility(isError ? View.VISIBLE : View.GONE);
        llErrorLayout.setVisibility(isError ? View.VISIBLE : View.GONE);
        // The toast is shown on every call, including when isError is false, so msg is displayed
        // either way.
        showErrorInfo(msg);
    }

    @Override
    public void showErrorPage(String response) {

    }

    @Override
    protected String getSaveName() {
        // Returns an empty string if the presenter has not been created yet, which is the case
        // before initDataWithViews runs.
        return tradeDataPresenter != null ? tradeDataPresenter.companyId : "";
    }

    @Override
    protected View getShareView() {
        // The whole section container is what gets shared, so every built section is part of the
        // shared image.
        return llContent;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_invest_analysis;
    }

    private void initView() {}

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        toolbarTitle.setText("投资分析");
        initView();
        tradeDataPresenter = new TradeDataPresenter();
        // The TAG_NAME string is the only input from the caller; other screens opened from here
        // receive it back under the same key.
        if (getArguments() != null) {
            tradeDataPresenter.companyId = getArguments().getString("TAG_NAME");
        } else {
            // With no arguments the host activity is asked to finish, and companyId keeps whatever
            // value the presenter gives it by default.
            getActivity().finish();
        }
        // The usable content width is the screen width minus 30dp of horizontal margin.
        tradeDataPresenter.contentWidth = AppUtils.getScreenWidth(getContext()) - ResourceUtils.dp(30);
        tradeDataPresenter.getData(this);
        try {
            // getTrackProperties can throw JSONException while building its object; here it is
            // only printed, so a tracking failure does not stop the screen.
            TrackHelper.trackViewScreen(getScreenUrl(), getTrackProperties());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void buildEveryRotationMoneyView(DatainternalTradeData data) {
        View itemView = getOrInflateView(R.layout.view_invest_money_bar);
        TextView title = ResourceUtils.findById(itemView, R.id.tv_title);
        TextView all = ResourceUtils.findById(itemView, R.id.tv_to_all);
        TextView num5Text = ResourceUtils.findById(itemView, R.id.tv_num5_text);
        RadioGroup radioGroup = ResourceUtils.findById(itemView, R.id.view_switch);
        RadioButton left = ResourceUtils.findById(radioGroup, R.id.rb_left);
        RadioButton right = ResourceUtils.findById(radioGroup, R.id.rb_right);
        // Measuring with zero (unspecified) specs gives the label a measured height before layout;
        // renderRatioBar uses that height to size the bar group.
        num5Text.measure(0, 0);
        // Index 2 makes trackHelpClick report glcjezb_sm when the help icon is tapped.
        setupQuestionHelp(itemView, "展示此领域下，每个领域双管融资金额占比。", 2);
        title.setText("各轮次金额占比");
        all.setVisibility(View.GONE);
        // The click listeners on the two buttons only send tracking events; the redraw happens in
        // the checked-change listener below, so one tap triggers both.
        left.setOnClickListener(view -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "glcjezb_5",
                    "current_tag", tradeDataPresenter.companyId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        right.setOnClickListener(view -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "glcjezb_qb",
                    "current_tag", tradeDataPresenter.companyId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        left.setText("5年");
        right.setText("全部");
        // rb_left passes false and rb_right passes true to renderRatioBar, whose flag decides
        // whether all records are kept or only the last five.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_left:
                    renderRatioBar(data, false);
                    break;
                case R.id.rb_right:
                    renderRatioBar(data, true);
                    break;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        // The first draw uses false, the same argument rb_left produces.
        renderRatioBar(data, false);
    }


    @Override
    public void buildEveryRotationNumView(List<InvestEveryPhaseNumData> items) {
        // A null or empty list returns before the layout is inflated, so no section is added to
        // llContent.
        if (items == null || items.size() == 0) return;
        View parent = getOrInflateView(R.layout.view_invest_bubble_chart);
        TextView title = ResourceUtils.findById(parent, R.id.tv_title);
        TextView all = ResourceUtils.findById(parent, R.id.tv_to_all);
        UnDrawZeroBubbleChart bubbleChart = ResourceUtils.findById(parent, R.id.bubble_chart);
        RadioGroup radioGroup = ResourceUtils.findById(parent, R.id.view_switch);
        RadioButton left = ResourceUtils.findById(radioGroup, R.id.rb_left);
        RadioButton right = ResourceUtils.findById(radioGroup, R.id.rb_right);
        // Index 3 makes the help icon report glcslzb_sm.
        setupQuestionHelp(parent, "展示此领域下，各领域融资次数。", 3);
        title.setText("各轮次数量占比");
        all.setVisibility(View.GONE);
        left.setOnClickListener(view -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "glcslzb_5",
                    "current_tag", tradeDataPresenter.companyId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        right.setOnClickListener(view -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "glcslzb_qb",
                    "current_tag", tradeDataPresenter.companyId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        left.setText("5年");
        right.setText("全部");
        // Both cases redraw from the full items list; renderPhaseBubbleChart slices it to the last
        // five when the flag is false.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_left:
                    renderPhaseBubbleChart(bubbleChart, items, false);
                    break;
                case R.id.rb_right:
                    renderPhaseBubbleChart(bubbleChart, items, true);
                    break;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        // 初始化图表样式
        initBubbleChart(bubbleChart);
        // Must come after initBubbleChart, because the render relies on the axis minimum and
        // styling set there.
        renderPhaseBubbleChart(bubbleChart, items, false);
        // Selecting a bubble only sends a tracking event; the marker view handles what is
        // displayed.
        bubbleChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "glcslzb_qy",
                        "current_tag", tradeDataPresenter.companyId);
            }
            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * 投资金额表格
     */
    @Override
    public void buildInvestMoneyListView(DatainternalTradeData data) {
        // A null data object or an empty amount ranking returns before inflating, so the section
        // is left out.
        if (data == null) {
            return;
        }
        List<TradeAmountRankData> items = data.tradeAmountRankData;
        if (items == null || items.size() == 0) {
            return;
        }
        // Index 4 on the next call sets the help tracking id to tzjeph_sm.
        View parent = getOrInflateView(R.layout.holder_invest_company_money_table);
        TextView title = ResourceUtils.findById(parent, R.id.tv_title);
        TextView all = ResourceUtils.findById(parent, R.id.tv_to_all);
        LinearLayout items_layout = ResourceUtils.findById(parent, R.id.ll_content);
        setupQuestionHelp(parent, "展示此领域下，投资项目金额排行。", 4);
        title.setText("投资金额排行");
        // The 全部 link opens the full amount ranking in a ContainerActivity and passes the tag back
        // under TAG_NAME.
        all.setOnClickListener(view -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "tzjeph_qb",
                    "current_tag", tradeDataPresenter.companyId);
            Bundle bundle = new Bundle();
            bundle.putString("TAG_NAME", tradeDataPresenter.companyId);
            startActivity(ContainerActivity.newInstance(getContext(), "投资金额排行",
                    MoreTradeAmountRankFragment.class.getName(), bundle));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Clearing the rows first means calling this again on the reused section replaces the rows
        // instead of appending a second set.
        items_layout.removeAllViews();
        for (TradeAmountRankData item : data.tradeAmountRankData) {
            // Each ranking entry gets its own freshly inflated row, filled from the item and added
            // to the end of the list.
            View itemView = ResourceUtils.inflate(getContext(), R.layout.item_field_rank_view_holder);
            TextView position = ResourceUtils.findById(itemView, R.id.tv_position);
            CompanyAvatar image = ResourceUtils.findById(itemView, R.id.iv_logo);
            TextView name_view = ResourceUtils.findById(itemView, R.id.tv_title);
            TextView txt_layout = ResourceUtils.findById(itemView, R.id.tv_brief);
            TextView content = ResourceUtils.findById(itemView, R.id.tv_content);
            RelativeLayout root_rank_item = ResourceUtils.findById(itemView, R.id.root_rank_item_layout);

            ResourceUtils.setValuePosition(position, item.seq);
            name_view.setText(item.name);
            // The avatar is drawn from the organisation's logo, name and orgId, with a first
            // argument of 1.
            image.setAvatar(1, item.logo, item.name, item.orgId);
            // Builds the brief text, which stays empty when the item has no brief; the brief view
            // is then hidden.
            String text = "";
            if (TextUtils.isEmpty(item.brief)) {
                text += "";
            } else {
                text += item.brief;
            }
            txt_layout.setVisibility(TextUtils.isEmpty(item.brief) ? View.GONE : View.VISIBLE);
            txt_layout.setText(text);
            // Amounts of zero or below show as a plain "￥0"; positive amounts are shortened by
            // AppUtils.transformAmount and prefixed with the yuan sign.
            String smark = item.financeAmount > 0 ? "￥"+AppUtils.transformAmount(item.financeAmount) : "￥0";
            String show = "投资金额：" + smark;
            SpannableString span = new SpannableString(show);
            ForegroundColorSpan span_money = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_3E74CA));
            // "投资金额：" is five characters, so the colour span starts at index 5 and covers exactly
            // smark; a six-character smark is coloured from index 5 to 11.
            span.setSpan(span_money, 5, 5 + smark.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            content.setText(span);
            // Tapping a row tracks the organisation and opens its detail screen by orgId.
            root_rank_item.setOnClickListener(view -> {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "tzjeph_jg",
                        "org_id", item.orgId, "current_tag", tradeDataPresenter.companyId);
                startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(item.orgId)));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            items_layout.addView(itemView);
        }
    }

    /**
     * 投资数量榜列表
     */
    @Override
    public void buildInvestNumListView(DatainternalTradeData data) {
        if (data == null) {
            return;
        }
        // A null data object or an empty count ranking returns before inflating, so the section is
        // omitted.
        List<TradeCountRankData> items = data.tradeCountRankData;
        if (items == null || items.size() == 0) {
            return;
        }
        View parent = getOrInflateView(R.layout.holder_invest_company_speed_table);
        TextView title = ResourceUtils.findById(parent, R.id.tv_title);
        TextView all = ResourceUtils.findById(parent, R.id.tv_to_all);
        LinearLayout items_layout = ResourceUtils.findById(parent, R.id.ll_content);
        // Index 5 makes the help icon report tzslph_sm.
        setupQuestionHelp(parent, "展示此领域下，投资项目数量排行。", 5);
        title.setText("投资数量排行");
        // The 全部 link opens the full count ranking in a ContainerActivity, carrying the tag under
        // TAG_NAME.
        all.setOnClickListener(view -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "tzslph_qb",
                    "current_tag", tradeDataPresenter.companyId);
            Bundle bundle = new Bundle();
            bundle.putString("TAG_NAME", tradeDataPresenter.companyId);
            startActivity(ContainerActivity.newInstance(getContext(), "投资数量排行",
                    MoreTradeCountRankFragment.class.getName(), bundle));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Removes earlier rows so that rebuilding the reused section does not duplicate entries.
        items_layout.removeAllViews();
        for (TradeCountRankData item : data.tradeCountRankData) {
            View itemView = ResourceUtils.inflate(getContext(), R.layout.item_field_rank_view_holder);
            TextView position = ResourceUtils.findById(itemView, R.id.tv_position);
            CompanyAvatar image = ResourceUtils.findById(itemView, R.id.iv_logo);
            TextView name_view = ResourceUtils.findById(itemView, R.id.tv_title);
            TextView txt_layout = ResourceUtils.findById(itemView, R.id.tv_brief);
            TextView content = ResourceUtils.findById(itemView, R.id.tv_content);
            RelativeLayout root_rank_item = ResourceUtils.findById(itemView, R.id.root_rank_item_layout);
            ResourceUtils.setValuePosition(position, item.seq);
            name_view.setText(item.name);
            // Unlike the amount ranking, an empty name hides the title view entirely.
            name_view.setVisibility(TextUtils.isEmpty(item.name)?View.GONE:View.VISIBLE);
            image.setAvatar(1, item.logo, item.name, item.orgId);
            String text = "";
            if (TextUtils.isEmpty(item.brief)) {
                text += "";
            } else {
                text += item.brief;
            }

            txt_layout.setText(text);
            txt_layout.setVisibility(TextUtils.isEmpty(item.brief)?View.GONE:View.VISIBLE);
            String org_count = item.financeCompanyCount + "家";
            // The co-investment proportion is formatted to two decimals by AppUtils.floatFormat,
            // and a percent sign is added.
            String bili_count =AppUtils.floatFormat(item.proportion  , 2) + "%";
            StringBuilder sb = new StringBuilder();
            sb.append("投资企业：");
            sb.append(org_count);
            // If the two values together are longer than 11 characters, the ratio moves to a
            // second line. For example "12家" (3) plus "35.50%" (6) is 9, so two spaces are used,
            // while "1234家" (5) plus "100.00%" (7) is 12, which adds a line break.
            if ((org_count + bili_count).length() > 11) {
                sb.append("\n");
            } else {
                sb.append("  ");
            }
            sb.append("合投比例：");
            // Recorded after the ratio label is appended, so the ratio span lands on the value
            // whichever separator was chosen above.
            int ratioStart = sb.length();
            sb.append(bili_count);
            SpannableString span = new SpannableString(sb.toString());
            ForegroundColorSpan span_org = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_3E74CA));
            ForegroundColorSpan span_bl = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_3E74CA));
            // The company span starts at 5 because "投资企业：" is five characters; with "12家" it
            // colours indices 5 to 8.
            span.setSpan(span_org, 5, 5 + org_count.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(span_bl, ratioStart, ratioStart + bili_count.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            content.setText(span);
            root_rank_item.setOnClickListener(view -> {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "tzslph_jg",
                        "org_id", item.orgId, "current_tag", tradeDataPresenter.companyId);
                startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(item.orgId)));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            items_layout.addView(itemView);
        }
    }

    @Override
    public void buildScaleTransactionView(DatainternalTradeData data) {
        View parent = getOrInflateView(R.layout.view_tag_invest_line);
        TextView title = ResourceUtils.findById(parent, R.id.tv_title);
        TextView content = ResourceUtils.findById(parent, R.id.tv_content);
        TextView all = ResourceUtils.findById(parent, R.id.tv_to_all);
        TextView yTextView = ResourceUtils.findById(parent, R.id.tv_y_text);
        RadioGroup radioGroup = ResourceUtils.findById(parent, R.id.view_switch);
        RadioButton left = ResourceUtils.findById(radioGroup, R.id.rb_left);
        RadioButton right = ResourceUtils.findById(radioGroup, R.id.rb_right);
        TextView line1View = ResourceUtils.findById(parent, R.id.tv_line_1_text);
        TextView line2View = ResourceUtils.findById(parent, R.id.tv_line_2_text);
        LinearLayout topLayout = ResourceUtils.findById(parent, R.id.ll_tag_top_text);
        // The inline comments on these lookups give the meaning of each summary field, which the
        // code below fills in order.
        TextView tvMoney = ResourceUtils.findById(parent, R.id.tv_money);// 单笔平均额
        TextView moneyText = ResourceUtils.findById(parent, R.id.tv_money_text);// 单笔平均额 额外描述
        TextView allTagScale = ResourceUtils.findById(parent, R.id.tv_all_tag_scale);// 单笔平均额 和全行业均值对比
        TextView allTagScaleText = ResourceUtils.findById(parent, R.id.tv_all_tag_scale_text);// 单笔平均额 和全行业均值对比 额外描述
        TextView count = ResourceUtils.findById(parent, R.id.tv_count);// 单笔中位数
        TextView countText = ResourceUtils.findById(parent, R.id.tv_count_text);// 单笔中位数 额外描述
        TextView speed = ResourceUtils.findById(parent, R.id.tv_speed);// 中位数 和全行业均值对比
        TextView speedText = ResourceUtils.findById(parent, R.id.tv_speed_text);// 中位数 和全行业均值对比 额外描述
        // Index 1 makes the help icon report jygm_sm.
        setupQuestionHelp(parent, "展示此领域下，本行业单笔平均融资额，单笔中位数融资额，较全行业的对比。", 1);
        // The average is formatted by AppUtils.formatMoney, and then by
        // NumberFormatUtils.formatDefaultHorizontalLine, before the yuan sign is added; the
        // matching unit goes into the caption below.
        tvMoney.setText("￥"+NumberFormatUtils.formatDefaultHorizontalLine(AppUtils.formatMoney(data.tradeAverage,false)));
        moneyText.setText(String.format("单笔平均额(%s)", AppUtils.getFormatMoneyUnit(data.tradeAverage)));
        // Negative percentages keep their own minus sign and others get a "+", so 12.5 shows as
        // "+12.5%" and -3.2 as "-3.2%".
        allTagScale.setText((data.tradeAveragePercent < 0 ? "" : "+") + data.tradeAveragePercent + "%");
        // Negative comparisons use color_3ab7a8 and zero or positive ones use color_FA6E6E; the
        // median below follows the same rule.
        allTagScale.setTextColor(ContextCompat.getColor(getContext(), data.tradeAveragePercent < 0 ?
                R.color.color_3ab7a8 : R.color.color_FA6E6E));
        allTagScaleText.setText("平均额较全行业均值");
        count.setText("￥"+NumberFormatUtils.formatDefaultHorizontalLine(AppUtils.formatMoney(data.tradeMedian,false)));
        countText.setText(String.format("单笔中位数(%s)", AppUtils.getFormatMoneyUnit(data.tradeMedian)));
        speed.setText((data.tradeMedianPercent < 0 ? "" : "+") + data.tradeMedianPercent + "%");
        speed.setTextColor(ContextCompat.getColor(getContext(), data.tradeMedianPercent < 0 ?
                R.color.color_3ab7a8 : R.color.color_FA6E6E));
        speedText.setText("中位数较全行业均值");
        topLayout.setVisibility(View.VISIBLE);
        title.setText("交易规模");
        // The free-text content line is hidden, and the summary row in topLayout is shown instead.
        content.setVisibility(View.GONE);
        all.setVisibility(View.GONE);
        left.setOnClickListener(view -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "jygm_5",
                    "current_tag", tradeDataPresenter.companyId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        right.setOnClickListener(view -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "jygm_qb",
                    "current_tag", tradeDataPresenter.companyId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 设置圆点图头部描述
        left.setText("5年");
        right.setText("全部");
        line1View.setText("平均额");
        line2View.setText("中位数");
        // The line chart is looked up again inside the listener, and the same data object is
        // redrawn with the flag from the selected button.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_left:
                    renderScaleLineChart(ResourceUtils.findById(parent, R.id.line_chart), data, false);
                    break;
                case R.id.rb_right:
                    renderScaleLineChart(ResourceUtils.findById(parent, R.id.line_chart), data, true);
                    break;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        // The y-axis caption uses the presenter's tradeAverageUnit, while renderScaleLineChart
        // labels the marker values with tradeAmountUnit.
        yTextView.setText(String.format("单位(%s)", tradeDataPresenter.tradeAverageUnit));
        // The first draw uses false, which matches rb_left (5年).
        renderScaleLineChart(ResourceUtils.findById(parent, R.id.line_chart), data, false);
    }

    @Override
    public void buildTotalTransactionView(DatainternalTradeData data) {
        View parent = getOrInflateView(R.layout.view_invest_bar_line);
        CombinedChart chart = ResourceUtils.findById(parent, R.id.chart);
        TextView title = ResourceUtils.findById(parent, R.id.tv_title);
        TextView all = ResourceUtils.findById(parent, R.id.tv_to_all);
        RadioGroup radioGroup = ResourceUtils.findById(parent, R.id.view_switch);
        RadioButton left = ResourceUtils.findById(radioGroup, R.id.rb_left);
        RadioButton right = ResourceUtils.findById(radioGroup, R.id.rb_right);
        TextView line1View = ResourceUtils.findById(parent, R.id.tv_line_1_text);
        TextView line2View = ResourceUtils.findById(parent, R.id.tv_line_2_text);
        TextView tvMoney = ResourceUtils.findById(parent, R.id.tv_money);// 本行业投资总额
        TextView moneyText = ResourceUtils.findById(parent, R.id.tv_money_text);// 本行业投资总额 额外描述
        TextView allTagScale = ResourceUtils.findById(parent, R.id.tv_all_tag_scale);// 投资总额占全行业百分比
        TextView count = ResourceUtils.findById(parent, R.id.tv_count);// 本行业交易数量
        TextView speed = ResourceUtils.findById(parent, R.id.tv_speed);// 交易数量占全行业百分比
        TextView yTextView = ResourceUtils.findById(parent, R.id.tv_y_text);
        // Index 0 makes the help icon report jyzl_sm.
        setupQuestionHelp(parent, "展示此领域下本行业投资金额与全行业投资金额总量对比。", 0);
        title.setText("交易总量");
        all.setVisibility(View.GONE);
        left.setOnClickListener(view -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "jyzl_5",
                    "current_tag", tradeDataPresenter.companyId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        right.setOnClickListener(view -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "jyzl_qb",
                    "current_tag", tradeDataPresenter.companyId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 设置折线图顶部描述
        left.setText("5年");
        right.setText("全部");
        line1View.setText("金额");
        line2View.setText("数量");
        // 设置单位
        yTextView.setText(String.format("单位(%s)", tradeDataPresenter.tradeAmountUnit));
        // 设置本次交易金额与全部交易金额的比率
        tvMoney.setText("￥"+NumberFormatUtils.formatDefaultHorizontalLine(AppUtils.formatMoney(data.tradeAmount,false)));
        moneyText.setText(String.format("本行业投资总额(%s)", AppUtils.getFormatMoneyUnit(data.tradeAmount)));
        // Percentages are passed through AppUtils.formatMoney as well before "%" is added.
        allTagScale.setText(AppUtils.formatMoney(data.tradeAmountPercent,false) + "%");
        // 设置本交易总数量
        count.setText(NumberFormatUtils.formatDefaultHorizontalLine(data.tradeCount));
        speed.setText(AppUtils.formatMoney(data.tradeCountPercent,false) + "%");
        // applyTradeChartRange does the slicing, so both cases pass the same full tradeData list.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_left:
                    applyTradeChartRange(chart, data.tradeData, false);
                    break;
                case R.id.rb_right:
                    applyTradeChartRange(chart, data.tradeData, true);
                    break;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        // The first draw uses false, the same as rb_left, showing at most the last five periods.
        applyTradeChartRange(chart, data.tradeData, false);
        // Selecting a bar or point only sends the jyzl_qy tracking event.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "jyzl_qy",
                        "current_tag", tradeDataPresenter.companyId);
            }
            @Override
            public void onNothingSelected() {
            }
        });

    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("current_tag", tradeDataPresenter.companyId);
        return json;
    }

    /**
     * 请求失败, 重新加载数据
     */
    @OnClick({R.id.ll_error_layout, R.id.toolbar_back})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The superclass handles the click first; then the back button closes the host and a tap
        // on the error layout retries.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.toolbar_back:
                getActivity().finish();
                break;
            case R.id.ll_error_layout:
                // Returns the loading UI to its initial state (overlay hidden, GIF visible, error
                // hidden) before asking the presenter for data again.
                rlLoadStatus.setVisibility(View.GONE);
                ivLoading.setVisibility(View.VISIBLE);
                llErrorLayout.setVisibility(View.GONE);
                tradeDataPresenter.getData(this);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showErrorInfo(String message) {
        // Every error message, including one passed with isError false, goes to the top toast.
        TopToastUtils.showMessage(message);
    }

    /**
     * Returns the single instance of a section layout inside llContent. The child index is stored
     * as a view tag keyed by the layout resource id. Because sections are only ever appended, an
     * index stays valid: if the first call for a layout finds 2 children, it stores 2 and adds the
     * view at index 2, and later calls return getChildAt(2).
     */
    private View getOrInflateView(int viewResId) {
        Object resIdObject = llContent.getTag(viewResId);
        int resId = -1;
        // A missing tag leaves resId at -1, which means the layout has not been added yet.
        if (resIdObject instanceof Integer) {
            resId = (int) resIdObject;
        }
        View view;
        if (resId != -1) {
            view = llContent.getChildAt(resId);
        } else {
            view = ResourceUtils.inflate(getContext(), viewResId);
            // The index is taken before addView, so it equals the new child's position.
            llContent.setTag(viewResId, llContent.getChildCount());
            llContent.addView(view);
        }
        return view;
    }

    /**
     * Keeps only the last five periods unless isAll is set or there are five or fewer; with 8
     * entries the short view uses subList(3, 8). A null list is passed on unchanged.
     */
    private void applyTradeChartRange(CombinedChart chart, List<InvestTradeData> allData, boolean isAll) {
        List<InvestTradeData> data = allData;
        if (allData != null && allData.size() > 5 && !isAll) {
            data = allData.subList(allData.size() - 5, allData.size());
        }
        renderTradeChart(chart, data);
    }

    /**
     * Builds the trade-count line with one point per period. The x value is the list index, so it
     * lines up with the bars and with the labels from the x-axis formatter.
     */
    private LineData createTradeCountLineData(List<InvestTradeData> items) {
        LineData lineData = new LineData();
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int index = 0; index < items.size(); index++) {
            values.add(new Entry(index, items.get(index).tradeCount));
        }
        LineDataSet set1 = new LineDataSet(values, "Line DataSet");
        set1.setColor(ContextCompat.getColor(getContext(), R.color.color_3AB7A8));
        set1.setLineWidth(2.5f);
        set1.setCircleColor(ContextCompat.getColor(getContext(), R.color.color_CEEDE9));
        set1.setCircleRadius(4f);
        set1.setCircleHoleColor(ContextCompat.getColor(getContext(), R.color.color_3AB7A8));
        set1.setCircleHoleRadius(3f);
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setDrawValues(false);
        set1.setHighLightColor(Color.parseColor("#8A97A6"));
        set1.setDrawHorizontalHighlightIndicator(false);
        // Plotting against the right axis keeps the count scale separate from the amount bars on
        // the left axis.
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(set1);
        return lineData;
    }

    /**
     * Builds the amount bars with x set to the list index, the same positions as the count line,
     * so each bar and point share a column.
     */
    private BarData createTradeAmountBarData(List<InvestTradeData> items) {
        ArrayList<BarEntry> values1 = new ArrayList<BarEntry>();
        for (int index = 0; index < items.size(); index++) {
            values1.add(new BarEntry(index, items.get(index).tradeAmount));
        }
        BarDataSet set1 = new BarDataSet(values1, "Bar 1");
        set1.setColor(ContextCompat.getColor(getContext(), R.color.color_3E74CA));
        set1.setValueTextSize(10f);
        // 设置左右轴坐标系
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        // A highlight alpha of 37 out of 255 gives only a light tint over the selected bar.
        set1.setHighLightAlpha(37);
        set1.setHighLightColor(Color.parseColor("#8A97A6"));
        BarData data = new BarData(set1);
        // Each bar is 0.3 of the one-unit spacing between periods, which leaves gaps between bars.
        data.setBarWidth(.3f);
        return data;
    }

    /**
     * Clears the chart, styles it, and builds the combined data, x labels and marker from the same
     * list, so index i means the same period everywhere.
     */
    private void renderTradeChart(CombinedChart lineBarChart, List<InvestTradeData> items) {
        // Clearing first removes the previous range's data; a null list therefore leaves an empty
        // chart.
        lineBarChart.clear();
        if (items == null) return;
        lineBarChart.getDescription().setEnabled(false);
        lineBarChart.setBackgroundColor(Color.WHITE);
        lineBarChart.setDrawGridBackground(false);
        lineBarChart.setDrawBarShadow(false);
        lineBarChart.setHighlightFullBarEnabled(false);
        lineBarChart.setDoubleTapToZoomEnabled(false);
        // Bars are drawn before the line, so the count line appears on top of the amount bars.
        CombinedChart.DrawOrder[] orders = new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE};
        lineBarChart.setDrawOrder(orders);
        // 设置底部数据提示框隐藏
        lineBarChart.getLegend().setEnabled(false);
        /**
         * 设置左右轴坐标系线
         */
        YAxis rightAxis = lineBarChart.getAxisRight();
        // On both axes setSpaceTop is called twice, and the later call (20) is the value that
        // takes effect.
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setSpaceTop(40f);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_969FA9));
        rightAxis.setTextSize(10f);
        rightAxis.setSpaceTop(20f);
        // Both axes start at zero, so small values are not stretched by an automatic minimum.
        YAxis leftAxis = lineBarChart.getAxisLeft();
        leftAxis.setSpaceTop(40f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_969FA9));
        leftAxis.setTextSize(10f);
        leftAxis.setSpaceTop(20f);
        XAxis xAxis = lineBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(ResourceUtils.dp(4), 9999f, 0f);
        // A minimum of -0.5 and a maximum of xMax + 0.5 give half a column of margin on each side;
        // with five periods (x 0..4) the axis runs from -0.5 to 4.5.
        xAxis.setAxisMinimum(-.5f);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_969FA9));
        xAxis.setAvoidFirstLastClipping(true);
        // A granularity of 1 keeps labels on whole indices, so each label maps to one period.
        xAxis.setGranularity(1f);
        // Turns an axis value back into a list index and shows that period's statDate.
        xAxis.setValueFormatter(new ValueFormatter() {  // 指定轴标签显示样式
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int i = (int) value;
                if (i > items.size()) return "";
                return String.valueOf(items.get(i).statDate);
            } });
        // 数据源
        CombinedData data = new CombinedData();
        // Both series are added to one CombinedData, and its xMax then sets the axis maximum
        // below.
        data.setData(createTradeCountLineData(items));
        data.setData(createTradeAmountBarData(items));
        xAxis.setAxisMaximum(data.getXMax() + 0.5f);
        // 设置MarkView
        List<DoubleLineInfo> infos = new ArrayList<>();
        if (items.size() > 0) {
            for (InvestTradeData item : items) {
                DoubleLineInfo info = new DoubleLineInfo();
                info.time = String.valueOf(item.statDate);
                info.firstLineText = "交易金额";
                info.firstLineTextContent = item.tradeAmount;
                info.firstLineTextContentUnit = tradeDataPresenter.tradeAmountUnit;
                info.secLineText = "交易数量";
                info.secLineTextContent = item.tradeCount;
                info.secLineTextContentUnit = "笔";
                infos.add(info);
            }
        }
        BarLineChartMarkerView marker = new BarLineChartMarkerView(getContext(), R.layout.pop_bar, infos);
        // pinToTop is set on the marker before it is attached to this chart.
        marker.pinToTop = true;
        marker.setChartView(lineBarChart);
        lineBarChart.setMarker(marker);
        // The data is set after the axes, formatter and marker are configured, and invalidate then
        // redraws.
        lineBarChart.setData(data);
        // 绘制
        lineBarChart.invalidate();
    }

    /**
     * One-time styling for the bubble chart: touch, drag and scale are enabled, pinch zoom and
     * double-tap zoom are off, the right axis is disabled and the left axis starts at zero.
     */
    private void initBubbleChart(BubbleChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        // 设置每次渲染最多只绘制200个数据值
        chart.setMaxVisibleValueCount(200);
        // Pinch zoom is off, so x and y are scaled separately, and double-tap zoom is disabled
        // too.
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        // 设置底部数据提示框隐藏
        chart.getLegend().setEnabled(false);
        /**
         * 设置左右轴坐标系
         */
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setSpaceTop(40f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_969FA9));
        leftAxis.setTextSize(10f);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis is shown, since every phase data set uses the left axis scale.
        rightAxis.setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(ResourceUtils.dp(4), 9999f, 0f);
        // An x minimum of -1, together with the maximum of data.size() set when rendering, leaves
        // one empty column on each side of the bubbles.
        xAxis.setAxisMinimum(-1f);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_969FA9));
    }
    /**
     * Draws one column per period with a bubble for each of the six funding phases. The y value
     * and the bubble size are both the phase count. The function also recomputes each item's
     * totleCount and finds the largest single count, which scales the bubbles.
     */
    private void renderPhaseBubbleChart(BubbleChart bubbleChart, List<InvestEveryPhaseNumData> items, boolean isAll) {
        ArrayList<BubbleEntry> angelValues = new ArrayList<>();
        ArrayList<BubbleEntry> phaseAValues = new ArrayList<>();
        ArrayList<BubbleEntry> phaseBValues = new ArrayList<>();
        ArrayList<BubbleEntry> phaseCValues = new ArrayList<>();
        ArrayList<BubbleEntry> phaseDValues = new ArrayList<>();
        ArrayList<BubbleEntry> phaseEValues = new ArrayList<>();
        List<InvestEveryPhaseNumData> data;
        // When more than five periods exist and isAll is false, the last five are kept; with 9
        // periods that is subList(4, 9).
        if (items.size() > 5 && !isAll) {
            data = items.subList(items.size() - 5, items.size());
        } else {
            data = items;
        }
        // Starts at zero, so an all-zero range passes 0 to setRenderMaxSize.
        float maxNumber = 0;
        for (int index = 0; index < data.size(); index++) {
            InvestEveryPhaseNumData item = data.get(index);
            // totleCount is reset before summing, so redrawing the same items does not add to an
            // earlier total. The sum is the six phase counts of the item.
            item.totleCount = 0;
            // Each entry uses the column index as x and the phase count as both y and bubble size.
            angelValues.add(new BubbleEntry(index, item.phaseAngel, item.phaseAngel));
            phaseAValues.add(new BubbleEntry(index, item.phaseA, item.phaseA));
            phaseBValues.add(new BubbleEntry(index, item.phaseB, item.phaseB));
            phaseCValues.add(new BubbleEntry(index, item.phaseC, item.phaseC));
            phaseDValues.add(new BubbleEntry(index, item.phaseD, item.phaseD));
            phaseEValues.add(new BubbleEntry(index, item.phaseE, item.phaseE));
            item.totleCount += item.phaseAngel;
            item.totleCount += item.phaseA;
            item.totleCount += item.phaseB;
            item.totleCount += item.phaseC;
            item.totleCount += item.phaseD;
            item.totleCount += item.phaseE;

            // Keeps the largest count of any single phase in any shown column. For example,
            // columns with phaseA 8 and phaseB 3 give 8.
            if (maxNumber < item.phaseAngel) {
                maxNumber = item.phaseAngel;
            }
            if (maxNumber < item.phaseA) {
                maxNumber = item.phaseA;
            }
            if (maxNumber < item.phaseC) {
                maxNumber = item.phaseC;
            }
            if (maxNumber < item.phaseB) {
                maxNumber = item.phaseB;
            }
            if (maxNumber < item.phaseD) {
                maxNumber = item.phaseD;
            }
            if (maxNumber < item.phaseE) {
                maxNumber = item.phaseE;
            }
        }
        // 设置渲染参数大小
        ((UnDrawZeroBubbleChart) bubbleChart).setRenderMaxSize(maxNumber);
        // Data set letters are shifted from the phase names: setA holds phaseAngel and setB holds
        // phaseA. The sets take colours 0 to 5 from TradeDataPresenter.sourceColors in phase
        // order.
        DataSet<BubbleEntry> setA = new BubbleDataSet(angelValues, "phaseAngel");
        setA.setDrawIcons(false);
        setA.setColor(ContextCompat.getColor(getContext(), TradeDataPresenter.sourceColors[0]));
        setA.setDrawValues(true);
        DataSet<BubbleEntry> setB = new BubbleDataSet(phaseAValues, "phaseA");
        setB.setDrawIcons(false);
        setB.setColor(ContextCompat.getColor(getContext(), TradeDataPresenter.sourceColors[1]));
        setB.setDrawValues(true);
        DataSet<BubbleEntry> setC = new BubbleDataSet(phaseBValues, "phaseB");
        setC.setColor(ContextCompat.getColor(getContext(), TradeDataPresenter.sourceColors[2]));
        setC.setDrawValues(true);
        DataSet<BubbleEntry> setD = new BubbleDataSet(phaseCValues, "phaseC");
        setD.setColor(ContextCompat.getColor(getContext(), TradeDataPresenter.sourceColors[3]));
        setD.setDrawValues(true);
        DataSet<BubbleEntry> setE = new BubbleDataSet(phaseDValues, "phaseD");
        setE.setColor(ContextCompat.getColor(getContext(), TradeDataPresenter.sourceColors[4]));
        setE.setDrawValues(true);
        DataSet<BubbleEntry> setF = new BubbleDataSet(phaseEValues, "phaseE");
        setF.setColor(ContextCompat.getColor(getContext(), TradeDataPresenter.sourceColors[5]));
        setF.setDrawValues(true);
        // Six data sets are added in phase order, so colour index i always belongs to the same
        // phase.
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(setA);
        dataSets.add(setB);
        dataSets.add(setC);
        dataSets.add(setD);
        dataSets.add(setE);
        dataSets.add(setF);
        BubbleData bubbleChartData = new BubbleData(dataSets);
        // 设置是否为泡泡绘制文案
        bubbleChartData.setDrawValues(false);
        bubbleChartData.setValueTextSize(8f);
        bubbleChartData.setValueTextColor(Color.WHITE);
        bubbleChartData.setHighlightCircleWidth(1f);
        AxisBase xAxis = bubbleChart.getXAxis();
        // A maximum equal to the number of columns leaves one unit of space after the last column.
        xAxis.setAxisMaximum(data.size());
        // Indices outside the shown range get an empty label, so the padding columns at -1 and
        // data.size() stay blank.
        xAxis.setValueFormatter(new ValueFormatter() {  // 指定轴标签显示样式
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value < 0 || value >= data.size()) return "";
                return String.valueOf(data.get((int)value).statDate);
            } });
        // The marker receives the same sliced list as the entries, so entry index i refers to
        // data.get(i).
        MarkerView mv = new BubbleChartMarkerView(getContext(), R.layout.pop_bar, data);
        mv.setChartView(bubbleChart);
        bubbleChart.setMarker(mv);
        // 绘制
        bubbleChart.setData(bubbleChartData);
        // Redraws after the new data set replaces the old one.
        bubbleChart.invalidate();
    }

    /**
     * Turns each tradeData period into a DoubleLineInfo pair (average and median, both in yuan
     * with tradeAmountUnit), keeps the last five unless isAll, and passes the list to
     * LineChartHelper together with a width of the screen minus 40dp.
     */
    private void renderScaleLineChart(LineChart lineChart, DatainternalTradeData dt, boolean isAll) {
        List<DoubleLineInfo> originData = new ArrayList<>();
        List<DoubleLineInfo> data;
        // A null or empty tradeData leaves originData empty, and that empty list is what gets
        // passed on.
        if (dt.tradeData != null && dt.tradeData.size() > 0) {
            for (InvestTradeData item : dt.tradeData) {
                DoubleLineInfo info = new DoubleLineInfo();
                info.time = String.valueOf(item.statDate);
                info.firstLineText = "单笔平均";
                info.firstLineTextContent = item.tradeAverage;
                info.firstLineTextContentY = "￥";
                info.firstLineTextContentUnit = tradeDataPresenter.tradeAmountUnit;
                info.secLineText = "中位数";
                info.secLineTextContent = item.tradeMedian;
                info.secLineTextContentY = "￥";
                info.secLineTextContentUnit = tradeDataPresenter.tradeAmountUnit;
                originData.add(info);
            }
        }
        // With 7 periods and isAll false, the chart gets subList(2, 7).
        if (originData.size() > 5 && !isAll) {
            data = originData.subList(originData.size() - 5, originData.size());
        } else {
            data = originData;
        }
        LineChartHelper.initLineChart(getContext(), lineChart, data, 3,
                AppUtils.getScreenWidth(getContext()) - ResourceUtils.dp(40), false, false);
    }

    /**
     * Draws the amount-ratio bars for the records of recordList. A true isShort, or a list of five
     * or fewer records, keeps every record; otherwise only the last five are used.
     */
    private void renderRatioBar(DatainternalTradeData recordList,boolean isShort) {
        if (recordList == null || recordList.recordList.size() == 0) return;
        // Returns the same section view as buildEveryRotationMoneyView, so the bars fill the
        // layout that method has already set up.
        View itemView = getOrInflateView(R.layout.view_invest_money_bar);
        RatioBarGroupView barGroup = ResourceUtils.findById(itemView, R.id.bar_group_text);
        barGroup.mode = 2;
        TextView num5_text = ResourceUtils.findById(itemView, R.id.tv_num5_text);
        // Measured again so the height below is available even though the view may not have been
        // laid out yet.
        num5_text.measure(0, 0);
        ratioBarData = new RatioBarDataEntity();
        // Called with false from the initial draw and from rb_left, and with true from rb_right.
        if (isShort || recordList.recordList.size() <= 5) {
            ratioBarData.setRecordLists(recordList.recordList);
        } else {
            ratioBarData.setRecordLists(recordList.recordList.subList(recordList.recordList.size() - 5, recordList.recordList.size()));
        }
        // The bar group's height is six label heights plus 49dp, and this fragment is passed as
        // the callback that later receives width() to place the time labels.
        barGroup.init(ratioBarData.getRecordList(), num5_text.getMeasuredHeight() * 6 + ResourceUtils.dp(49), this, 1,tradeDataPresenter.phaseAmountUnit);
    }

    @Override
    public void width(int allSpaceWidth, int spacePadding, List<RatioBarDataEntity.Record> records) {
        // Returns if the activity is finishing or there are no records, so labels are not built
        // for a dead or empty view.
        if (activityFinished() || records == null || records.size() == 0) return;
        View itemView = getOrInflateView(R.layout.view_invest_money_bar);
        RelativeLayout timeLayout = ResourceUtils.findById(itemView, R.id.rl_time);
        // One step of bar width plus spacing, so label i sits at the left edge of bar i.
        int width = allSpaceWidth + spacePadding;
        timeLayout.removeAllViews();
        int timeInterval;
        // With more than five records only every n-th label is shown, where n = size / 5: 12
        // records give an interval of 2, while 7 records give 1 and every label stays visible.
        if (records.size() > 5) {
            timeInterval = records.size() / 5;
        } else {
            timeInterval = 0;
        }
        // Five or fewer records give an interval of 0, which is raised to 1 so the modulo below is
        // never by zero.
        if (timeInterval <= 0) timeInterval = 1;
        for (int i = 0; i < records.size(); i++) {
            RatioBarDataEntity.Record item = records.get(i);
            TextView remind_time = new TextView(getContext());
            remind_time.setTextColor(ContextCompat.getColor(getContext(), R.color.color_969FA9));
            remind_time.setText(item.getTimeScale());
            remind_time.setTextSize(9f);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            remind_time.setLayoutParams(params);
            // The left margin is set after the params are attached; it still applies because it is
            // the same object.
            params.leftMargin = width * i;
            // Skipped labels are made INVISIBLE rather than removed, so they are still added and
            // keep their place in the layout.
            if (i % timeInterval != 0 && timeInterval > 1) {
                remind_time.setVisibility(View.INVISIBLE);
            }
            timeLayout.addView(remind_time);
        }
    }

    /**
     * Shows the section's help icon. A tap sends the tracking id picked by index and shows content
     * in the host's text dialog, so the host must be a BaseActivity.
     */
    private void setupQuestionHelp(View parent, String content, int index) {
        ImageView helpView = ResourceUtils.findById(parent, R.id.iv_question_mark);
        helpView.setVisibility(View.VISIBLE);
        // The content string and the index are captured here, so each section's icon keeps its own
        // text and tracking id.
        helpView.setOnClickListener(view -> {
            trackHelpClick(view, index);
            ((BaseActivity) getActivity()).showTextDialog(content);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Maps section index to its help tracking id: 0 total volume, 1 scale, 2 amount ratio, 3 count
     * ratio, 4 amount ranking, 5 count ranking. Any other index sends nothing.
     */
    private void trackHelpClick(View view, int index) {
        switch (index) {
            case 0:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "jyzl_sm",
                        "current_tag", tradeDataPresenter.companyId);
                break;
            case 1:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "jygm_sm",
                        "current_tag", tradeDataPresenter.companyId);
                break;
            case 2:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "glcjezb_sm",
                        "current_tag", tradeDataPresenter.companyId);
                break;
            case 3:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "glcslzb_sm",
                        "current_tag", tradeDataPresenter.companyId);
                break;
            case 4:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "tzjeph_sm",
                        "current_tag", tradeDataPresenter.companyId);
                break;
            case 5:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "tzslph_sm",
                        "current_tag", tradeDataPresenter.companyId);
                break;
        }
    }

    @Override
    public String getScreenUrl() {
        return "demoapp://ranking/lyfx/tzfx";
    }
}
