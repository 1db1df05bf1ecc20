/*
 * Ties the item_base_track_layout layout to a LineChart from the MPAndroidChart library, a
 * LinearLayout and five text views. bind fetches these seven children by id beneath the root in
 * field order and wraps them with the root cast to LinearLayout. The first child not found ends
 * the lookups with a NullPointerException that names it. The inflate overloads inflate the tree
 * and hand it to bind.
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

public final class ItemBaseTrackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * chartTendency is the chart instance itself; this class sets no data or styling on it, so
   * callers do that through this reference.
   */
  @NonNull
  public final LineChart chartTendency;

  /**
   * llTrackRootView is found by id under the root and differs from the private rootView unless the
   * layout's root element itself has the id ll_track_root_view.
   */
  @NonNull
  public final LinearLayout llTrackRootView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotPercent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectNum;

  private ItemBaseTrackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartTendency, @NonNull LinearLayout llTrackRootView,
      @NonNull TextView tvHot, @NonNull TextView tvHotPercent, @NonNull TextView tvIndex,
      @NonNull TextView tvName, @NonNull TextView tvProjectNum) {
    this.rootView = rootView;
    this.chartTendency = chartTendency;
    this.llTrackRootView = llTrackRootView;
    this.tvHot = tvHot;
    this.tvHotPercent = tvHotPercent;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvProjectNum = tvProjectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseTrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the method returns the inflated root; when attachToParent
    // is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_base_track_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseTrackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      // The chart is looked up first, so a layout without chart_tendency fails at once with
      // "chartTendency" before any text view is checked.
      id = R.id.chart_tendency;
      missingId = "chartTendency";
      LineChart chartTendency = rootView.findViewById(id);
      if (chartTendency == null) {
        break missingId;
      }

      id = R.id.ll_track_root_view;
      missingId = "llTrackRootView";
      LinearLayout llTrackRootView = rootView.findViewById(id);
      if (llTrackRootView == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      missingId = "tvHot";
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_percent;
      missingId = "tvHotPercent";
      TextView tvHotPercent = rootView.findViewById(id);
      if (tvHotPercent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      missingId = "tvIndex";
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project_num;
      missingId = "tvProjectNum";
      TextView tvProjectNum = rootView.findViewById(id);
      if (tvProjectNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemBaseTrackLayoutBinding((LinearLayout) rootView, chartTendency, llTrackRootView,
          tvHot, tvHotPercent, tvIndex, tvName, tvProjectNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
