/*
 * Inflates the holder_chart_hot layout and gives typed access to its line chart and top text view.
 * Both inflate overloads end in bind, which looks up the two children by ID and throws if either
 * is absent. A constructed binding therefore never holds a null field.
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

public final class ChartHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView topText;

  private ChartHotBinding(@NonNull LinearLayout rootView, @NonNull LineChart lineChart,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. The parent is passed only so the root's
    // layout attributes can be resolved against it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.holder_chart_hot, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartHotBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before searching for it, so the
    // exception below can report which required view is missing.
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

      return new ChartHotBinding((LinearLayout) rootView, lineChart, topText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
