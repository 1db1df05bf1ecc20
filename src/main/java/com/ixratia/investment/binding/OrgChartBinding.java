/*
 * Binds the holder_chart_org resource, whose LinearLayout root contains a HorizontalBarChart from
 * the MPAndroidChart library and a TextView. inflate builds the tree and passes it to bind, which
 * finds both views or throws naming the missing one.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;

public final class OrgChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalBarChart chart;

  @NonNull
  public final TextView tvTop;

  private OrgChartBinding(@NonNull LinearLayout rootView, @NonNull HorizontalBarChart chart,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so this returns the layout root. Attaching happens below only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_chart_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgChartBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // The chart is checked first, so if both views are absent the error names "chart".
    missingId: {
      missingId = "chart";
      HorizontalBarChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        break missingId;
      }

      missingId = "tvTop";
      TextView tvTop = rootView.findViewById(R.id.tv_top);
      if (tvTop == null) {
        break missingId;
      }

      return new OrgChartBinding((LinearLayout) rootView, chart, tvTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
