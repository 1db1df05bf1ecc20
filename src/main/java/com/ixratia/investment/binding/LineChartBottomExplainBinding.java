/*
 * Binds a RelativeLayout that pairs two colour ImageViews with two TextViews and includes a nested
 * view bound through TagDataTypeBinding. Both inflate paths end in bind. bind looks up the five
 * children in a fixed order, wraps the included one in its own binding, and constructs the
 * instance only when every lookup succeeds.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * 曲线图底部说明
 */
public final class LineChartBottomExplainBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView line1Color;

  @NonNull
  public final ImageView line2Color;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  /**
   * Stores the nested binding object produced in bind, not the raw included view.
   */
  @NonNull
  public final TagDataTypeBinding switchView;

  private LineChartBottomExplainBinding(@NonNull RelativeLayout root,
      @NonNull ImageView line1Color, @NonNull ImageView line2Color, @NonNull TextView line1Text,
      @NonNull TextView line2Text, @NonNull TagDataTypeBinding switchView) {
    this.root = root;
    this.line1Color = line1Color;
    this.line2Color = line2Color;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.switchView = switchView;
  }

  @NonNull
  public static LineChartBottomExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineChartBottomExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what bind receives. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.view_line_chart_bottom_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineChartBottomExplainBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    // Lookups run top to bottom and stop at the first miss. For example, if both colour views
    // exist but tv_line_1_text does not, the exception reads Missing required view with ID:
    // tvLine1Text.
    missingId: {
      missingId = "ivLine1Color";
      ImageView line1Color = rootView.findViewById(R.id.iv_line_1_color);
      if (line1Color == null) {
        break missingId;
      }

      missingId = "ivLine2Color";
      ImageView line2Color = rootView.findViewById(R.id.iv_line_2_color);
      if (line2Color == null) {
        break missingId;
      }

      missingId = "tvLine1Text";
      TextView line1Text = rootView.findViewById(R.id.tv_line_1_text);
      if (line1Text == null) {
        break missingId;
      }

      missingId = "tvLine2Text";
      TextView line2Text = rootView.findViewById(R.id.tv_line_2_text);
      if (line2Text == null) {
        break missingId;
      }

      missingId = "viewSwitch";
      View switchView = rootView.findViewById(R.id.view_switch);
      if (switchView == null) {
        break missingId;
      }
      // The included view reaches TagDataTypeBinding.bind only after the null check above, so that
      // call never receives null.
      TagDataTypeBinding binding_switchView = TagDataTypeBinding.bind(switchView);

      // The cast requires the layout's top view to be a RelativeLayout.
      return new LineChartBottomExplainBinding((RelativeLayout) rootView, line1Color, line2Color,
          line1Text, line2Text, binding_switchView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
