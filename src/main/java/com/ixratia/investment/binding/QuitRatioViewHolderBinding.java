/*
 * Binds the quit_ratio_view_holder layout, whose root is a LinearLayout, to seven typed fields: a
 * BarChart, a RadioGroup with two RadioButtons, a RelativeLayout, a RecyclerView and a TextView.
 * The inflate methods produce the root, and bind looks the views up one at a time, stopping at the
 * first absent id. Several field names differ from the names used in the error messages, which
 * follow the lookup ids instead.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.BarChart;

public final class QuitRatioViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart pileChart;

  @NonNull
  public final RadioGroup radioGroupYears;

  @NonNull
  public final RadioButton fiveYearsRadio;

  @NonNull
  public final RadioButton wholeRadio;

  @NonNull
  public final RelativeLayout chartLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView ratioLabel;

  private QuitRatioViewHolderBinding(@NonNull LinearLayout rootView, @NonNull BarChart pileChart,
      @NonNull RadioGroup radioGroupYears, @NonNull RadioButton fiveYearsRadio,
      @NonNull RadioButton wholeRadio, @NonNull RelativeLayout chartLayout,
      @NonNull RecyclerView list, @NonNull TextView ratioLabel) {
    this.rootView = rootView;
    this.pileChart = pileChart;
    this.radioGroupYears = radioGroupYears;
    this.fiveYearsRadio = fiveYearsRadio;
    this.wholeRadio = wholeRadio;
    this.chartLayout = chartLayout;
    this.list = list;
    this.ratioLabel = ratioLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuitRatioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitRatioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back because attachToRoot is false; attaching is left to
    // addView below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.quit_ratio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitRatioViewHolderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Example: if rb_five_years is absent, the block exits with missingId set to rbFiveYears, and
    // rb_whole, rl_chart, rv_list and tv_ratio_label are never looked up.
    missingId: {
      id = R.id.chart_pile;
      missingId = "chartPile";
      // The chart is found under the id chart_pile; its message name chartPile differs from the
      // field name pileChart.
      BarChart pileChart = rootView.findViewById(id);
      if (pileChart == null) {
        break missingId;
      }

      id = R.id.radio_group_years;
      missingId = "radioGroupYears";
      RadioGroup radioGroupYears = rootView.findViewById(id);
      if (radioGroupYears == null) {
        break missingId;
      }

      id = R.id.rb_five_years;
      missingId = "rbFiveYears";
      RadioButton fiveYearsRadio = rootView.findViewById(id);
      if (fiveYearsRadio == null) {
        break missingId;
      }

      id = R.id.rb_whole;
      missingId = "rbWhole";
      RadioButton wholeRadio = rootView.findViewById(id);
      if (wholeRadio == null) {
        break missingId;
      }

      id = R.id.rl_chart;
      missingId = "rlChart";
      RelativeLayout chartLayout = rootView.findViewById(id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingId = "rvList";
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_ratio_label;
      missingId = "tvRatioLabel";
      TextView ratioLabel = rootView.findViewById(id);
      if (ratioLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; casting the root to LinearLayout
      // throws ClassCastException if the layout's root is another type.
      return new QuitRatioViewHolderBinding((LinearLayout) rootView, pileChart, radioGroupYears,
          fiveYearsRadio, wholeRadio, chartLayout, list, ratioLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
