/*
 * Holds typed references to a layout with two charts, an image view, a radio group with three
 * buttons and several text views and containers, so callers configure them through fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each view by id in a
 * fixed order and constructs the object only once all are present; otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * The chart fields use CombinedChart and HorizontalBarChart from the MPAndroidChart library, so
 * the layout must declare views of exactly those classes under chart_combined and
 * chart_horizontal_bar.
 */
public final class ViewOrgInvestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final HorizontalBarChart horizontalBarChart;

  @NonNull
  public final ImageView chartEmpty;

  @NonNull
  public final LinearLayout combinedContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The three buttons are found by their own ids under the root rather than read from radioGroup,
   * so each must carry its id in the layout for bind to succeed.
   */
  @NonNull
  public final RadioButton leftButton;

  @NonNull
  public final RadioButton middleButton;

  @NonNull
  public final RadioButton rightButton;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView orgBottomText;

  @NonNull
  public final TextView rightText;

  /**
   * Private; bind is the only caller and passes it views it has already checked against null.
   */
  private ViewOrgInvestBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart combinedChart,
      @NonNull HorizontalBarChart horizontalBarChart, @NonNull ImageView chartEmpty,
      @NonNull LinearLayout combinedContainer, @NonNull LinearLayout textContainer,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton leftButton,
      @NonNull RadioButton middleButton, @NonNull RadioButton rightButton,
      @NonNull TextView leftText, @NonNull TextView orgBottomText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
    this.horizontalBarChart = horizontalBarChart;
    this.chartEmpty = chartEmpty;
    this.combinedContainer = combinedContainer;
    this.textContainer = textContainer;
    this.radioGroup = radioGroup;
    this.leftButton = leftButton;
    this.middleButton = middleButton;
    this.rightButton = rightButton;
    this.leftText = leftText;
    this.orgBottomText = orgBottomText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrgInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrgInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root instead of parent, which
    // bind requires; parent only lends layout params to the root, and addView below performs any
    // attach.
    View root = inflater.inflate(R.layout.view_org_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrgInvestBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.chart_combined;
      missingId = "chartCombined";
      // The typed assignment casts findViewById's result, so a view with this id that is not a
      // CombinedChart throws ClassCastException rather than breaking.
      CombinedChart combinedChart = rootView.findViewById(id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.chart_horizontal_bar;
      missingId = "chartHorizontalBar";
      HorizontalBarChart horizontalBarChart = rootView.findViewById(id);
      if (horizontalBarChart == null) {
        break missingId;
      }

      id = R.id.iv_chart_empty;
      missingId = "ivChartEmpty";
      ImageView chartEmpty = rootView.findViewById(id);
      if (chartEmpty == null) {
        break missingId;
      }

      id = R.id.ll_combined;
      missingId = "llCombined";
      LinearLayout combinedContainer = rootView.findViewById(id);
      if (combinedContainer == null) {
        break missingId;
      }

      id = R.id.ll_text;
      missingId = "llText";
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.radio_group;
      missingId = "radioGroup";
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_left;
      missingId = "rbLeft";
      RadioButton leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rb_middle;
      missingId = "rbMiddle";
      RadioButton middleButton = rootView.findViewById(id);
      if (middleButton == null) {
        break missingId;
      }

      id = R.id.rb_right;
      missingId = "rbRight";
      RadioButton rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tv_left;
      missingId = "tvLeft";
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_org_bottom_text;
      missingId = "tvOrgBottomText";
      TextView orgBottomText = rootView.findViewById(id);
      if (orgBottomText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; rootView itself must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewOrgInvestBinding((LinearLayout) rootView, combinedChart, horizontalBarChart,
          chartEmpty, combinedContainer, textContainer, radioGroup, leftButton, middleButton,
          rightButton, leftText, orgBottomText, rightText);
    }
    // For instance, if rb_middle is absent, chartCombined through rbLeft are found, missingId is
    // rbMiddle at the break, and the message is Missing required view with ID: rbMiddle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
