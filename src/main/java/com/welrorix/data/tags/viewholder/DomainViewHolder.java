/*
 * Recycler row holder for one field domain card built from SecondFieldData. It shows the label,
 * the hot increment and a signed rank-change percent. The sign of the percent sets the text color,
 * which arrow drawable is used and the direction passed to the trend line chart. A selected card
 * is laid out horizontally with the chart and a larger value. An unselected card is vertical and
 * compact, with the chart and the hot text hidden.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.utils.ChartUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.charts.LineChart;

/**
 * 描述：领域图表
 */
public class DomainViewHolder extends BaseLayoutViewHolder<SecondFieldData> {

    @BindView(R.id.trend_line_chart)
    LineChart trendLineChart;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hot_value)
    TextView tvHotValue;
    @BindView(R.id.tv_hot_change_percent)
    TextView tvHotChangePercent;
    @BindView(R.id.tv_hot_text)
    TextView tvHotText;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.domain_root_view)
    LinearLayout domainRootView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    public DomainViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_field_gallery, parent, clickListener, false);
    }

    /**
     * Both the selected and unselected branches set the same colors, sizes, visibility, margins,
     * gravity and orientation, so a recycled card never keeps the other state's look. Null data
     * returns early.
     */
    @Override
    public void bind(SecondFieldData data) {
        if (data == null) {
            return;
        }
        // Applied on every bind, since a recycled holder's paint is shared with its earlier
        // binding.
        tvTitle.getPaint().setFakeBoldText(true);
        tvHotValue.getPaint().setFakeBoldText(true);
        // isUp stays false unless the percent begins with "+", so an empty or unsigned percent
        // uses the down arrow and a falling chart style.
        boolean isUp = false;
        String rankPercent = data.getRankPercent();
        // An empty percent hides the view, and a non-empty one shows it again, which undoes an
        // earlier hide on a recycled row.
        if (TextUtils.isEmpty(rankPercent)) {
            tvHotChangePercent.setVisibility(View.GONE);
        } else {
            tvHotChangePercent.setVisibility(View.VISIBLE);
            tvHotChangePercent.setText(rankPercent);
            //如果显示红色，这个指数高，差异为红色
            if (rankPercent.startsWith("+")) {
                tvHotChangePercent.setTextColor(ContextCompat.getColor(context, R.color.color_FA6E6E));
                isUp = true;
            } else if (rankPercent.startsWith("-")) {
                tvHotChangePercent.setTextColor(ContextCompat.getColor(context, R.color.color_3ab7a8));
            } else {
                tvHotChangePercent.setTextColor(ContextCompat.getColor(context, R.color.color_2E3242));
            }
        }
        tvHotValue.setText(String.valueOf(data.getHotIncrement()));
        tvTitle.setText(data.getLabelName());
        if (data.isSelected()) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_2E3242));
            tvHotValue.setTextColor(ContextCompat.getColor(context, R.color.color_2E3242));
            trendLineChart.setVisibility(View.VISIBLE);
            tvHotValue.setTextSize(22f);
            tvHotChangePercent.setTextSize(10f);
            // dp10 is actually 7dp. It becomes the percent view's left margin in the selected
            // layout.
            int dp10 = ViewUtils.dp(7);
            int dp5 = ViewUtils.dp(5);
            // The selected layout places the arrow below the percent and then sets margins through
            // a cast to LinearLayout.LayoutParams, which needs the percent view's parent to be a
            // LinearLayout.
            ViewUtils.setCompoundDrawBottom(tvHotChangePercent, !isUp ? R.drawable.green_sanjiao_down : R.drawable.red_sanjiao_up);
            ((LinearLayout.LayoutParams) tvHotChangePercent.getLayoutParams()).setMargins(dp10, dp5, 0, 0);
            llContent.setOrientation(LinearLayout.HORIZONTAL);
            llContent.setGravity(Gravity.CENTER);
            tvHotText.setVisibility(View.VISIBLE);
            // The chart is only filled for selected cards, and isUp sets its direction.
            ChartUtils.initFieldLineChart(trendLineChart, data.getFormList(), false, isUp);
            tvTitle.setTextSize(14f);
        } else {
            // Title and value share one translucent color in the unselected state, parsed from an
            // ARGB hex string on each bind.
            int textColor = Color.parseColor("#A6222c38");
            tvTitle.setTextColor(textColor);
            tvHotValue.setTextColor(textColor);
            trendLineChart.setVisibility(View.GONE);
            tvHotText.setVisibility(View.GONE);
            tvHotValue.setTextSize(14);
            tvHotChangePercent.setTextSize(9f);

            llContent.setGravity(Gravity.CENTER_VERTICAL);
            // The compact layout places the arrow to the right, and the margins, including the
            // selected state's 7dp left margin, are reset to zero.
            ViewUtils.setCompoundDrawRight(tvHotChangePercent, !isUp ? R.drawable.green_sanjiao_down : R.drawable.red_sanjiao_up);
            ((LinearLayout.LayoutParams) tvHotChangePercent.getLayoutParams()).setMargins(0, 0, 0, 0);
            llContent.setOrientation(LinearLayout.VERTICAL);
            tvTitle.setTextSize(10f);
        }
    }
}
