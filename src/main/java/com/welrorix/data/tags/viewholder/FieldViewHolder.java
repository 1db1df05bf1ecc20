/*
 * Fills one list row from a SecondFieldData: label, hot increment, project count, a rank percent
 * coloured by its sign, a logo avatar and a small line chart. The constructor inflates
 * item_second_field_list through the base holder. bind then writes every view that
 * FieldViewHolder_ViewBinding has attached, and the chart's trend flag comes from the same sign
 * test as the colour.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.utils.ChartUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.github.mikephil.charting.charts.LineChart;

/**
 * 行业 list holder
 **/

public class FieldViewHolder extends BaseLayoutViewHolder<SecondFieldData> {

    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tv_hot_value)
    TextView hotValue;
    @BindView(R.id.tv_hot_percent)
    TextView tvHotPercent;

    public FieldViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_second_field_list, parent, null, false);
    }

    @Override
    public void bind(SecondFieldData data) {
        // A null item returns early, so a recycled row keeps whatever the previous bind wrote.
        if (data == null) {
            return;
        }
        String title = data.getLabelName();
        tvTitle.setText(data.getLabelName());
        hotValue.setText(String.valueOf(data.getHotIncrement()));
        tvProjectNum.setText(String.valueOf(data.getProjectCount()));
        // Only a leading "+" marks the trend as up. For example, "+3.2%" gives the F9607D colour
        // and an upward chart, "-1.0%" gives 47C055, and "0%" gives B3C0CE with the chart drawn as
        // not rising.
        boolean isTrendUp = false;
        String percent = data.getRankPercent();
        if (percent.startsWith("+")) {
            isTrendUp = true;
            tvHotPercent.setTextColor(ContextCompat.getColor(context, R.color.color_F9607D));
        } else if (percent.startsWith("-")) {
            tvHotPercent.setTextColor(ContextCompat.getColor(context, R.color.color_47C055));
        } else {
            tvHotPercent.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        }
        tvHotPercent.setText(data.getRankPercent());
        // The label is passed to the avatar together with the logo.
        ivLogo.setAvatar(data.getLogo(), title, true, true);
        ChartUtils.initFieldLineChart(lineChart, data.getFormList(), true, isTrendUp);
    }
}
