/*
 * Maps a stock chart panel to typed fields: a bar chart from the MPAndroidChart library, a radio
 * group with three buttons, and two text views for detail and unit. Both inflate variants load
 * view_company_stock and pass its root to bind. bind checks the seven children in a fixed order
 * and builds the binding only when every one is found. The fields are final, so a binding refers
 * to the views of a single inflated tree.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.github.mikephil.charting.charts.BarChart;

public final class ViewCompanyStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final TextView detailedDataText;

  @NonNull
  public final TextView unitText;

  private ViewCompanyStockBinding(@NonNull LinearLayout root, @NonNull BarChart chart,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton firstRadio,
      @NonNull RadioButton secondRadio, @NonNull RadioButton thirdRadio,
      @NonNull TextView detailedDataText, @NonNull TextView unitText) {
    this.root = root;
    this.chart = chart;
    this.radioGroup = radioGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.detailedDataText = detailedDataText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCompanyStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes produce no layout params, so the caller
    // must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds params for the parent's type and still returns the inflated
    // root for bind; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.view_company_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanyStockBinding bind(@NonNull View rootView) {
    String missingId;
    // The block is left by break at the first missing child, and missingId names it; e.g. if both
    // rb_sec and tv_unit are absent, the message names only rbSec.
    missingId: {
      missingId = "barChart";
      // BarChart is assigned without a check, so a differently typed view with this id throws
      // ClassCastException here.
      BarChart chart = rootView.findViewById(R.id.bar_chart);
      if (chart == null) {
        break missingId;
      }

      missingId = "radioGroup";
      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "rbFirst";
      RadioButton firstRadio = rootView.findViewById(R.id.rb_first);
      if (firstRadio == null) {
        break missingId;
      }

      missingId = "rbSec";
      RadioButton secondRadio = rootView.findViewById(R.id.rb_sec);
      if (secondRadio == null) {
        break missingId;
      }

      missingId = "rbThr";
      RadioButton thirdRadio = rootView.findViewById(R.id.rb_thr);
      if (thirdRadio == null) {
        break missingId;
      }

      missingId = "tvDetailedData";
      TextView detailedDataText = rootView.findViewById(R.id.tv_detailed_data);
      if (detailedDataText == null) {
        break missingId;
      }

      missingId = "tvUnit";
      TextView unitText = rootView.findViewById(R.id.tv_unit);
      if (unitText == null) {
        break missingId;
      }

      return new ViewCompanyStockBinding((LinearLayout) rootView, chart, radioGroup, firstRadio,
          secondRadio, thirdRadio, detailedDataText, unitText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
