/*
 * Gives typed access to sixteen views of the item_dynamic_info layout, whose root is a
 * LinearLayout. inflate creates the tree from that resource and passes the root to bind, and bind
 * can also be called on a tree made elsewhere. bind looks the views up one by one, stops at the
 * first absent ID and throws a NullPointerException naming it, and otherwise hands all sixteen to
 * the private constructor. The result only holds references, so reading or changing a field acts
 * directly on the live view in the tree.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DynamicInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout descriptionLayout;

  @NonNull
  public final FrameLayout descriptionAfterLayout;

  @NonNull
  public final ImageView descriptionAfterExpandIcon;

  @NonNull
  public final ImageView descriptionExpandIcon;

  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final RelativeLayout operationLayout;

  @NonNull
  public final TextView checkDetailText;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionAfterText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View topLineView;

  /**
   * Arguments are positional and many share a type, so swapping two TextView arguments here or at
   * the call in bind still compiles but wires a field to the wrong view.
   */
  private DynamicInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout descriptionLayout, @NonNull FrameLayout descriptionAfterLayout,
      @NonNull ImageView descriptionAfterExpandIcon, @NonNull ImageView descriptionExpandIcon,
      @NonNull RelativeLayout labelLayout, @NonNull RelativeLayout operationLayout,
      @NonNull TextView checkDetailText, @NonNull TextView circleText,
      @NonNull TextView descriptionText, @NonNull TextView descriptionAfterText,
      @NonNull TextView labelText, @NonNull TextView shareText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull View lineView, @NonNull View topLineView) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionAfterLayout = descriptionAfterLayout;
    this.descriptionAfterExpandIcon = descriptionAfterExpandIcon;
    this.descriptionExpandIcon = descriptionExpandIcon;
    this.labelLayout = labelLayout;
    this.operationLayout = operationLayout;
    this.checkDetailText = checkDetailText;
    this.circleText = circleText;
    this.descriptionText = descriptionText;
    this.descriptionAfterText = descriptionAfterText;
    this.labelText = labelText;
    this.shareText = shareText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.lineView = lineView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to generate layout params from,
    // so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can create layout params for the root; adding is left to the
    // next step, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_dynamic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the view name reported if that view is missing.
    String missingId;
    // Every lookup follows the same pattern: record the name, search, break on null. The break
    // skips the return and lands on the throw, so the exception always names the first missing
    // view in this order; with tv_share and view_line both absent, the message ends in tvShare.
    missingId: {
      missingId = "flDescription";
      FrameLayout descriptionLayout = rootView.findViewById(R.id.fl_description);
      if (descriptionLayout == null) {
        break missingId;
      }

      missingId = "flDescriptionAfter";
      FrameLayout descriptionAfterLayout = rootView.findViewById(R.id.fl_description_after);
      if (descriptionAfterLayout == null) {
        break missingId;
      }

      missingId = "orgDescriptionAfterExpend";
      ImageView descriptionAfterExpandIcon =
          rootView.findViewById(R.id.org_description_after_expend);
      if (descriptionAfterExpandIcon == null) {
        break missingId;
      }

      missingId = "orgDescriptionExpend";
      // findViewById searches the root and its descendants; the result is assigned to the declared
      // type, so a view of another class under this ID fails with ClassCastException instead of
      // reaching the null check.
      ImageView descriptionExpandIcon = rootView.findViewById(R.id.org_description_expend);
      if (descriptionExpandIcon == null) {
        break missingId;
      }

      missingId = "rlLabel";
      RelativeLayout labelLayout = rootView.findViewById(R.id.rl_label);
      if (labelLayout == null) {
        break missingId;
      }

      missingId = "rlOperation";
      RelativeLayout operationLayout = rootView.findViewById(R.id.rl_operation);
      if (operationLayout == null) {
        break missingId;
      }

      missingId = "tvCheckDetail";
      TextView checkDetailText = rootView.findViewById(R.id.tv_check_detail);
      if (checkDetailText == null) {
        break missingId;
      }

      missingId = "tvCircle";
      TextView circleText = rootView.findViewById(R.id.tv_circle);
      if (circleText == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView descriptionText = rootView.findViewById(R.id.tv_description);
      if (descriptionText == null) {
        break missingId;
      }

      missingId = "tvDescriptionAfter";
      TextView descriptionAfterText = rootView.findViewById(R.id.tv_description_after);
      if (descriptionAfterText == null) {
        break missingId;
      }

      missingId = "tvLabel";
      TextView labelText = rootView.findViewById(R.id.tv_label);
      if (labelText == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView shareText = rootView.findViewById(R.id.tv_share);
      if (shareText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // Declared as plain View, so any kind of view carrying view_line is accepted.
      missingId = "viewLine";
      View lineView = rootView.findViewById(R.id.view_line);
      if (lineView == null) {
        break missingId;
      }

      missingId = "viewLineTop";
      View topLineView = rootView.findViewById(R.id.view_line_top);
      if (topLineView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, which matches the lookup
      // order above.
      return new DynamicInfoItemBinding((LinearLayout) rootView, descriptionLayout,
          descriptionAfterLayout, descriptionAfterExpandIcon, descriptionExpandIcon, labelLayout,
          operationLayout, checkDetailText, circleText, descriptionText, descriptionAfterText,
          labelText, shareText, timeText, titleText, lineView, topLineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
