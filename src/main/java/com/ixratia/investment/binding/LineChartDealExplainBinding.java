/*
 * Binds view_line_chart_bottom_deal_explain: a RelativeLayout root with a LinearLayout, two text
 * views and an included section wrapped in its own TagDataTypeBinding. bind resolves the direct
 * children by ID and delegates the included view to TagDataTypeBinding.bind. Whatever that call
 * throws propagates unchanged instead of this class's missing-ID message.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LineChartDealExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLine2Root;

  @NonNull
  public final TextView tvLine1Text;

  @NonNull
  public final TextView tvLine2Text;

  /**
   * Nested holder for the view_switch subtree; that subtree's children are reached through this
   * field's own members rather than through this class.
   */
  @NonNull
  public final TagDataTypeBinding viewSwitch;

  private LineChartDealExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLine2Root, @NonNull TextView tvLine1Text,
      @NonNull TextView tvLine2Text, @NonNull TagDataTypeBinding viewSwitch) {
    this.rootView = rootView;
    this.llLine2Root = llLine2Root;
    this.tvLine1Text = tvLine1Text;
    this.tvLine2Text = tvLine2Text;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineChartDealExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineChartDealExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching, if requested, is done separately below using parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.view_line_chart_bottom_deal_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineChartDealExplainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_line_2_root;
      LinearLayout llLine2Root = rootView.findViewById(id);
      if (llLine2Root == null) {
        missingId = "llLine2Root";
        break missingId;
      }

      id = R.id.tv_line_1_text;
      TextView tvLine1Text = rootView.findViewById(id);
      if (tvLine1Text == null) {
        missingId = "tvLine1Text";
        break missingId;
      }

      id = R.id.tv_line_2_text;
      TextView tvLine2Text = rootView.findViewById(id);
      if (tvLine2Text == null) {
        missingId = "tvLine2Text";
        break missingId;
      }

      id = R.id.view_switch;
      // Looked up as a plain View because only its presence is checked here; its type is left to
      // TagDataTypeBinding.bind.
      View viewSwitch = rootView.findViewById(id);
      if (viewSwitch == null) {
        missingId = "viewSwitch";
        break missingId;
      }
      // Runs only after view_switch is found and before construction, so an exception from the
      // nested bind leaves no partly built holder.
      TagDataTypeBinding viewSwitchBinding = TagDataTypeBinding.bind(viewSwitch);

      return new LineChartDealExplainBinding((RelativeLayout) rootView, llLine2Root, tvLine1Text,
          tvLine2Text, viewSwitchBinding);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
