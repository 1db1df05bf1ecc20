/*
 * Binds a LinearLayout holding a BarChart, two RadioButtons, a RelativeLayout, a RecyclerView and
 * a label TextView. Both inflate overloads create the layout without letting the inflater attach
 * it, then hand its root to bind. bind looks up the six children in order and builds the instance
 * only if all of them exist.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.BarChart;

public final class QuitFormBinding implements ViewBinding {
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BarChart barChart;

  /**
   * The two radio buttons are exposed separately. Nothing here groups them or tracks which one is
   * checked.
   */
  @NonNull
  public final RadioButton fiveYearsButton;

  @NonNull
  public final RadioButton wholeButton;

  @NonNull
  public final RelativeLayout chartLayout;

  /**
   * The RecyclerView is exposed without an adapter or layout manager. bind only locates it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView formLabel;

  private QuitFormBinding(@NonNull LinearLayout root, @NonNull BarChart barChart,
      @NonNull RadioButton fiveYearsButton, @NonNull RadioButton wholeButton,
      @NonNull RelativeLayout chartLayout, @NonNull RecyclerView list, @NonNull TextView formLabel) {
    this.root = root;
    this.barChart = barChart;
    this.fiveYearsButton = fiveYearsButton;
    this.wholeButton = wholeButton;
    this.chartLayout = chartLayout;
    this.list = list;
    this.formLabel = formLabel;
  }

  @NonNull
  public static QuitFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout parameters, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.quit_form_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitFormBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    // Lookups run in the order bar_chart_type, rb_five_years, rb_whole, rl_chart, rv_list,
    // tv_form_label. A tree missing rb_whole reports rbWhole even if later views are missing too.
    missingId: {
      missingId = "barChartType";
      BarChart barChart = rootView.findViewById(R.id.bar_chart_type);
      if (barChart == null) {
        break missingId;
      }

      missingId = "rbFiveYears";
      RadioButton fiveYearsButton = rootView.findViewById(R.id.rb_five_years);
      if (fiveYearsButton == null) {
        break missingId;
      }

      missingId = "rbWhole";
      RadioButton wholeButton = rootView.findViewById(R.id.rb_whole);
      if (wholeButton == null) {
        break missingId;
      }

      missingId = "rlChart";
      RelativeLayout chartLayout = rootView.findViewById(R.id.rl_chart);
      if (chartLayout == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView list = rootView.findViewById(R.id.rv_list);
      if (list == null) {
        break missingId;
      }

      missingId = "tvFormLabel";
      TextView formLabel = rootView.findViewById(R.id.tv_form_label);
      if (formLabel == null) {
        break missingId;
      }

      // All six children are known to be non-null here. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new QuitFormBinding((LinearLayout) rootView, barChart, fiveYearsButton, wholeButton,
          chartLayout, list, formLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
