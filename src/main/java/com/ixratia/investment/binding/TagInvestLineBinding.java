/*
 * Binds the view_tag_invest_line layout, a LinearLayout holding a LineChart from MPAndroidChart,
 * two text views, and an included layout wrapped in its own TagTopTextBinding. inflate builds the
 * tree and passes its root to bind, which finds each view by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * A view binding class for the layout: <b>view_tag_invest_line.xml</b>.
 */
public final class TagInvestLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LineChart lineChart;

    /**
     * A nested binding, not a view, built from the included layout's root; its views are reached
     * through this object.
     */
    @NonNull
    public final TagTopTextBinding tagTopText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView yText;

    private TagInvestLineBinding(@NonNull LinearLayout root, @NonNull LineChart lineChart,
            @NonNull TagTopTextBinding tagTopText, @NonNull TextView contentText,
            @NonNull TextView yText) {
        this.root = root;
        this.lineChart = lineChart;
        this.tagTopText = tagTopText;
        this.contentText = contentText;
        this.yText = yText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TagInvestLineBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup, so the exception names the first missing one.
        String missingId;
        missingId: {
            missingId = "lineChart";
            LineChart lineChart = rootView.findViewById(R.id.line_chart);
            if (lineChart == null) {
                break missingId;
            }

            missingId = "llTagTopText";
            // Looked up as a plain View, because only its presence is checked here before it is
            // handed to the nested binding.
            View llTagTopText = rootView.findViewById(R.id.ll_tag_top_text);
            if (llTagTopText == null) {
                break missingId;
            }
            // Runs only after the null check. An exception thrown inside TagTopTextBinding.bind
            // propagates directly, because it does not go through the missingId break.
            TagTopTextBinding tagTopText = TagTopTextBinding.bind(llTagTopText);

            missingId = "tvContent";
            TextView contentText = rootView.findViewById(R.id.tv_content);
            if (contentText == null) {
                break missingId;
            }

            missingId = "tvYText";
            TextView yText = rootView.findViewById(R.id.tv_y_text);
            if (yText == null) {
                break missingId;
            }

            // Requires the layout's top view to be a LinearLayout; the nested binding is passed as
            // built, not as a view.
            return new TagInvestLineBinding((LinearLayout) rootView, lineChart, tagTopText,
                    contentText, yText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TagInvestLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagInvestLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_tag_invest_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
