/*
 * Binds the twelve required views of the financing_speed_view_holder layout: a line chart with its
 * container and a notice area, a range seek bar, two radio buttons, a list, a divider and four
 * text fields. Both inflate overloads end in bind, which resolves the views in declaration order
 * beneath a LinearLayout root and fails on the first one absent. The resulting holder is
 * immutable: each field is final and set once by the private constructor, and getRoot returns the
 * root bind was given.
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
import com.ixratia.investment.widget.rangeseek.RangeSeekSingleBar;
import com.github.mikephil.charting.charts.LineChart;

public final class FinancingSpeedViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartFinSpeed;

  /**
   * Typed as plain View, so the id may sit on any view class without failing the lookup's cast.
   */
  @NonNull
  public final View dividerSpeed;

  /**
   * The layout must declare RangeSeekSingleBar or a subclass under range_seek_bar for the cast in
   * bind to succeed.
   */
  @NonNull
  public final RangeSeekSingleBar rangeSeekBar;

  @NonNull
  public final RadioButton rbFiveYears;

  @NonNull
  public final RadioButton rbWhole;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAverageTime;

  @NonNull
  public final TextView tvFinancingSpeed;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhaseFinancingTime;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private FinancingSpeedViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartFinSpeed, @NonNull View dividerSpeed,
      @NonNull RangeSeekSingleBar rangeSeekBar, @NonNull RadioButton rbFiveYears,
      @NonNull RadioButton rbWhole, @NonNull RelativeLayout rlChart,
      @NonNull RelativeLayout rlNotice, @NonNull RecyclerView rvList,
      @NonNull TextView tvAverageTime, @NonNull TextView tvFinancingSpeed,
      @NonNull TextView tvNotice, @NonNull TextView tvPhaseFinancingTime) {
    this.rootView = rootView;
    this.chartFinSpeed = chartFinSpeed;
    this.dividerSpeed = dividerSpeed;
    this.rangeSeekBar = rangeSeekBar;
    this.rbFiveYears = rbFiveYears;
    this.rbWhole = rbWhole;
    this.rlChart = rlChart;
    this.rlNotice = rlNotice;
    this.rvList = rvList;
    this.tvAverageTime = tvAverageTime;
    this.tvFinancingSpeed = tvFinancingSpeed;
    this.tvNotice = tvNotice;
    this.tvPhaseFinancingTime = tvPhaseFinancingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancingSpeedViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancingSpeedViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params. Attaching is left to the next step, so the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.financing_speed_view_holder, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancingSpeedViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      // Each lookup's declared type triggers an implicit cast. For example, if chart_fin_speed
      // pointed at a TextView, the assignment would throw ClassCastException instead of reaching
      // the null check.
      LineChart chartFinSpeed = rootView.findViewById(R.id.chart_fin_speed);
      if (chartFinSpeed == null) {
        id = "chartFinSpeed";
        break missingId;
      }
      // Because the type here is View, this is the one check that can fail only by absence, never
      // by type.
      View dividerSpeed = rootView.findViewById(R.id.divider_speed);
      if (dividerSpeed == null) {
        id = "dividerSpeed";
        break missingId;
      }
      RangeSeekSingleBar rangeSeekBar = rootView.findViewById(R.id.range_seek_bar);
      if (rangeSeekBar == null) {
        id = "rangeSeekBar";
        break missingId;
      }
      RadioButton rbFiveYears = rootView.findViewById(R.id.rb_five_years);
      if (rbFiveYears == null) {
        id = "rbFiveYears";
        break missingId;
      }
      RadioButton rbWhole = rootView.findViewById(R.id.rb_whole);
      if (rbWhole == null) {
        id = "rbWhole";
        break missingId;
      }
      RelativeLayout rlChart = rootView.findViewById(R.id.rl_chart);
      if (rlChart == null) {
        id = "rlChart";
        break missingId;
      }
      RelativeLayout rlNotice = rootView.findViewById(R.id.rl_notice);
      if (rlNotice == null) {
        id = "rlNotice";
        break missingId;
      }
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        id = "rvList";
        break missingId;
      }
      TextView tvAverageTime = rootView.findViewById(R.id.tv_average_time);
      if (tvAverageTime == null) {
        id = "tvAverageTime";
        break missingId;
      }
      TextView tvFinancingSpeed = rootView.findViewById(R.id.tv_financing_speed);
      if (tvFinancingSpeed == null) {
        id = "tvFinancingSpeed";
        break missingId;
      }
      TextView tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        id = "tvNotice";
        break missingId;
      }
      TextView tvPhaseFinancingTime = rootView.findViewById(R.id.tv_phase_financing_time);
      if (tvPhaseFinancingTime == null) {
        id = "tvPhaseFinancingTime";
        break missingId;
      }
      // Reached only when all twelve lookups returned non-null; the root cast then requires the
      // layout's top element to be a LinearLayout.
      return new FinancingSpeedViewHolderBinding((LinearLayout) rootView, chartFinSpeed,
          dividerSpeed, rangeSeekBar, rbFiveYears, rbWhole, rlChart, rlNotice, rvList,
          tvAverageTime, tvFinancingSpeed, tvNotice, tvPhaseFinancingTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
