/*
 * Wraps the layout_find_investment_no_project layout in final typed fields: a RelativeLayout root
 * with an ImageView, two LinearLayouts, a RelativeLayout and five TextViews. inflate builds the
 * layout and forwards its root to bind. bind finds the nine children by id one after another and
 * only then calls the private constructor, so a binding never holds a null field. Callers read the
 * fields directly and reach the root through getRoot.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FindInvestmentNoProjectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoProjectExposureIntro;

  @NonNull
  public final LinearLayout llNoProjectContent;

  @NonNull
  public final LinearLayout llNoProjectFindInvestor;

  @NonNull
  public final RelativeLayout rlFindInvestmentNoProject;

  @NonNull
  public final TextView tvExtremeNoProjectExposureNum;

  @NonNull
  public final TextView tvFindNoProjectNewAdd;

  @NonNull
  public final TextView tvIntelligentMatchTip;

  @NonNull
  public final TextView tvNoProjectIncreaseExposure;

  @NonNull
  public final TextView tvTodayExposure;

  /**
   * Takes every view already found; bind is the only caller, which keeps the non-null annotations
   * on the fields true.
   */
  private FindInvestmentNoProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoProjectExposureIntro, @NonNull LinearLayout llNoProjectContent,
      @NonNull LinearLayout llNoProjectFindInvestor,
      @NonNull RelativeLayout rlFindInvestmentNoProject,
      @NonNull TextView tvExtremeNoProjectExposureNum, @NonNull TextView tvFindNoProjectNewAdd,
      @NonNull TextView tvIntelligentMatchTip, @NonNull TextView tvNoProjectIncreaseExposure,
      @NonNull TextView tvTodayExposure) {
    this.rootView = rootView;
    this.ivNoProjectExposureIntro = ivNoProjectExposureIntro;
    this.llNoProjectContent = llNoProjectContent;
    this.llNoProjectFindInvestor = llNoProjectFindInvestor;
    this.rlFindInvestmentNoProject = rlFindInvestmentNoProject;
    this.tvExtremeNoProjectExposureNum = tvExtremeNoProjectExposureNum;
    this.tvFindNoProjectNewAdd = tvFindNoProjectNewAdd;
    this.tvIntelligentMatchTip = tvIntelligentMatchTip;
    this.tvNoProjectIncreaseExposure = tvNoProjectIncreaseExposure;
    this.tvTodayExposure = tvTodayExposure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindInvestmentNoProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: with no parent, no layout params are
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindInvestmentNoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given,
    // and that root is the view bind expects. The parent here only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_find_investment_no_project, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindInvestmentNoProjectBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view that is looked up next; reported if it is missing.
    String missingId;
    // The lookups run in the same order as the constructor parameters, and the first null one ends
    // the block, so when several views are missing only the earliest is named. If both
    // tv_intelligent_match_tip and tv_today_exposure are absent, the message names
    // tvIntelligentMatchTip.
    missingId: {
      missingId = "ivNoProjectExposureIntro";
      ImageView ivNoProjectExposureIntro =
          rootView.findViewById(R.id.iv_no_project_exposure_intro);
      if (ivNoProjectExposureIntro == null) {
        break missingId;
      }

      missingId = "llNoProjectContent";
      LinearLayout llNoProjectContent =
          rootView.findViewById(R.id.ll_no_project_content);
      if (llNoProjectContent == null) {
        break missingId;
      }

      missingId = "llNoProjectFindInvestor";
      LinearLayout llNoProjectFindInvestor =
          rootView.findViewById(R.id.ll_no_project_find_investor);
      if (llNoProjectFindInvestor == null) {
        break missingId;
      }

      missingId = "rlFindInvestmentNoProject";
      RelativeLayout rlFindInvestmentNoProject =
          rootView.findViewById(R.id.rl_find_investment_no_project);
      if (rlFindInvestmentNoProject == null) {
        break missingId;
      }

      missingId = "tvExtremeNoProjectExposureNum";
      TextView tvExtremeNoProjectExposureNum =
          rootView.findViewById(R.id.tv_extreme_no_project_exposure_num);
      if (tvExtremeNoProjectExposureNum == null) {
        break missingId;
      }

      missingId = "tvFindNoProjectNewAdd";
      TextView tvFindNoProjectNewAdd =
          rootView.findViewById(R.id.tv_find_no_project_new_add);
      if (tvFindNoProjectNewAdd == null) {
        break missingId;
      }

      missingId = "tvIntelligentMatchTip";
      TextView tvIntelligentMatchTip =
          rootView.findViewById(R.id.tv_intelligent_match_tip);
      if (tvIntelligentMatchTip == null) {
        break missingId;
      }

      missingId = "tvNoProjectIncreaseExposure";
      TextView tvNoProjectIncreaseExposure =
          rootView.findViewById(R.id.tv_no_project_increase_exposure);
      if (tvNoProjectIncreaseExposure == null) {
        break missingId;
      }

      missingId = "tvTodayExposure";
      TextView tvTodayExposure = rootView.findViewById(R.id.tv_today_exposure);
      if (tvTodayExposure == null) {
        break missingId;
      }

      // All nine views were found; casting the root throws ClassCastException if bind was given a
      // view that is not a RelativeLayout.
      return new FindInvestmentNoProjectBinding((RelativeLayout) rootView, ivNoProjectExposureIntro,
          llNoProjectContent, llNoProjectFindInvestor, rlFindInvestmentNoProject,
          tvExtremeNoProjectExposureNum, tvFindNoProjectNewAdd, tvIntelligentMatchTip,
          tvNoProjectIncreaseExposure, tvTodayExposure);
    }
    // Reached only through a break, so missingId always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
