/*
 * Wraps the activity_research_report layout, a CoordinatorLayout root holding twenty-six child
 * views, among them an AppBarLayout, a Toolbar, a ViewPager, a NestedScrollView and a RecyclerView
 * inside a SwipeRefreshLayout. Callers obtain a binding through inflate, which inflates the layout
 * detached and passes its root to bind. bind resolves each child by id and builds the binding only
 * when all twenty-six are present. A missing child raises a NullPointerException whose message
 * names that child. Fields are final and public, so a binding is read-only once built, and getRoot
 * returns the root bind was given.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityResearchReportBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablTop;

  /**
   * A second CoordinatorLayout found by id beneath the root. rootView itself is never looked up by
   * id; it is whatever view bind received.
   */
  @NonNull
  public final CoordinatorLayout clTop;

  @NonNull
  public final EditText etReportSearch;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivReportClear;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final LinearLayout llReportSearchRoot;

  @NonNull
  public final LinearLayout llSearchMask;

  @NonNull
  public final LinearLayout llTabRoot;

  @NonNull
  public final LinearLayout llTopview;

  @NonNull
  public final NestedScrollView nscrollviewHome;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitleRoot;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SwipeRefreshLayout swipeRlSearchResult;

  @NonNull
  public final PagerSlidingTabStrip tabPagerSlide;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackDark;

  @NonNull
  public final ImageView toolbarCloseDark;

  @NonNull
  public final TextView toolbarMyReport;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvReportSearchCancel;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Positions must match the argument list in bind. Six ImageView, four LinearLayout, three
   * RelativeLayout and four TextView parameters share types, so swapping two of the same type
   * compiles but binds the wrong view.
   */
  private ActivityResearchReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablTop, @NonNull CoordinatorLayout clTop,
      @NonNull EditText etReportSearch, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull ImageView ivReportClear, @NonNull ImageView ivSearchBack,
      @NonNull LinearLayout llReportSearchRoot, @NonNull LinearLayout llSearchMask,
      @NonNull LinearLayout llTabRoot, @NonNull LinearLayout llTopview,
      @NonNull NestedScrollView nscrollviewHome, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTitleRoot, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvSearchResult, @NonNull SwipeRefreshLayout swipeRlSearchResult,
      @NonNull PagerSlidingTabStrip tabPagerSlide, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackDark, @NonNull ImageView toolbarCloseDark,
      @NonNull TextView toolbarMyReport, @NonNull TextView toolbarTitle,
      @NonNull TextView tvHeight, @NonNull TextView tvReportSearchCancel,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.ablTop = ablTop;
    this.clTop = clTop;
    this.etReportSearch = etReportSearch;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivReportClear = ivReportClear;
    this.ivSearchBack = ivSearchBack;
    this.llReportSearchRoot = llReportSearchRoot;
    this.llSearchMask = llSearchMask;
    this.llTabRoot = llTabRoot;
    this.llTopview = llTopview;
    this.nscrollviewHome = nscrollviewHome;
    this.rlSearch = rlSearch;
    this.rlTitleRoot = rlTitleRoot;
    this.rlToolbar = rlToolbar;
    this.rvSearchResult = rvSearchResult;
    this.swipeRlSearchResult = swipeRlSearchResult;
    this.tabPagerSlide = tabPagerSlide;
    this.toolbar = toolbar;
    this.toolbarBackDark = toolbarBackDark;
    this.toolbarCloseDark = toolbarCloseDark;
    this.toolbarMyReport = toolbarMyReport;
    this.toolbarTitle = toolbarTitle;
    this.tvHeight = tvHeight;
    this.tvReportSearchCancel = tvReportSearchCancel;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows the View return type of ViewBinding to CoordinatorLayout, the class bind cast the
    // root to.
    return rootView;
  }

  @NonNull
  public static ActivityResearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, not parent, which the
    // CoordinatorLayout cast in bind depends on. When attachToParent is true, addView attaches it,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_research_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    String missingId;
    // Every step writes its label before searching, so a break always leaves missingId naming the
    // lookup that failed. To add a view, add a field, a constructor parameter, a lookup here and
    // an argument below, all in matching positions.
    missingId: {
      missingId = "ablTop";
      // findViewById searches the root and its descendants and returns the first match for the id,
      // so if the layout repeats an id, only one of those views is bound.
      AppBarLayout ablTop = rootView.findViewById(R.id.abl_top);
      if (ablTop == null) {
        break missingId;
      }

      missingId = "clTop";
      CoordinatorLayout clTop = rootView.findViewById(R.id.cl_top);
      if (clTop == null) {
        break missingId;
      }

      missingId = "etReportSearch";
      EditText etReportSearch = rootView.findViewById(R.id.et_report_search);
      if (etReportSearch == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivReportClear";
      ImageView ivReportClear = rootView.findViewById(R.id.iv_report_clear);
      if (ivReportClear == null) {
        break missingId;
      }

      missingId = "ivSearchBack";
      ImageView ivSearchBack = rootView.findViewById(R.id.iv_search_back);
      if (ivSearchBack == null) {
        break missingId;
      }

      missingId = "llReportSearchRoot";
      LinearLayout llReportSearchRoot = rootView.findViewById(R.id.ll_report_search_root);
      if (llReportSearchRoot == null) {
        break missingId;
      }

      missingId = "llSearchMask";
      LinearLayout llSearchMask = rootView.findViewById(R.id.ll_search_mask);
      if (llSearchMask == null) {
        break missingId;
      }

      missingId = "llTabRoot";
      LinearLayout llTabRoot = rootView.findViewById(R.id.ll_tab_root);
      if (llTabRoot == null) {
        break missingId;
      }

      missingId = "llTopview";
      LinearLayout llTopview = rootView.findViewById(R.id.ll_topview);
      if (llTopview == null) {
        break missingId;
      }

      missingId = "nscrollviewHome";
      NestedScrollView nscrollviewHome = rootView.findViewById(R.id.nscrollview_home);
      if (nscrollviewHome == null) {
        break missingId;
      }

      missingId = "rlSearch";
      RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      missingId = "rlTitleRoot";
      RelativeLayout rlTitleRoot = rootView.findViewById(R.id.rl_title_root);
      if (rlTitleRoot == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "rvSearchResult";
      RecyclerView rvSearchResult = rootView.findViewById(R.id.rv_search_result);
      if (rvSearchResult == null) {
        break missingId;
      }

      missingId = "swipeRlSearchResult";
      // The type comes from this variable: a view under this id that is not a SwipeRefreshLayout
      // throws ClassCastException here instead of reaching the null check.
      SwipeRefreshLayout swipeRlSearchResult = rootView.findViewById(R.id.swipe_rl_search_result);
      if (swipeRlSearchResult == null) {
        break missingId;
      }

      missingId = "tabPagerSlide";
      PagerSlidingTabStrip tabPagerSlide = rootView.findViewById(R.id.tab_pager_slide);
      if (tabPagerSlide == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Toolbar here is the androidx.appcompat class, so a view under this id of any other class,
      // including android.widget.Toolbar, throws ClassCastException at this assignment.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBackDark";
      ImageView toolbarBackDark = rootView.findViewById(R.id.toolbar_back_dark);
      if (toolbarBackDark == null) {
        break missingId;
      }

      missingId = "toolbarCloseDark";
      ImageView toolbarCloseDark = rootView.findViewById(R.id.toolbar_close_dark);
      if (toolbarCloseDark == null) {
        break missingId;
      }

      missingId = "toolbarMyReport";
      TextView toolbarMyReport = rootView.findViewById(R.id.toolbar_my_report);
      if (toolbarMyReport == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "tvHeight";
      TextView tvHeight = rootView.findViewById(R.id.tv_height);
      if (tvHeight == null) {
        break missingId;
      }

      missingId = "tvReportSearchCancel";
      TextView tvReportSearchCancel = rootView.findViewById(R.id.tv_report_search_cancel);
      if (tvReportSearchCancel == null) {
        break missingId;
      }

      missingId = "vpContainer";
      ViewPager vpContainer = rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null views.
      return new ActivityResearchReportBinding((CoordinatorLayout) rootView, ablTop, clTop,
          etReportSearch, ivBg, ivIcon, ivReportClear, ivSearchBack, llReportSearchRoot,
          llSearchMask, llTabRoot, llTopview, nscrollviewHome, rlSearch, rlTitleRoot, rlToolbar,
          rvSearchResult, swipeRlSearchResult, tabPagerSlide, toolbar, toolbarBackDark,
          toolbarCloseDark, toolbarMyReport, toolbarTitle, tvHeight, tvReportSearchCancel,
          vpContainer);
    }
    // For example, with every view present but vp_container, all earlier lookups pass and the
    // message is "Missing required view with ID: vpContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
