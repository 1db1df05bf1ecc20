/*
 * Ties the holder_chart_industry layout to typed view references. inflate builds the view tree and
 * passes it to bind. bind looks up eight child views by resource ID and hands them, with the root,
 * to the private constructor. Callers then reach a CombinedChart, an empty-state ImageView, two
 * LinearLayouts, and a RadioGroup with three RadioButtons through public final fields. getRoot
 * returns the LinearLayout root. Because the constructor is reached only after every lookup
 * returns non-null, a built binding never holds a null view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.CombinedChart;

public final class ChartIndustryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CombinedChart chart;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llLegend;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbLeft;

    @NonNull
    public final RadioButton rbMiddle;

    @NonNull
    public final RadioButton rbRight;

    private ChartIndustryBinding(@NonNull LinearLayout rootView, @NonNull CombinedChart chart,
            @NonNull ImageView ivEmpty, @NonNull LinearLayout llLegend, @NonNull LinearLayout llText,
            @NonNull RadioGroup radioGroup, @NonNull RadioButton rbLeft, @NonNull RadioButton rbMiddle,
            @NonNull RadioButton rbRight) {
        this.rootView = rootView;
        this.chart = chart;
        this.ivEmpty = ivEmpty;
        this.llLegend = llLegend;
        this.llText = llText;
        this.radioGroup = radioGroup;
        this.rbLeft = rbLeft;
        this.rbMiddle = rbMiddle;
        this.rbRight = rbRight;
    }

    /**
     * The return type is the concrete LinearLayout instead of View, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout parameters from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root, but
        // attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.holder_chart_industry, parent, false);
        // Passing true here requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartIndustryBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, used in the error message.
        String missingId;
        // Each step sets missingId before its lookup, so a break leaves it naming the field that
        // came back null. The return at the end of the block means the throw below runs only after
        // such a break.
        missingId: {
            missingId = "chart";
            // findViewById is generic, so its result is cast to CombinedChart at this assignment.
            // A different view type under this ID throws ClassCastException here instead of
            // reaching the missing-view error.
            CombinedChart chart = rootView.findViewById(R.id.chart);
            if (chart == null) {
                break missingId;
            }

            missingId = "ivEmpty";
            ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
            if (ivEmpty == null) {
                break missingId;
            }

            missingId = "llLegend";
            LinearLayout llLegend = rootView.findViewById(R.id.ll_legend);
            if (llLegend == null) {
                break missingId;
            }

            missingId = "llText";
            LinearLayout llText = rootView.findViewById(R.id.ll_text);
            if (llText == null) {
                break missingId;
            }

            missingId = "radioGroup";
            RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
            if (radioGroup == null) {
                break missingId;
            }

            missingId = "rbLeft";
            RadioButton rbLeft = rootView.findViewById(R.id.rb_left);
            if (rbLeft == null) {
                break missingId;
            }

            missingId = "rbMiddle";
            RadioButton rbMiddle = rootView.findViewById(R.id.rb_middle);
            if (rbMiddle == null) {
                break missingId;
            }

            missingId = "rbRight";
            RadioButton rbRight = rootView.findViewById(R.id.rb_right);
            if (rbRight == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, since bind
            // checks only the children and not the root's type.
            return new ChartIndustryBinding((LinearLayout) rootView, chart, ivEmpty, llLegend, llText,
                    radioGroup, rbLeft, rbMiddle, rbRight);
        }
        // Lookups run in field order and stop at the first miss. For example, if both iv_empty and
        // rb_right are absent, the message reads "Missing required view with ID: ivEmpty", which
        // names the field rather than the resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
