/*
 * Wraps an inflated chart legend layout so callers reach three ImageViews, three TextViews and a
 * nested switch binding through typed fields. Either inflate overload loads the layout and hands
 * its root to bind. bind looks up each child by id in a fixed order and stops at the first one not
 * found. When every child is present, it builds the nested binding from the switch view and passes
 * all views to the private constructor.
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

public final class BarChartBottomExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLine1Color;

  @NonNull
  public final ImageView ivLine2Color;

  @NonNull
  public final ImageView ivLine3Color;

  @NonNull
  public final TextView tvLine1Text;

  @NonNull
  public final TextView tvLine2Text;

  @NonNull
  public final TextView tvLine3Text;

  @NonNull
  public final TagDataTypeBinding viewSwitch;

  private BarChartBottomExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLine1Color, @NonNull ImageView ivLine2Color,
      @NonNull ImageView ivLine3Color, @NonNull TextView tvLine1Text,
      @NonNull TextView tvLine2Text, @NonNull TextView tvLine3Text,
      @NonNull TagDataTypeBinding viewSwitch) {
    this.rootView = rootView;
    this.ivLine1Color = ivLine1Color;
    this.ivLine2Color = ivLine2Color;
    this.ivLine3Color = ivLine3Color;
    this.tvLine1Text = tvLine1Text;
    this.tvLine2Text = tvLine2Text;
    this.tvLine3Text = tvLine3Text;
    this.viewSwitch = viewSwitch;
  }

  /**
   * Returns the same root object that bind received, typed as the RelativeLayout it was cast to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarChartBottomExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarChartBottomExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to resolve the root's layout params, and attaching is always left
    // false here. The addView below does the attaching, so a true attachToParent needs a non-null
    // parent or that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_bar_chart_bottom_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarChartBottomExplainBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingName;
    // Each step sets missingName before its lookup, so breaking out of this block leaves it naming
    // the view that failed. If ivLine2Color and tvLine3Text are both absent, the message names
    // ivLine2Color because it is checked first.
    missingId: {
      id = R.id.iv_line_1_color;
      missingName = "ivLine1Color";
      ImageView ivLine1Color = rootView.findViewById(id);
      if (ivLine1Color == null) {
        break missingId;
      }

      id = R.id.iv_line_2_color;
      missingName = "ivLine2Color";
      ImageView ivLine2Color = rootView.findViewById(id);
      if (ivLine2Color == null) {
        break missingId;
      }

      id = R.id.iv_line_3_color;
      missingName = "ivLine3Color";
      ImageView ivLine3Color = rootView.findViewById(id);
      if (ivLine3Color == null) {
        break missingId;
      }

      id = R.id.tv_line_1_text;
      missingName = "tvLine1Text";
      TextView tvLine1Text = rootView.findViewById(id);
      if (tvLine1Text == null) {
        break missingId;
      }

      id = R.id.tv_line_2_text;
      missingName = "tvLine2Text";
      TextView tvLine2Text = rootView.findViewById(id);
      if (tvLine2Text == null) {
        break missingId;
      }

      id = R.id.tv_line_3_text;
      missingName = "tvLine3Text";
      TextView tvLine3Text = rootView.findViewById(id);
      if (tvLine3Text == null) {
        break missingId;
      }

      id = R.id.view_switch;
      missingName = "viewSwitch";
      View viewSwitch = rootView.findViewById(id);
      if (viewSwitch == null) {
        break missingId;
      }
      // The nested binding is built only after all seven lookups succeed, and anything it throws
      // propagates out of this method.
      TagDataTypeBinding binding_viewSwitch = TagDataTypeBinding.bind(viewSwitch);

      // The cast requires the root passed in to be a RelativeLayout. Any other view type throws
      // ClassCastException here even when every child was found.
      return new BarChartBottomExplainBinding((RelativeLayout) rootView, ivLine1Color, ivLine2Color,
          ivLine3Color, tvLine1Text, tvLine2Text, tvLine3Text, binding_viewSwitch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
