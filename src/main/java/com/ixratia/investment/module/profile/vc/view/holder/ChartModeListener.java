/*
 * Forwards a radio group's checked-change callback to OrgBasicHolder. The listener captures one
 * OrgDictData and the chart and layout views when it is built. On each selection change it passes
 * all of them, together with the group and the checked id, to onChartModeChanged. It holds no
 * logic of its own; deciding which chart or empty state to show is left to OrgBasicHolder.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixratia.investment.bean.OrgDictData;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public final class ChartModeListener implements RadioGroup.OnCheckedChangeListener {
    private final OrgBasicHolder orgBasicHolder;
    private final OrgDictData orgDictData;
    private final HorizontalBarChart horizontalBarChart;
    private final CombinedChart combinedChart;
    private final ImageView ivEmpty;
    private final TextView tvBottomText;
    private final LinearLayout llText;
    private final LinearLayout llCombined;

    /**
     * Every argument is stored as given and reused unchanged on each later callback, so every
     * selection change acts on the same data and view instances captured here.
     */
    public ChartModeListener(OrgBasicHolder orgBasicHolder, OrgDictData orgDictData, HorizontalBarChart horizontalBarChart, CombinedChart combinedChart, ImageView ivEmpty, TextView tvBottomText, LinearLayout llText, LinearLayout llCombined) {
        this.orgBasicHolder = orgBasicHolder;
        this.orgDictData = orgDictData;
        this.horizontalBarChart = horizontalBarChart;
        this.combinedChart = combinedChart;
        this.ivEmpty = ivEmpty;
        this.tvBottomText = tvBottomText;
        this.llText = llText;
        this.llCombined = llCombined;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        orgBasicHolder.onChartModeChanged(this.orgDictData, this.horizontalBarChart, this.combinedChart, this.ivEmpty, this.tvBottomText, this.llText, this.llCombined, radioGroup, checkedId);
    }
}
