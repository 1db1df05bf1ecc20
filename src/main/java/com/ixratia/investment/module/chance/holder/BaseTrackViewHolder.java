/*
 * Renders a "热门赛道" block of track rows, each showing a rank, name, project count, heat value,
 * percent change and line chart. The rank style depends on the item's position and the percent
 * color on the text's leading sign. Rows carry their SecondFieldData as tag and the More button
 * carries the string "track", and all of them share the constructor's listener. Every bind clears
 * the rows and rebuilds them.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.utils.ChartUtils;
import com.github.mikephil.charting.charts.LineChart;

import java.util.Iterator;
import java.util.List;

/**
 * description : 热门赛道列表
 */

public class BaseTrackViewHolder extends BaseLayoutViewHolder<BaseListBean<SecondFieldData>> {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.ll_list_container)
    LinearLayout llListContainer;

    @BindView(R.id.tv_more)
    TextView tvMore;

    private View.OnClickListener listener;
    private LayoutInflater inflater;
    /**
     * Kept so rows can be inflated against it to get their layout params.
     */
    private ViewGroup parent;

    public BaseTrackViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_base_list_layout, parent, listener);
        this.listener = listener;
        this.parent = parent;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bind(BaseListBean<SecondFieldData> data) {
        if (data == null) {
            return;
        }
        tvTitle.setText("热门赛道");
        tvTitle.getPaint().setFakeBoldText(true);
        addTrackItems(data.data);
        tvMore.getPaint().setFakeBoldText(true);
        tvMore.setTag("track");
        tvMore.setOnClickListener(listener);
    }

    private void addTrackItems(List<SecondFieldData> data) {
        // Clearing first stops a recycled holder from accumulating rows.
        llListContainer.removeAllViews();
        divider.setVisibility(View.VISIBLE);
        Iterator<SecondFieldData> it = data.iterator();
        while (it.hasNext()) {
            SecondFieldData trackItem = it.next();
            // With attachToRoot false, the row's layout_ size is read from its XML but the row is
            // not attached; it is added to llListContainer below.
            View view = inflater.inflate(R.layout.item_base_track_layout, parent, false);
            TextView tvIndex = view.findViewById(R.id.tv_index);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvProjectNum = view.findViewById(R.id.tv_project_num);
            LineChart chart = view.findViewById(R.id.chart_tendency);
            TextView tvHot = view.findViewById(R.id.tv_hot);
            TextView tvHotPercent = view.findViewById(R.id.tv_hot_percent);
            // The displayed rank comes from getPosition() plus one, not from the loop order.
            int index = trackItem.getPosition() + 1;
            int color;
            Drawable bgDrawable;
            // Positions 0–2 (ranks 1–3) get white text on bg_6871dc_r_2, and positions 3–5 get
            // white_60 on bg_806871dc_r_2, both at 12sp. Position 6 and above get color_939AB8 at
            // 14sp on a transparent background. For example, position 4 shows "5" in white_60.
            if (trackItem.getPosition() < 6) {
                tvIndex.setTextSize(12);
                if (index < 4) {
                    color = ContextCompat.getColor(context, R.color.white);
                    bgDrawable = ContextCompat.getDrawable(context, R.drawable.bg_6871dc_r_2);
                } else {
                    color = ContextCompat.getColor(context, R.color.white_60);
                    bgDrawable = ContextCompat.getDrawable(context, R.drawable.bg_806871dc_r_2);
                }
            } else {
                color = ContextCompat.getColor(context, R.color.color_939AB8);
                tvIndex.setTextSize(14);
                bgDrawable = ContextCompat.getDrawable(context, R.color.transparent);
            }
            tvIndex.setText(String.valueOf(index));
            tvIndex.setTextColor(color);
            tvIndex.setBackground(bgDrawable);
            tvName.setText(trackItem.getLabelName());
            tvProjectNum.setText("项目数: " + trackItem.getProjectCount());
            String percent = trackItem.getRankPercent();
            int colorPercent;
            // A leading "+" uses color_F7647F. Exactly "-" or "--" uses color_B3C0CE, and any
            // other text, such as "-3%", uses color_47C055. Empty or null is shown as "--" in
            // color_B3C0CE.
            if (!TextUtils.isEmpty(percent)) {
                if (percent.startsWith("+")) {
                    colorPercent = ContextCompat.getColor(context, R.color.color_F7647F);
                } else if ("-".equals(percent) || "--".equals(percent)) {
                    colorPercent = ContextCompat.getColor(context, R.color.color_B3C0CE);
                } else {
                    colorPercent = ContextCompat.getColor(context, R.color.color_47C055);
                }
            } else {
                colorPercent = ContextCompat.getColor(context, R.color.color_B3C0CE);
                percent = "--";
            }
            tvHotPercent.setTextColor(colorPercent);
            tvHotPercent.setText(percent);
            tvHot.setText(String.valueOf(trackItem.getHotIncrement()));
            // The last chart flag is true only when percent starts with "+". After the
            // substitution above, percent is never empty here.
            ChartUtils.initFieldLineChart(chart, trackItem.getFormList(), true, !TextUtils.isEmpty(percent) && percent.startsWith("+"));
            view.setTag(trackItem);
            view.setOnClickListener(listener);
            llListContainer.addView(view);
        }
    }
}
