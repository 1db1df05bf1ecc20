/*
 * Binds the layout_tools layout, rooted at a LinearLayout, to 31 required child views: ten
 * ImageViews, three LinearLayouts, five RelativeLayouts and thirteen TextViews. Callers get a tree
 * from either inflate overload, which inflates R.layout.layout_tools and delegates to bind, or
 * they call bind directly on a view they already hold. bind looks up every child by ID in one
 * fixed sequence and succeeds only if all are present. The private constructor then stores them in
 * public final fields that stay fixed for the life of the instance.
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

/**
 * Holds no logic beyond lookup; an instance belongs to one view tree, and binding another tree
 * requires a new call to bind.
 */
public final class ToolLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to LinearLayout, so a different
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.iv_next1; each other nextIcon field maps to the iv_next ID with its own digit,
   * and a missing one is reported as ivNext plus that digit.
   */
  @NonNull
  public final ImageView nextIcon1;

  @NonNull
  public final ImageView nextIcon2;

  @NonNull
  public final ImageView nextIcon3;

  @NonNull
  public final ImageView nextIcon4;

  @NonNull
  public final ImageView nextIcon6;

  @NonNull
  public final ImageView projectBpIcon;

  @NonNull
  public final ImageView projectFinanceIcon;

  @NonNull
  public final ImageView projectMarkerIcon;

  @NonNull
  public final ImageView projectRefreshIcon;

  @NonNull
  public final ImageView projectTopIcon;

  @NonNull
  public final LinearLayout lightSurplusLayout;

  @NonNull
  public final LinearLayout refreshSurplusLayout;

  @NonNull
  public final LinearLayout topSurplusLayout;

  @NonNull
  public final RelativeLayout projectBpLayout;

  @NonNull
  public final RelativeLayout projectFinanceLayout;

  @NonNull
  public final RelativeLayout projectLightLayout;

  @NonNull
  public final RelativeLayout projectRefreshLayout;

  @NonNull
  public final RelativeLayout projectTopLayout;

  /**
   * Only located here; its text is whatever callers set on it after binding.
   */
  @NonNull
  public final TextView lightSurplusNum;

  /**
   * Unlike most TextView fields here it has no Text suffix, but its lookup still uses
   * R.id.tv_more_investor and a missing view is reported as tvMoreInvestor.
   */
  @NonNull
  public final TextView moreInvestor;

  @NonNull
  public final TextView projectBpText;

  @NonNull
  public final TextView projectFinanceText;

  @NonNull
  public final TextView projectMarkerText;

  /**
   * A separate view from projectMarkerText, with its own ID tv_project_marker_status and its own
   * null check in bind.
   */
  @NonNull
  public final TextView projectMarkerStatus;

  @NonNull
  public final TextView projectRefreshText;

  @NonNull
  public final TextView projectRefreshStatus;

  @NonNull
  public final TextView projectTopText;

  @NonNull
  public final TextView projectTopStatus;

  @NonNull
  public final TextView refreshSurplusNum;

  @NonNull
  public final TextView topSurplusNum;

  /**
   * Looked up last in bind, so it is checked only after all 30 other children have been found.
   */
  @NonNull
  public final TextView smallText;

  /**
   * Private and reached only from bind after every lookup succeeds; it takes 32 positional
   * parameters, many of the same type, so the argument order in bind must match exactly or fields
   * receive the wrong views with no compile error.
   */
  private ToolLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView nextIcon1,
      @NonNull ImageView nextIcon2, @NonNull ImageView nextIcon3, @NonNull ImageView nextIcon4,
      @NonNull ImageView nextIcon6, @NonNull ImageView projectBpIcon,
      @NonNull ImageView projectFinanceIcon, @NonNull ImageView projectMarkerIcon,
      @NonNull ImageView projectRefreshIcon, @NonNull ImageView projectTopIcon,
      @NonNull LinearLayout lightSurplusLayout, @NonNull LinearLayout refreshSurplusLayout,
      @NonNull LinearLayout topSurplusLayout, @NonNull RelativeLayout projectBpLayout,
      @NonNull RelativeLayout projectFinanceLayout, @NonNull RelativeLayout projectLightLayout,
      @NonNull RelativeLayout projectRefreshLayout, @NonNull RelativeLayout projectTopLayout,
      @NonNull TextView lightSurplusNum, @NonNull TextView moreInvestor,
      @NonNull TextView projectBpText, @NonNull TextView projectFinanceText,
      @NonNull TextView projectMarkerText, @NonNull TextView projectMarkerStatus,
      @NonNull TextView projectRefreshText, @NonNull TextView projectRefreshStatus,
      @NonNull TextView projectTopText, @NonNull TextView projectTopStatus,
      @NonNull TextView refreshSurplusNum, @NonNull TextView topSurplusNum,
      @NonNull TextView smallText) {
    this.rootView = rootView;
    this.nextIcon1 = nextIcon1;
    this.nextIcon2 = nextIcon2;
    this.nextIcon3 = nextIcon3;
    this.nextIcon4 = nextIcon4;
    this.nextIcon6 = nextIcon6;
    this.projectBpIcon = projectBpIcon;
    this.projectFinanceIcon = projectFinanceIcon;
    this.projectMarkerIcon = projectMarkerIcon;
    this.projectRefreshIcon = projectRefreshIcon;
    this.projectTopIcon = projectTopIcon;
    this.lightSurplusLayout = lightSurplusLayout;
    this.refreshSurplusLayout = refreshSurplusLayout;
    this.topSurplusLayout = topSurplusLayout;
    this.projectBpLayout = projectBpLayout;
    this.projectFinanceLayout = projectFinanceLayout;
    this.projectLightLayout = projectLightLayout;
    this.projectRefreshLayout = projectRefreshLayout;
    this.projectTopLayout = projectTopLayout;
    this.lightSurplusNum = lightSurplusNum;
    this.moreInvestor = moreInvestor;
    this.projectBpText = projectBpText;
    this.projectFinanceText = projectFinanceText;
    this.projectMarkerText = projectMarkerText;
    this.projectMarkerStatus = projectMarkerStatus;
    this.projectRefreshText = projectRefreshText;
    this.projectRefreshStatus = projectRefreshStatus;
    this.projectTopText = projectTopText;
    this.projectTopStatus = projectTopStatus;
    this.refreshSurplusNum = refreshSurplusNum;
    this.topSurplusNum = topSurplusNum;
    this.smallText = smallText;
  }

  /**
   * Returns the narrower LinearLayout type allowed by the ViewBinding contract, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent, when present, only lets the inflater turn the
    // root's layout attributes into params of the parent's type.
    View root = inflater.inflate(R.layout.layout_tools, parent, false);
    // A true flag with a null parent throws NullPointerException from addView, before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws, a root added above stays attached to parent even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * Works on any LinearLayout whose subtree holds all 31 IDs, including one inflated elsewhere;
   * findViewById also matches the root itself if it carries one of them.
   */
  @NonNull
  public static ToolLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each null result breaks out of this labeled block to the shared throw after it, so the
    // return at its end is reached only when all 31 lookups succeed.
    missingId: {
      // missingId is updated before each lookup so that a break leaves it naming the view that
      // just failed; names are camel-cased IDs, so iv_project_bp reports ivProjectBp even though
      // its field is projectBpIcon.
      missingId = "ivNext1";
      ImageView nextIcon1 = rootView.findViewById(R.id.iv_next1);
      if (nextIcon1 == null) {
        break missingId;
      }

      missingId = "ivNext2";
      ImageView nextIcon2 = rootView.findViewById(R.id.iv_next2);
      if (nextIcon2 == null) {
        break missingId;
      }

      missingId = "ivNext3";
      ImageView nextIcon3 = rootView.findViewById(R.id.iv_next3);
      if (nextIcon3 == null) {
        break missingId;
      }

      missingId = "ivNext4";
      ImageView nextIcon4 = rootView.findViewById(R.id.iv_next4);
      if (nextIcon4 == null) {
        break missingId;
      }

      missingId = "ivNext6";
      ImageView nextIcon6 = rootView.findViewById(R.id.iv_next6);
      if (nextIcon6 == null) {
        break missingId;
      }

      missingId = "ivProjectBp";
      ImageView projectBpIcon = rootView.findViewById(R.id.iv_project_bp);
      if (projectBpIcon == null) {
        break missingId;
      }

      missingId = "ivProjectFinance";
      ImageView projectFinanceIcon = rootView.findViewById(R.id.iv_project_finance);
      if (projectFinanceIcon == null) {
        break missingId;
      }

      missingId = "ivProjectMarker";
      ImageView projectMarkerIcon = rootView.findViewById(R.id.iv_project_marker);
      if (projectMarkerIcon == null) {
        break missingId;
      }

      missingId = "ivProjectRefresh";
      ImageView projectRefreshIcon = rootView.findViewById(R.id.iv_project_refresh);
      if (projectRefreshIcon == null) {
        break missingId;
      }

      missingId = "ivProjectTop";
      ImageView projectTopIcon = rootView.findViewById(R.id.iv_project_top);
      if (projectTopIcon == null) {
        break missingId;
      }

      missingId = "llLightSurplus";
      LinearLayout lightSurplusLayout = rootView.findViewById(R.id.ll_light_surplus);
      if (lightSurplusLayout == null) {
        break missingId;
      }

      missingId = "llRefreshSurplus";
      LinearLayout refreshSurplusLayout = rootView.findViewById(R.id.ll_refresh_surplus);
      if (refreshSurplusLayout == null) {
        break missingId;
      }

      missingId = "llTopSurplus";
      LinearLayout topSurplusLayout = rootView.findViewById(R.id.ll_top_surplus);
      if (topSurplusLayout == null) {
        break missingId;
      }

      missingId = "rlProjectBp";
      RelativeLayout projectBpLayout = rootView.findViewById(R.id.rl_project_bp);
      if (projectBpLayout == null) {
        break missingId;
      }

      missingId = "rlProjectFinance";
      RelativeLayout projectFinanceLayout = rootView.findViewById(R.id.rl_project_finance);
      if (projectFinanceLayout == null) {
        break missingId;
      }

      missingId = "rlProjectLight";
      RelativeLayout projectLightLayout = rootView.findViewById(R.id.rl_project_light);
      if (projectLightLayout == null) {
        break missingId;
      }

      missingId = "rlProjectRefresh";
      RelativeLayout projectRefreshLayout = rootView.findViewById(R.id.rl_project_refresh);
      if (projectRefreshLayout == null) {
        break missingId;
      }

      missingId = "rlProjectTop";
      RelativeLayout projectTopLayout = rootView.findViewById(R.id.rl_project_top);
      if (projectTopLayout == null) {
        break missingId;
      }

      missingId = "tvLightSurplusNum";
      TextView lightSurplusNum = rootView.findViewById(R.id.tv_light_surplus_num);
      if (lightSurplusNum == null) {
        break missingId;
      }

      missingId = "tvMoreInvestor";
      TextView moreInvestor = rootView.findViewById(R.id.tv_more_investor);
      if (moreInvestor == null) {
        break missingId;
      }

      missingId = "tvProjectBp";
      TextView projectBpText = rootView.findViewById(R.id.tv_project_bp);
      if (projectBpText == null) {
        break missingId;
      }

      missingId = "tvProjectFinance";
      TextView projectFinanceText = rootView.findViewById(R.id.tv_project_finance);
      if (projectFinanceText == null) {
        break missingId;
      }

      missingId = "tvProjectMarker";
      TextView projectMarkerText = rootView.findViewById(R.id.tv_project_marker);
      if (projectMarkerText == null) {
        break missingId;
      }

      // Lookups follow this fixed sequence, so if both tv_project_marker and
      // tv_project_marker_status are absent, only tvProjectMarker is reported, because it is
      // checked first.
      missingId = "tvProjectMarkerStatus";
      TextView projectMarkerStatus = rootView.findViewById(R.id.tv_project_marker_status);
      if (projectMarkerStatus == null) {
        break missingId;
      }

      missingId = "tvProjectRefresh";
      TextView projectRefreshText = rootView.findViewById(R.id.tv_project_refresh);
      if (projectRefreshText == null) {
        break missingId;
      }

      missingId = "tvProjectRefreshStatus";
      TextView projectRefreshStatus = rootView.findViewById(R.id.tv_project_refresh_status);
      if (projectRefreshStatus == null) {
        break missingId;
      }

      missingId = "tvProjectTop";
      TextView projectTopText = rootView.findViewById(R.id.tv_project_top);
      if (projectTopText == null) {
        break missingId;
      }

      missingId = "tvProjectTopStatus";
      TextView projectTopStatus = rootView.findViewById(R.id.tv_project_top_status);
      if (projectTopStatus == null) {
        break missingId;
      }

      missingId = "tvRefreshSurplusNum";
      TextView refreshSurplusNum = rootView.findViewById(R.id.tv_refresh_surplus_num);
      if (refreshSurplusNum == null) {
        break missingId;
      }

      missingId = "tvTopSurplusNum";
      TextView topSurplusNum = rootView.findViewById(R.id.tv_top_surplus_num);
      if (topSurplusNum == null) {
        break missingId;
      }

      missingId = "tvSmallText";
      TextView smallText = rootView.findViewById(R.id.tv_small_text);
      if (smallText == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes, so a tree that lacks a child and also has
      // the wrong root type reports the missing child rather than a ClassCastException.
      return new ToolLayoutBinding((LinearLayout) rootView, nextIcon1, nextIcon2, nextIcon3,
          nextIcon4, nextIcon6, projectBpIcon, projectFinanceIcon, projectMarkerIcon,
          projectRefreshIcon, projectTopIcon, lightSurplusLayout, refreshSurplusLayout, topSurplusLayout,
          projectBpLayout, projectFinanceLayout, projectLightLayout, projectRefreshLayout,
          projectTopLayout, lightSurplusNum, moreInvestor, projectBpText, projectFinanceText,
          projectMarkerText, projectMarkerStatus, projectRefreshText, projectRefreshStatus,
          projectTopText, projectTopStatus, refreshSurplusNum, topSurplusNum, smallText);
    }
    // This line is reached only through a break, so missingId is always set. For example, a layout
    // without tv_small_text yields "Missing required view with ID: tvSmallText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
