/*
 * Pairs a CombinedChart from the MPAndroidChart library with one text view under a LinearLayout
 * root. Inflation hands the new root to bind. bind requires both children and reports the first
 * missing one by name in a NullPointerException.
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
import com.github.mikephil.charting.charts.CombinedChart;

public final class ViewInvestBarLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final TextView tvYText;

  private ViewInvestBarLineBinding(@NonNull LinearLayout rootView, @NonNull CombinedChart chart,
      @NonNull TextView tvYText) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvYText = tvYText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvestBarLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvestBarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_invest_bar_line, parent, false);
    // A true flag with a null parent throws here, because the parent is only dereferenced when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvestBarLineBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // findViewById is generic, so the result is cast to CombinedChart on assignment; a view of
      // another class under this id throws ClassCastException instead of yielding null.
      CombinedChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        id = "chart";
        break missingId;
      }
      TextView tvYText = rootView.findViewById(R.id.tv_y_text);
      if (tvYText == null) {
        id = "tvYText";
        break missingId;
      }
      return new ViewInvestBarLineBinding((LinearLayout) rootView, chart, tvYText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
