/*
 * Wraps an inflated holder_chart_invest layout so callers reach its root LinearLayout and its
 * CombinedChart through fields instead of repeated lookups. Both inflate overloads end in bind,
 * which does the single findViewById and then calls the private constructor, so every instance is
 * built through bind with a non-null chart.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.CombinedChart;

/**
 * View binding for R.layout.holder_chart_invest.
 */
public final class ChartInvestBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CombinedChart chart;

    private ChartInvestBinding(@NonNull LinearLayout rootView, @NonNull CombinedChart chart) {
        this.rootView = rootView;
        this.chart = chart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartInvestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartInvestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // without attaching it; attaching is left to the addView below, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holder_chart_invest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartInvestBinding bind(@NonNull View rootView) {
        CombinedChart chart = rootView.findViewById(R.id.chart);
        if (chart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("chart"));
        }
        return new ChartInvestBinding((LinearLayout) rootView, chart);
    }
}
