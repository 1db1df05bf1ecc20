/*
 * Maps nine views of `R.layout.layout_me_service` to typed fields under a `LinearLayout` root: a
 * `CustomLineChart`, an inner `RelativeLayout`, a `MediumBoldTextView` and six `TextView`s.
 * `inflate` builds the layout and delegates to `bind`. `bind` looks up each child by ID in order
 * and builds the binding only when all of them are present. Because `findViewById` is generic,
 * each lookup's declared type also acts as a requirement on the widget class in the layout.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomLineChart;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class MeServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The chart is held as the project's `CustomLineChart` type, so the view at `R.id.line_chart`
     * must be that class or a subclass of it.
     */
    @NonNull
    public final CustomLineChart lineChart;

    @NonNull
    public final RelativeLayout rlMoreInvestorLookingMe;

    @NonNull
    public final TextView tvExtremeExposureNum;

    @NonNull
    public final TextView tvIncreaseExposure;

    @NonNull
    public final TextView tvNoService;

    @NonNull
    public final TextView tvProjectName;

    /**
     * This field is typed as `MediumBoldTextView` rather than `TextView`, so the layout must place
     * that class, or a subclass, at `R.id.tv_service_title`.
     */
    @NonNull
    public final MediumBoldTextView tvServiceTitle;

    @NonNull
    public final TextView tvTodayExposure;

    @NonNull
    public final TextView tvTodayExposureNum;

    /**
     * Only `bind` calls this constructor, and only after all nine lookups have succeeded.
     */
    private MeServiceBinding(@NonNull LinearLayout rootView, @NonNull CustomLineChart lineChart,
        @NonNull RelativeLayout rlMoreInvestorLookingMe, @NonNull TextView tvExtremeExposureNum,
        @NonNull TextView tvIncreaseExposure, @NonNull TextView tvNoService,
        @NonNull TextView tvProjectName, @NonNull MediumBoldTextView tvServiceTitle,
        @NonNull TextView tvTodayExposure, @NonNull TextView tvTodayExposureNum) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.rlMoreInvestorLookingMe = rlMoreInvestorLookingMe;
        this.tvExtremeExposureNum = tvExtremeExposureNum;
        this.tvIncreaseExposure = tvIncreaseExposure;
        this.tvNoService = tvNoService;
        this.tvProjectName = tvProjectName;
        this.tvServiceTitle = tvServiceTitle;
        this.tvTodayExposure = tvTodayExposure;
        this.tvTodayExposureNum = tvTodayExposureNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params come from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with `attachToRoot` false, and attaching is handled separately
        // just below.
        View root = inflater.inflate(R.layout.layout_me_service, parent, false);
        // `parent` must be non-null whenever `attachToParent` is true, since `addView` is called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeServiceBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup, so a break reports the first missing one.
        String missingId;
        // If the first two lookups succeed but `tvExtremeExposureNum` is absent, the message names
        // "tvExtremeExposureNum" and the remaining six lookups are skipped.
        missingId: {
            missingId = "lineChart";
            // The generic `findViewById` is cast implicitly at this assignment. A view of the
            // wrong class at this ID therefore throws `ClassCastException` here, not the
            // null-check exception.
            CustomLineChart lineChart = rootView.findViewById(R.id.line_chart);
            if (lineChart == null) {
                break missingId;
            }

            missingId = "rlMoreInvestorLookingMe";
            RelativeLayout rlMoreInvestorLookingMe = rootView.findViewById(R.id.rl_more_investor_looking_me);
            if (rlMoreInvestorLookingMe == null) {
                break missingId;
            }

            missingId = "tvExtremeExposureNum";
            TextView tvExtremeExposureNum = rootView.findViewById(R.id.tv_extreme_exposure_num);
            if (tvExtremeExposureNum == null) {
                break missingId;
            }

            missingId = "tvIncreaseExposure";
            TextView tvIncreaseExposure = rootView.findViewById(R.id.tv_increase_exposure);
            if (tvIncreaseExposure == null) {
                break missingId;
            }

            missingId = "tvNoService";
            TextView tvNoService = rootView.findViewById(R.id.tv_no_service);
            if (tvNoService == null) {
                break missingId;
            }

            missingId = "tvProjectName";
            TextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
            if (tvProjectName == null) {
                break missingId;
            }

            missingId = "tvServiceTitle";
            MediumBoldTextView tvServiceTitle = rootView.findViewById(R.id.tv_service_title);
            if (tvServiceTitle == null) {
                break missingId;
            }

            missingId = "tvTodayExposure";
            TextView tvTodayExposure = rootView.findViewById(R.id.tv_today_exposure);
            if (tvTodayExposure == null) {
                break missingId;
            }

            missingId = "tvTodayExposureNum";
            TextView tvTodayExposureNum = rootView.findViewById(R.id.tv_today_exposure_num);
            if (tvTodayExposureNum == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a `LinearLayout`.
            return new MeServiceBinding((LinearLayout) rootView, lineChart, rlMoreInvestorLookingMe,
                tvExtremeExposureNum, tvIncreaseExposure, tvNoService, tvProjectName, tvServiceTitle,
                tvTodayExposure, tvTodayExposureNum);
        }
        // This line is reached only by a `break`, so `missingId` always holds the name of the
        // first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
