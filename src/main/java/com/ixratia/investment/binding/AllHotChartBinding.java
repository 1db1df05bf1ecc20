/*
 * Holds typed references to a LinearLayout containing a LineChart and a TextView. Callers get an
 * instance in one of two ways: an inflate overload creates the layout and passes its root to bind,
 * or bind is called on a view tree that already exists. bind looks up each child by ID and builds
 * the instance only when every child is found.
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

public final class AllHotChartBinding implements ViewBinding {
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView topText;

  private AllHotChartBinding(@NonNull LinearLayout root, @NonNull LineChart lineChart,
      @NonNull TextView topText) {
    this.root = root;
    this.lineChart = lineChart;
    this.topText = topText;
  }

  @NonNull
  public static AllHotChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllHotChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the returned view is
    // the layout's own root rather than the parent. A non-null parent still supplies layout
    // parameters. Passing attachToParent true requires a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.view_all_hot_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllHotChartBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    missingId: {
      missingId = "lineChart";
      LineChart lineChart = rootView.findViewById(R.id.lineChart);
      if (lineChart == null) {
        break missingId;
      }

      missingId = "tvTop";
      TextView topText = rootView.findViewById(R.id.tv_top);
      if (topText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new AllHotChartBinding((LinearLayout) rootView, lineChart, topText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
