/*
 * Holds typed references to the business chart panel: a line chart, an empty-state image, a text
 * row, a radio group of three buttons and two text views, all resolved once into final fields.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view to bind. Both paths end in bind, which looks up each child by id and stops at the first one
 * that is absent. The fields never change after construction, so the binding can be kept for as
 * long as the view lives.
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
import com.github.mikephil.charting.charts.LineChart;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the same
 * LinearLayout that was passed to bind.
 */
public final class BusinessMpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView ivChartEmpty;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private BusinessMpBinding(@NonNull LinearLayout root, @NonNull LineChart chart,
      @NonNull ImageView ivChartEmpty, @NonNull LinearLayout llText,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbLeft, @NonNull RadioButton rbMiddle,
      @NonNull RadioButton rbRight, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.root = root;
    this.chart = chart;
    this.ivChartEmpty = ivChartEmpty;
    this.llText = llText;
    this.radioGroup = radioGroup;
    this.rbLeft = rbLeft;
    this.rbMiddle = rbMiddle;
    this.rbRight = rbRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BusinessMpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the view returned is the inflated
    // root rather than the parent, while a non-null parent still supplies layout params. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_business_mp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessMpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding name set.
    String missingId;
    // Lookups run in declaration order, so when several ids are absent the exception names the
    // first one; for example, with both rb_left and tv_right gone it reports rbLeft, and the views
    // after it are never looked up.
    missingId: {
      missingId = "chart";
      LineChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        break missingId;
      }

      missingId = "ivChartEmpty";
      ImageView ivChartEmpty = rootView.findViewById(R.id.iv_chart_empty);
      if (ivChartEmpty == null) {
        break missingId;
      }

      missingId = "llText";
      LinearLayout llText = rootView.findViewById(R.id.ll_text);
      if (llText == null) {
        break missingId;
      }

      missingId = "radioGroup";
      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "rbLeft";
      RadioButton rbLeft = rootView.findViewById(R.id.rb_left);
      if (rbLeft == null) {
        break missingId;
      }

      missingId = "rbMiddle";
      RadioButton rbMiddle = rootView.findViewById(R.id.rb_middle);
      if (rbMiddle == null) {
        break missingId;
      }

      missingId = "rbRight";
      RadioButton rbRight = rootView.findViewById(R.id.rb_right);
      if (rbRight == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type raises
      // ClassCastException here instead of a missing-view error.
      return new BusinessMpBinding((LinearLayout) rootView, chart, ivChartEmpty, llText,
          radioGroup, rbLeft, rbMiddle, rbRight, tvLeft, tvRight);
    }
    // Reached only through a break, so missingId holds the name of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
