/*
 * Gives typed access to the view_domain_layout layout. Its LinearLayout root contains a
 * CombinedChart from the MPAndroidChart library, an arrow image and three text views. inflate
 * loads the layout detached, optionally adds it to the supplied parent, and always finishes
 * through bind. bind resolves the five children in declaration order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.CombinedChart;

public final class HotFieldChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A chart type from the charting library that can overlay several data sets, such as bars and
   * lines, in one plot. It is only located here, not configured.
   */
  @NonNull
  public final CombinedChart hotFieldCombinedChart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvHotValuePercent;

  @NonNull
  public final TextView tvInvestNum;

  private HotFieldChartBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart hotFieldCombinedChart, @NonNull ImageView ivArrow,
      @NonNull TextView tvHotValue, @NonNull TextView tvHotValuePercent,
      @NonNull TextView tvInvestNum) {
    this.rootView = rootView;
    this.hotFieldCombinedChart = hotFieldCombinedChart;
    this.ivArrow = ivArrow;
    this.tvHotValue = tvHotValue;
    this.tvHotValuePercent = tvHotValuePercent;
    this.tvInvestNum = tvInvestNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFieldChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFieldChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so inflation can build matching layout params;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.view_domain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFieldChartBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the resource ID and then checks the result. On the first null it stores
    // the field name and breaks out, so a layout lacking both iv_arrow and tv_invest_num reports
    // only ivArrow.
    missingId: {
      id = R.id.hot_field_combined_chart;
      CombinedChart hotFieldCombinedChart = rootView.findViewById(id);
      if (hotFieldCombinedChart == null) {
        missingId = "hotFieldCombinedChart";
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        missingId = "ivArrow";
        break missingId;
      }

      id = R.id.tv_hot_value;
      TextView tvHotValue = rootView.findViewById(id);
      if (tvHotValue == null) {
        missingId = "tvHotValue";
        break missingId;
      }

      id = R.id.tv_hot_value_percent;
      TextView tvHotValuePercent = rootView.findViewById(id);
      if (tvHotValuePercent == null) {
        missingId = "tvHotValuePercent";
        break missingId;
      }

      id = R.id.tv_invest_num;
      TextView tvInvestNum = rootView.findViewById(id);
      if (tvInvestNum == null) {
        missingId = "tvInvestNum";
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new HotFieldChartBinding((LinearLayout) rootView, hotFieldCombinedChart, ivArrow,
          tvHotValue, tvHotValuePercent, tvInvestNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
