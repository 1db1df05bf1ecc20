/*
 * Renders one ranked field row: a 1-based position with a shaded badge for the top three, the
 * field name, an optional rank change with an arrow, a coloured percent, the project count, the
 * hot increment, and a line chart of the entry's form list. The name's maximum width starts from a
 * width computed once per holder. It is reduced further when the rank change is shown, to leave
 * room for that text.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.utils.ChartUtils;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.charts.LineChart;

public class TrackViewHolder extends BaseLayoutViewHolder<SecondFieldData> {

    @BindView(R.id.tv_position)
    TextView tvPosition;

    @BindView(R.id.tv_field_name)
    TextView tvFieldName;

    @BindView(R.id.tv_variation)
    TextView tvVariation;

    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;

    @BindView(R.id.tv_project_hot)
    TextView tvProjectHot;

    @BindView(R.id.tv_ratio)
    TextView tvRatio;

    @BindView(R.id.chart_hot_variation)
    LineChart chart_hot_variation;

    /**
     * Holds the screen width minus ViewUtils.dp(250), computed once in the constructor. For
     * example, if dp(250) returns 750, a 1080-wide screen gives 330.
     */
    private int availableWidth;

    public TrackViewHolder(Context context, ViewGroup parent, View.OnClickListener l) {

        super(context, R.layout.holder_track_layout, parent, l,false);
        availableWidth = ScreenUtils.getScreenWidth(context) - ViewUtils.dp(250);
    }

    @Override
    public void bind(SecondFieldData fieldData) {

        if(fieldData == null) return;

        // Position is 0-based in the data, so position 0 shows as 1. Positions 0, 1 and 2 get
        // progressively lighter badges with white text; all others get no background and grey
        // text.
        tvPosition.setText(String.valueOf(fieldData.getPosition() + 1));
        if(fieldData.getPosition() == 0) {
            tvPosition.setBackground(ViewUtils.getDrawable(R.drawable.bg_3e74ca_num_4));
            tvPosition.setTextColor(ViewUtils.getColor(R.color.white));
        }else if(fieldData.getPosition() == 1) {
            tvPosition.setBackground(ViewUtils.getDrawable(R.drawable.bg_3e74ca_80_num_4));
            tvPosition.setTextColor(ViewUtils.getColor(R.color.white));
        }else if(fieldData.getPosition() == 2) {
            tvPosition.setBackground(ViewUtils.getDrawable(R.drawable.bg_3e74ca_60_num_4));
            tvPosition.setTextColor(ViewUtils.getColor(R.color.white));
        }else {
            tvPosition.setBackground(null);
            tvPosition.setTextColor(ViewUtils.getColor(R.color.color_939AB8));
        }

        //设置排名变化 有变化
        Integer rankIncrement = fieldData.getRankIncrement();
        String rankIncrStr;
        String rankPercent = "";
        int percentTextColor = 0;
        int rankIntrTextColor = -1;
        // With no rank change, the variation view is hidden and the name may use all of the
        // available width except 8 dp.
        if(rankIncrement == null) {
            tvVariation.setVisibility(View.GONE);
            int duration = availableWidth - ViewUtils.dp(8);
            tvFieldName.setMaxWidth(duration);
            tvFieldName.setText(fieldData.getLabelName());
        }else {
            tvVariation.setVisibility(View.VISIBLE);
            rankIncrStr = String.valueOf(fieldData.getRankIncrement());
            // The room kept for the variation grows by 10 dp per character of the number. For
            // example, a change of -12 is three characters, so the name loses dp(38).
            int duration = availableWidth - ViewUtils.dp(rankIncrStr.length()*10 + 8);
            tvFieldName.setMaxWidth(duration);
            tvFieldName.setText(fieldData.getLabelName());

            rankIncrStr = String.valueOf(fieldData.getRankIncrement());
            //设置字体颜色、图标资源（箭头朝上红色，箭头朝下绿色，无变化蓝灰色，资源设置在DrawLeft）
            if(fieldData.getRankIncrement() > 0) {
                rankIntrTextColor = ContextCompat.getColor(context, R.color.color_FA6E6E);
                ViewUtils.setCompoundDrawLeft(tvVariation, R.drawable.icon_up_red);
            }else if (fieldData.getRankIncrement() < 0) {
                rankIntrTextColor = ContextCompat.getColor(context, R.color.color_26b683);
                ViewUtils.setCompoundDrawLeft(tvVariation, R.drawable.icon_down_green);
            }else {
                rankIntrTextColor  =  ContextCompat.getColor(context, R.color.color_B3C0CE);
                rankIncrStr = "--";
                ViewUtils.setCompoundDrawLeft(tvVariation, 0);
            }
            tvVariation.setTextColor(rankIntrTextColor);
            tvVariation.setText(rankIncrStr);
        }

        rankPercent = fieldData.getRankPercent();
        //是否以 + 或 - 开头
        if(!TextUtils.isEmpty(rankPercent)) {
            if(rankPercent.startsWith("+")) {
                percentTextColor = ContextCompat.getColor(context, R.color.color_FA6E6E);
            }else if(rankPercent.startsWith("-")) {
                percentTextColor = ContextCompat.getColor(context, R.color.color_3ab7a8);
            }else {
                percentTextColor = ContextCompat.getColor(context, R.color.color_B3C0CE);
            }
        }else {
            percentTextColor = -1;
        }
        tvRatio.setTextColor(percentTextColor);
        tvRatio.setText(rankPercent);

        tvProjectNum.setText(String.valueOf(fieldData.getProjectCount()));
        tvProjectHot.setText(String.valueOf(fieldData.getHotIncrement()));

        // The last flag is true only when the percent is non-empty and begins with +. For example,
        // +5% passes true, while -5%, 5% and null pass false.
        ChartUtils.initFieldLineChart(chart_hot_variation, fieldData.getFormList(),
                true, !TextUtils.isEmpty(rankPercent)? rankPercent.startsWith("+")?true : false : false);
    }
}
