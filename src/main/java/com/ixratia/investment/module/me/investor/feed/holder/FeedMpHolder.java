/*
 * Turns a list of attentions into a single line chart. The x value is each item's index in the
 * list and the y value is its attentions count. The spacer above the row is set separately by the
 * caller through showEmtpyView, never by bind.
 */
package com.ixratia.investment.module.me.investor.feed.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.InitAttention;

import java.util.ArrayList;
import java.util.List;

/**
 * Attention trend row (holder_mp): one point per day of attentions. The chart is drawn only when
 * the adapter enabled it (mpEnabled); the empty spacer shows above rows that are not first.
 */
public class FeedMpHolder extends BaseViewHolder<List<InitAttention>> {
    private final LineChart lcMp;
    private final TextView tvMpTitle;
    private final View viewEmpty;
    private final boolean mpEnabled;

    public FeedMpHolder(Context context, ViewGroup parent, View.OnClickListener listener, boolean mpEnabled) {
        super(context, R.layout.holder_mp, parent, listener, false);
        this.mpEnabled = mpEnabled;
        lcMp = itemView.findViewById(R.id.lc_mp);
        tvMpTitle = itemView.findViewById(R.id.tv_mp_title);
        viewEmpty = itemView.findViewById(R.id.view_empty);
    }

    public void showEmtpyView(boolean show) {
        viewEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(List<InitAttention> attentions) {
        // Chart and title are both hidden, so a chart from an earlier binding does not stay on a
        // recycled row.
        if (!mpEnabled || attentions == null || attentions.isEmpty()) {
            lcMp.setVisibility(View.GONE);
            tvMpTitle.setVisibility(View.GONE);
            return;
        }
        lcMp.setVisibility(View.VISIBLE);
        tvMpTitle.setVisibility(View.VISIBLE);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < attentions.size(); i++) {
            // For example, counts [3, 5, 2] become the points (0,3), (1,5) and (2,2); the x axis
            // counts items, not calendar days.
            entries.add(new Entry(i, attentions.get(i).attentions));
        }
        // The data set gets an empty label and default styling. invalidate() is needed because
        // MPAndroidChart does not redraw on setData alone.
        lcMp.setData(new LineData(new LineDataSet(entries, "")));
        lcMp.invalidate();
    }
}
