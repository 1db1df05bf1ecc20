/*
 * Binds a LinearLayout-rooted view tree from holder_track_layout to an MPAndroidChart LineChart, a
 * nested LinearLayout and six TextViews. The inflate overloads build the tree, optionally add it
 * to a parent, and pass it to bind. bind performs eight ordered lookups and creates the binding
 * only when each returns a view, so every public field is non-null afterwards.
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

/**
 * View binding for the holder_track_layout layout.
 */
public final class TrackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart hotVariationChart;

  @NonNull
  public final LinearLayout trackRoot;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView projectHot;

  @NonNull
  public final TextView projectNum;

  @NonNull
  public final TextView ratio;

  @NonNull
  public final TextView variation;

  private TrackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart hotVariationChart, @NonNull LinearLayout trackRoot,
      @NonNull TextView fieldName, @NonNull TextView position, @NonNull TextView projectHot,
      @NonNull TextView projectNum, @NonNull TextView ratio, @NonNull TextView variation) {
    this.rootView = rootView;
    this.hotVariationChart = hotVariationChart;
    this.trackRoot = trackRoot;
    this.fieldName = fieldName;
    this.position = position;
    this.projectHot = projectHot;
    this.projectNum = projectNum;
    this.ratio = ratio;
    this.variation = variation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens on the next
    // lines, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.holder_track_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the label of the lookup just attempted, so breaking out reports the
    // first missing child. Example: a layout with the chart and track_root_view but no
    // tv_field_name throws "Missing required view with ID: tvFieldName" and skips the remaining
    // five lookups.
    missing: {
      missingId = "chartHotVariation";
      LineChart hotVariationChart = rootView.findViewById(R.id.chart_hot_variation);
      if (hotVariationChart == null) {
        break missing;
      }

      missingId = "trackRootView";
      // Because findViewById also tests the view it is called on, a root carrying id
      // track_root_view makes trackRoot the same object as rootView.
      LinearLayout trackRoot = rootView.findViewById(R.id.track_root_view);
      if (trackRoot == null) {
        break missing;
      }

      missingId = "tvFieldName";
      TextView fieldName = rootView.findViewById(R.id.tv_field_name);
      if (fieldName == null) {
        break missing;
      }

      missingId = "tvPosition";
      TextView position = rootView.findViewById(R.id.tv_position);
      if (position == null) {
        break missing;
      }

      missingId = "tvProjectHot";
      TextView projectHot = rootView.findViewById(R.id.tv_project_hot);
      if (projectHot == null) {
        break missing;
      }

      missingId = "tvProjectNum";
      TextView projectNum = rootView.findViewById(R.id.tv_project_num);
      if (projectNum == null) {
        break missing;
      }

      missingId = "tvRatio";
      TextView ratio = rootView.findViewById(R.id.tv_ratio);
      if (ratio == null) {
        break missing;
      }

      missingId = "tvVariation";
      TextView variation = rootView.findViewById(R.id.tv_variation);
      if (variation == null) {
        break missing;
      }

      // This cast runs only after all eight children were found, and it throws ClassCastException
      // for any root that is not a LinearLayout.
      return new TrackLayoutBinding((LinearLayout) rootView, hotVariationChart, trackRoot,
          fieldName, position, projectHot, projectNum, ratio, variation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
