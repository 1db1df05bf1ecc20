/*
 * Inflates holder_lp_profile_industry and binds its MPAndroidChart HorizontalBarChart under a
 * LinearLayout root. The inflate overloads lead into bind, which requires the chart ID to resolve
 * and throws otherwise, so the chart field is never null.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;

public final class ProfileIndustryChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HorizontalBarChart chart;

  private ProfileIndustryChartBinding(@NonNull LinearLayout root,
      @NonNull HorizontalBarChart chart) {
    this.root = root;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileIndustryChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileIndustryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView attaches the root when asked and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.holder_lp_profile_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIndustryChartBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; leaving the block early reports it as missing.
    String missingId;
    // Only one lookup is needed, so the labeled block can fail in just one way, and that failure
    // is reported as "chart".
    missingId: {
      missingId = "chart";
      HorizontalBarChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProfileIndustryChartBinding((LinearLayout) rootView, chart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
