/*
 * Binds the financing_scale_view_holder layout to typed fields for its LinearLayout root and eight
 * child views. These include an MPAndroidChart CombinedChart, two radio buttons, a RecyclerView
 * and two labels. Each inflate overload inflates the resource, optionally adds the root to a
 * parent, and then calls bind. bind looks the children up in declaration order and throws on the
 * first one it cannot find, so a binding exists only when the whole tree is present.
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
import com.github.mikephil.charting.charts.CombinedChart;

public final class FinancingScaleViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinedChart chartCombined;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RadioButton rbFiveYears;

  @NonNull
  public final RadioButton rbWhole;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLeftDescription;

  @NonNull
  public final TextView tvScaleLabel;

  /**
   * Only bind calls this private constructor, so any instance's fields are non-null views taken
   * from one tree.
   */
  private FinancingScaleViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart chartCombined, @NonNull LinearLayout llNum,
      @NonNull RadioButton rbFiveYears, @NonNull RadioButton rbWhole,
      @NonNull RelativeLayout rlChart, @NonNull RecyclerView rvList,
      @NonNull TextView tvLeftDescription, @NonNull TextView tvScaleLabel) {
    this.rootView = rootView;
    this.chartCombined = chartCombined;
    this.llNum = llNum;
    this.rbFiveYears = rbFiveYears;
    this.rbWhole = rbWhole;
    this.rlChart = rlChart;
    this.rvList = rvList;
    this.tvLeftDescription = tvLeftDescription;
    this.tvScaleLabel = tvScaleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancingScaleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form gives no parent, so the root's layout_ attributes are not resolved and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancingScaleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps a single path into bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.financing_scale_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancingScaleViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it looks for, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "chartCombined";
      // The generic findViewById casts to the declared type, so a view with this ID that is not a
      // CombinedChart causes a ClassCastException rather than the missing-view message.
      CombinedChart chartCombined = rootView.findViewById(R.id.chart_combined);
      if (chartCombined == null) {
        break missingId;
      }

      missingId = "llNum";
      LinearLayout llNum = rootView.findViewById(R.id.ll_num);
      if (llNum == null) {
        break missingId;
      }

      missingId = "rbFiveYears";
      RadioButton rbFiveYears = rootView.findViewById(R.id.rb_five_years);
      if (rbFiveYears == null) {
        break missingId;
      }

      missingId = "rbWhole";
      RadioButton rbWhole = rootView.findViewById(R.id.rb_whole);
      if (rbWhole == null) {
        break missingId;
      }

      missingId = "rlChart";
      RelativeLayout rlChart = rootView.findViewById(R.id.rl_chart);
      if (rlChart == null) {
        break missingId;
      }

      missingId = "rvList";
      // The RecyclerView is only located here; its adapter and layout manager are not set by this
      // class.
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "tvLeftDescription";
      TextView tvLeftDescription = rootView.findViewById(R.id.tv_left_description);
      if (tvLeftDescription == null) {
        break missingId;
      }

      missingId = "tvScaleLabel";
      TextView tvScaleLabel = rootView.findViewById(R.id.tv_scale_label);
      if (tvScaleLabel == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout or this cast fails.
      return new FinancingScaleViewHolderBinding((LinearLayout) rootView, chartCombined, llNum,
          rbFiveYears, rbWhole, rlChart, rvList, tvLeftDescription, tvScaleLabel);
    }
    // If rv_list is missing, the five lookups before it succeed and the message ends in "rvList";
    // the two text views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
