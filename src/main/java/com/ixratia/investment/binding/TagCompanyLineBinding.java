/*
 * Wraps a LinearLayout-rooted layout that holds a LineChart from the com.github.mikephil.charting
 * package and two TextViews. The code reaches bind through inflate or by a direct call, and bind
 * resolves all three views by ID before building the binding. If any view is missing, bind throws
 * a NullPointerException naming it.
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

public final class TagCompanyLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference is stored here; no chart data or styling is set by this class.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvYText;

  private TagCompanyLineBinding(@NonNull LinearLayout rootView, @NonNull LineChart lineChart,
      @NonNull TextView tvContent, @NonNull TextView tvYText) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvContent = tvContent;
    this.tvYText = tvYText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCompanyLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCompanyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only, and attaching below requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tag_company_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCompanyLineBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its name.
    String id;
    missingId: {
      // The line chart is looked up first, so a tree missing both line_chart and tv_content
      // reports only lineChart.
      LineChart lineChart = rootView.findViewById(R.id.line_chart);
      if (lineChart == null) {
        id = "lineChart";
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = "tvContent";
        break missingId;
      }

      TextView tvYText = rootView.findViewById(R.id.tv_y_text);
      if (tvYText == null) {
        id = "tvYText";
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TagCompanyLineBinding((LinearLayout) rootView, lineChart, tvContent, tvYText);
    }
    // Example: a missing tv_y_text gives a message ending in tvYText after two successful lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
