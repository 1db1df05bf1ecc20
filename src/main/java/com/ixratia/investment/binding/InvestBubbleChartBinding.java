/*
 * Binds the view_invest_bubble_chart layout: a LinearLayout root holding an UnDrawZeroBubbleChart,
 * a TextView, and an included view that is wrapped in its own TagDataTypeBinding. inflate builds
 * the view and calls bind. bind checks the three children in order and builds the binding only
 * after all are found.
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
import com.ixratia.investment.widget.UnDrawZeroBubbleChart;

public final class InvestBubbleChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnDrawZeroBubbleChart bubbleChart;

  @NonNull
  public final TextView tvYText;

  /**
   * Holds a nested binding rather than a raw View; the included view's children are reached
   * through it.
   */
  @NonNull
  public final TagDataTypeBinding viewSwitch;

  private InvestBubbleChartBinding(@NonNull LinearLayout rootView,
      @NonNull UnDrawZeroBubbleChart bubbleChart, @NonNull TextView tvYText,
      @NonNull TagDataTypeBinding viewSwitch) {
    this.rootView = rootView;
    this.bubbleChart = bubbleChart;
    this.tvYText = tvYText;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestBubbleChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestBubbleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes layout parameters only; attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.view_invest_bubble_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestBubbleChartBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "bubbleChart";
      UnDrawZeroBubbleChart bubbleChart = rootView.findViewById(R.id.bubble_chart);
      if (bubbleChart == null) {
        break missingId;
      }

      missingId = "tvYText";
      TextView tvYText = rootView.findViewById(R.id.tv_y_text);
      if (tvYText == null) {
        break missingId;
      }

      missingId = "viewSwitch";
      // Looked up as a plain View because it is passed on to TagDataTypeBinding.bind and is not
      // stored directly.
      View viewSwitch = rootView.findViewById(R.id.view_switch);
      if (viewSwitch == null) {
        break missingId;
      }
      // Only the view's presence was checked above. Any further requirement on the included view
      // is left to TagDataTypeBinding.bind, and whatever that call throws passes out of this
      // method unchanged, because nothing here catches it.
      TagDataTypeBinding binding_viewSwitch = TagDataTypeBinding.bind(viewSwitch);

      return new InvestBubbleChartBinding((LinearLayout) rootView, bubbleChart, tvYText,
          binding_viewSwitch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
