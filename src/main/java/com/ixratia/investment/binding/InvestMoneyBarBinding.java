/*
 * Binds the view_invest_money_bar layout, rooted at a LinearLayout, including a nested binding for
 * an included sub-layout. inflate builds the tree and calls bind. bind resolves eight views by ID,
 * then resolves the included root and hands it to TagDataTypeBinding.bind before constructing this
 * binding. Any missing ID ends the search and throws with that ID's name.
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
import com.ixratia.investment.widget.RatioBarGroupView;

public final class InvestMoneyBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RatioBarGroupView barGroup;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView num0Text;

  @NonNull
  public final TextView num1Text;

  @NonNull
  public final TextView num2Text;

  @NonNull
  public final TextView num3Text;

  @NonNull
  public final TextView num4Text;

  @NonNull
  public final TextView num5Text;

  /**
   * This field holds a nested binding rather than a view; its own fields reach the children of the
   * view found under R.id.view_switch.
   */
  @NonNull
  public final TagDataTypeBinding switchView;

  private InvestMoneyBarBinding(@NonNull LinearLayout root, @NonNull RatioBarGroupView barGroup,
      @NonNull RelativeLayout timeLayout, @NonNull TextView num0Text, @NonNull TextView num1Text,
      @NonNull TextView num2Text, @NonNull TextView num3Text, @NonNull TextView num4Text,
      @NonNull TextView num5Text, @NonNull TagDataTypeBinding switchView) {
    this.root = root;
    this.barGroup = barGroup;
    this.timeLayout = timeLayout;
    this.num0Text = num0Text;
    this.num1Text = num1Text;
    this.num2Text = num2Text;
    this.num3Text = num3Text;
    this.num4Text = num4Text;
    this.num5Text = num5Text;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvestMoneyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestMoneyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_invest_money_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestMoneyBarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID name for the error below.
    String id;
    missingId: {
      // The bar_group_text ID is bound as a RatioBarGroupView. The error text uses barGroupText,
      // not the field name barGroup.
      RatioBarGroupView barGroup = rootView.findViewById(R.id.bar_group_text);
      if (barGroup == null) {
        id = "barGroupText";
        break missingId;
      }
      RelativeLayout timeLayout = rootView.findViewById(R.id.rl_time);
      if (timeLayout == null) {
        id = "rlTime";
        break missingId;
      }
      // The six numbered text views, tv_num0_text through tv_num5_text, are checked in ascending
      // order, so the lowest missing index is the one reported.
      TextView num0Text = rootView.findViewById(R.id.tv_num0_text);
      if (num0Text == null) {
        id = "tvNum0Text";
        break missingId;
      }
      TextView num1Text = rootView.findViewById(R.id.tv_num1_text);
      if (num1Text == null) {
        id = "tvNum1Text";
        break missingId;
      }
      TextView num2Text = rootView.findViewById(R.id.tv_num2_text);
      if (num2Text == null) {
        id = "tvNum2Text";
        break missingId;
      }
      TextView num3Text = rootView.findViewById(R.id.tv_num3_text);
      if (num3Text == null) {
        id = "tvNum3Text";
        break missingId;
      }
      TextView num4Text = rootView.findViewById(R.id.tv_num4_text);
      if (num4Text == null) {
        id = "tvNum4Text";
        break missingId;
      }
      TextView num5Text = rootView.findViewById(R.id.tv_num5_text);
      if (num5Text == null) {
        id = "tvNum5Text";
        break missingId;
      }
      // Only the included root is checked here. Checks on its children happen inside
      // TagDataTypeBinding.bind, and any exception that call throws propagates out of this method,
      // since nothing catches it.
      View viewSwitch = rootView.findViewById(R.id.view_switch);
      if (viewSwitch == null) {
        id = "viewSwitch";
        break missingId;
      }
      TagDataTypeBinding switchView = TagDataTypeBinding.bind(viewSwitch);
      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new InvestMoneyBarBinding((LinearLayout) rootView, barGroup, timeLayout, num0Text,
          num1Text, num2Text, num3Text, num4Text, num5Text, switchView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
