/*
 * Binds the item_separated_tags_chart layout, a LinearLayout root holding a LineChart, a
 * RadioGroup with three RadioButtons, and a top text view. Either inflate overload inflates the
 * root without attaching, adds it to the parent only when attachToParent is true, and hands it to
 * bind. bind looks up the six views in a fixed order and stops at the first missing one, throwing
 * a NullPointerException with its field name.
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
import com.github.mikephil.charting.charts.LineChart;

public final class SeparatedTagsChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  /**
   * The three RadioButtons are exposed as separate fields as well; bind finds each by its own ID
   * and does not check that they sit inside radio_group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final TextView tvTop;

  private SeparatedTagsChartBinding(@NonNull LinearLayout rootView, @NonNull LineChart lineChart,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbLeft, @NonNull RadioButton rbMiddle,
      @NonNull RadioButton rbRight, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.radioGroup = radioGroup;
    this.rbLeft = rbLeft;
    this.rbMiddle = rbMiddle;
    this.rbRight = rbRight;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatedTagsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false because there is no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatedTagsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_separated_tags_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatedTagsChartBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "lineChart";
      LineChart lineChart = rootView.findViewById(R.id.lineChart);
      if (lineChart == null) {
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

      // A layout lacking rb_middle and tv_top breaks out here, so the error reads "Missing
      // required view with ID: rbMiddle".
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

      missingId = "tvTop";
      TextView tvTop = rootView.findViewById(R.id.tv_top);
      if (tvTop == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the @NonNull fields the constructor fills.
      return new SeparatedTagsChartBinding((LinearLayout) rootView, lineChart, radioGroup, rbLeft,
          rbMiddle, rbRight, tvTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
