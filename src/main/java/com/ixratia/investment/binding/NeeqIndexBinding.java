/*
 * Wraps a view inflated from item_neeq_index, a LinearLayout root split into left and right
 * halves. Each half is a RelativeLayout container with four TextViews: top text, center number,
 * bottom number and bottom percentage. The inflate overloads inflate the resource and pass its
 * root to bind. bind resolves all ten children once and either returns a fully populated binding
 * or throws naming the first view it could not find. Callers then write to the twenty-odd text
 * slots through the public final fields without further lookups.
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

public final class NeeqIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout leftContent;

  @NonNull
  public final TextView leftBottomNum;

  @NonNull
  public final TextView leftBottomPercentage;

  @NonNull
  public final TextView leftCenterNum;

  @NonNull
  public final TextView leftTopText;

  @NonNull
  public final RelativeLayout rightContent;

  @NonNull
  public final TextView rightBottomNum;

  @NonNull
  public final TextView rightBottomPercentage;

  @NonNull
  public final TextView rightCenterNum;

  @NonNull
  public final TextView rightTopText;

  /**
   * Private, so instances come only from bind, which has already checked all ten views are
   * non-null before calling here.
   */
  private NeeqIndexBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout leftContent,
      @NonNull TextView leftBottomNum, @NonNull TextView leftBottomPercentage,
      @NonNull TextView leftCenterNum, @NonNull TextView leftTopText,
      @NonNull RelativeLayout rightContent, @NonNull TextView rightBottomNum,
      @NonNull TextView rightBottomPercentage, @NonNull TextView rightCenterNum,
      @NonNull TextView rightTopText) {
    this.rootView = rootView;
    this.leftContent = leftContent;
    this.leftBottomNum = leftBottomNum;
    this.leftBottomPercentage = leftBottomPercentage;
    this.leftCenterNum = leftCenterNum;
    this.leftTopText = leftTopText;
    this.rightContent = rightContent;
    this.rightBottomNum = rightBottomNum;
    this.rightBottomPercentage = rightBottomPercentage;
    this.rightCenterNum = rightCenterNum;
    this.rightTopText = rightTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeeqIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeeqIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is always done by the
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_neeq_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeeqIndexBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      // Both containers are checked before any TextView. A root missing both rl_right_content and
      // tv_left_top_text therefore reports only "rlRightContent".
      missingId = "rlLeftContent";
      RelativeLayout leftContent = rootView.findViewById(R.id.rl_left_content);
      if (leftContent == null) {
        break missingId;
      }

      missingId = "rlRightContent";
      RelativeLayout rightContent = rootView.findViewById(R.id.rl_right_content);
      if (rightContent == null) {
        break missingId;
      }

      missingId = "tvLeftBottomNum";
      TextView leftBottomNum = rootView.findViewById(R.id.tv_left_bottom_num);
      if (leftBottomNum == null) {
        break missingId;
      }

      missingId = "tvLeftBottomPercentage";
      TextView leftBottomPercentage = rootView.findViewById(R.id.tv_left_bottom_percentage);
      if (leftBottomPercentage == null) {
        break missingId;
      }

      missingId = "tvLeftCenterNum";
      TextView leftCenterNum = rootView.findViewById(R.id.tv_left_center_num);
      if (leftCenterNum == null) {
        break missingId;
      }

      missingId = "tvLeftTopText";
      TextView leftTopText = rootView.findViewById(R.id.tv_left_top_text);
      if (leftTopText == null) {
        break missingId;
      }

      missingId = "tvRightBottomNum";
      TextView rightBottomNum = rootView.findViewById(R.id.tv_right_bottom_num);
      if (rightBottomNum == null) {
        break missingId;
      }

      missingId = "tvRightBottomPercentage";
      TextView rightBottomPercentage = rootView.findViewById(R.id.tv_right_bottom_percentage);
      if (rightBottomPercentage == null) {
        break missingId;
      }

      missingId = "tvRightCenterNum";
      TextView rightCenterNum = rootView.findViewById(R.id.tv_right_center_num);
      if (rightCenterNum == null) {
        break missingId;
      }

      missingId = "tvRightTopText";
      TextView rightTopText = rootView.findViewById(R.id.tv_right_top_text);
      if (rightTopText == null) {
        break missingId;
      }

      // The constructor groups the left container with its four texts, then the right. This
      // differs from the lookup order, which finds both containers first, so each argument's
      // position must match the parameter list rather than the order above. The cast also requires
      // the root to be a LinearLayout.
      return new NeeqIndexBinding((LinearLayout) rootView, leftContent, leftBottomNum,
          leftBottomPercentage, leftCenterNum, leftTopText, rightContent, rightBottomNum,
          rightBottomPercentage, rightCenterNum, rightTopText);
    }
    // A break from any of the ten checks lands here; with only tv_right_center_num absent the
    // message is "Missing required view with ID: tvRightCenterNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
