/*
 * Gives typed access to the layout_stage_filter_popup layout: a LinearLayout root holding another
 * LinearLayout, a RadioGroup and four RadioButtons. inflate builds the tree. bind looks up the six
 * children in a fixed order, the four buttons before the RadioGroup, and returns a binding only if
 * each one is found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class StageFilterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.ll_root, and kept apart from the private rootView that getRoot() returns.
   * findViewById also checks the root itself, so the two are the same object only if the root
   * carries that id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RadioButton allStage;

  @NonNull
  public final RadioButton earlyStage;

  @NonNull
  public final RadioButton growthStage;

  @NonNull
  public final RadioButton maturationStage;

  /**
   * Only the group reference is held here; this class sets no listener or default selection on it.
   */
  @NonNull
  public final RadioGroup stageGroup;

  private StageFilterPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull RadioButton allStage, @NonNull RadioButton earlyStage,
      @NonNull RadioButton growthStage, @NonNull RadioButton maturationStage,
      @NonNull RadioGroup stageGroup) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.allStage = allStage;
    this.earlyStage = earlyStage;
    this.growthStage = growthStage;
    this.maturationStage = maturationStage;
    this.stageGroup = stageGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, and attach false keeps the root
    // detached until the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stage_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageFilterPopupBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "llRoot";
      LinearLayout rootLayout = rootView.findViewById(R.id.ll_root);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "rbAllStage";
      RadioButton allStage = rootView.findViewById(R.id.rb_all_stage);
      if (allStage == null) {
        break missingId;
      }

      missingId = "rbEarlyStage";
      RadioButton earlyStage = rootView.findViewById(R.id.rb_early_stage);
      if (earlyStage == null) {
        break missingId;
      }

      missingId = "rbGrowthStage";
      RadioButton growthStage = rootView.findViewById(R.id.rb_growth_stage);
      if (growthStage == null) {
        break missingId;
      }

      missingId = "rbMaturationStage";
      RadioButton maturationStage = rootView.findViewById(R.id.rb_maturation_stage);
      if (maturationStage == null) {
        break missingId;
      }

      // Checked last, so a missing rg_container is reported only after all four buttons have been
      // found.
      missingId = "rgContainer";
      RadioGroup stageGroup = rootView.findViewById(R.id.rg_container);
      if (stageGroup == null) {
        break missingId;
      }

      // rootView and rootLayout are both LinearLayouts, and the four buttons share one type. The
      // arguments must therefore follow the constructor's parameter order, because a swap would
      // compile.
      return new StageFilterPopupBinding((LinearLayout) rootView, rootLayout, allStage, earlyStage,
          growthStage, maturationStage, stageGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
