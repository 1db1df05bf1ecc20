/*
 * Binds a list-item layout with a LinearLayout root that holds a line chart, two radio buttons, a
 * RelativeLayout, a RecyclerView and two text views. The name and the RecyclerView import suggest
 * it is used from a RecyclerView view holder, where the inflate overload taking a parent is
 * typically used with attachToParent false. bind checks the seven children in a fixed order and
 * either returns a complete binding or throws on the first one absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ExistFunnelViewHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the chart library's LineChart, so the view under chart_success_ratio must be that
     * class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LineChart chartSuccessRatio;

    @NonNull
    public final RadioButton rbFiveYears;

    @NonNull
    public final RadioButton rbWhole;

    @NonNull
    public final RelativeLayout rlChart;

    /**
     * bind sets no adapter or layout manager on this RecyclerView. It shows no items until the
     * caller sets both.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvExistFunnelLabel;

    @NonNull
    public final TextView tvFinancingSuccessRatio;

    private ExistFunnelViewHolderBinding(@NonNull LinearLayout rootView, @NonNull LineChart chartSuccessRatio,
            @NonNull RadioButton rbFiveYears, @NonNull RadioButton rbWhole, @NonNull RelativeLayout rlChart,
            @NonNull RecyclerView rvList, @NonNull TextView tvExistFunnelLabel,
            @NonNull TextView tvFinancingSuccessRatio) {
        this.rootView = rootView;
        this.chartSuccessRatio = chartSuccessRatio;
        this.rbFiveYears = rbFiveYears;
        this.rbWhole = rbWhole;
        this.rlChart = rlChart;
        this.rvList = rvList;
        this.tvExistFunnelLabel = tvExistFunnelLabel;
        this.tvFinancingSuccessRatio = tvFinancingSuccessRatio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root's layout_ attributes go unused. The overload that takes a parent
     * is the one to use when the view will live inside a list container.
     */
    @NonNull
    public static ExistFunnelViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExistFunnelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only for layout params. Adding to it happens below and
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.exist_funnel_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExistFunnelViewHolderBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception.
        String missingName;
        // missingName is overwritten before each search, so after a break it names the first
        // failed lookup. For example, with chart_success_ratio and rb_five_years present but
        // rb_whole absent, the exception reports rbWhole.
        missingId: {
            missingName = "chartSuccessRatio";
            LineChart chartSuccessRatio = rootView.findViewById(R.id.chart_success_ratio);
            if (chartSuccessRatio == null) {
                break missingId;
            }

            missingName = "rbFiveYears";
            RadioButton rbFiveYears = rootView.findViewById(R.id.rb_five_years);
            if (rbFiveYears == null) {
                break missingId;
            }

            missingName = "rbWhole";
            RadioButton rbWhole = rootView.findViewById(R.id.rb_whole);
            if (rbWhole == null) {
                break missingId;
            }

            missingName = "rlChart";
            RelativeLayout rlChart = rootView.findViewById(R.id.rl_chart);
            if (rlChart == null) {
                break missingId;
            }

            missingName = "rvList";
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                break missingId;
            }

            missingName = "tvExistFunnelLabel";
            TextView tvExistFunnelLabel = rootView.findViewById(R.id.tv_exist_funnel_label);
            if (tvExistFunnelLabel == null) {
                break missingId;
            }

            missingName = "tvFinancingSuccessRatio";
            TextView tvFinancingSuccessRatio = rootView.findViewById(R.id.tv_financing_success_ratio);
            if (tvFinancingSuccessRatio == null) {
                break missingId;
            }

            // All seven children were found. The root must be a LinearLayout, or this cast throws.
            return new ExistFunnelViewHolderBinding((LinearLayout) rootView, chartSuccessRatio,
                    rbFiveYears, rbWhole, rlChart, rvList, tvExistFunnelLabel,
                    tvFinancingSuccessRatio);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
