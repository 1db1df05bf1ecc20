/*
 * Binds the view_find_investment_line_chart layout, rooted in a LinearLayout, to its single
 * CustomLineChart. bind looks up line_chart and either builds the binding or throws. The inflate
 * methods only produce a root and pass it to bind.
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
import com.ixratia.investment.widget.CustomLineChart;

public final class ViewFindInvestmentLineChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLineChart lineChart;

  private ViewFindInvestmentLineChartBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLineChart lineChart) {
    this.rootView = rootView;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindInvestmentLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindInvestmentLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_find_investment_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindInvestmentLineChartBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.line_chart;
      missingId = "lineChart";
      // The assignment casts the found view to CustomLineChart, so a match on this id of a
      // different class throws ClassCastException rather than NullPointerException.
      CustomLineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after the chart was found, so an absent chart
      // is reported before a wrong root type.
      return new ViewFindInvestmentLineChartBinding((LinearLayout) rootView, lineChart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
