/*
 * Gives the ranking-list screen typed access to its collapsing app bar, toolbar, tab strip, view
 * pager and the text and image views around them. Either inflate overload produces the layout's
 * root and passes it to bind. bind resolves eighteen required ids under that root in declaration
 * order. Only when every lookup is non-null does the private constructor store them, alongside the
 * root, in public final fields. A missing id stops resolution at that point and throws a
 * NullPointerException naming the view, so callers never see a binding with null fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class RankingListBinding implements ViewBinding {
  /**
   * The view bind received, kept private and exposed through getRoot. clContent, by contrast, is
   * found by id beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Typed as a plain View, so any view class carrying the status-bar id satisfies bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView rankingTypeArrow;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout changeType;

  @NonNull
  public final RelativeLayout tabContainer;

  /**
   * bind checks only that this strip is present and of this type. Nothing here connects it to
   * viewPager.
   */
  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView rankingDate;

  @NonNull
  public final TextView rankingRole;

  @NonNull
  public final TextView rankingType;

  @NonNull
  public final ViewPager viewPager;

  private RankingListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull View statusBar,
      @NonNull ImageView background, @NonNull ImageView rankingTypeArrow,
      @NonNull ImageView share, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout changeType, @NonNull RelativeLayout tabContainer,
      @NonNull PagerSlidingTabStrip tabLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle,
      @NonNull TextView rankingDate, @NonNull TextView rankingRole, @NonNull TextView rankingType,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clContent = clContent;
    this.collapseToolbar = collapseToolbar;
    this.statusBar = statusBar;
    this.background = background;
    this.rankingTypeArrow = rankingTypeArrow;
    this.share = share;
    this.titleLayout = titleLayout;
    this.changeType = changeType;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.rankingDate = rankingDate;
    this.rankingRole = rankingRole;
    this.rankingType = rankingType;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against one, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root instead of parent. Attaching
    // is done below by addView when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    int id;
    String missingView;
    // A labeled block used as an early exit: each failed lookup breaks to the throw, and the
    // return at its end runs only if all eighteen views were found. Because checks run top to
    // bottom, a layout missing both tab_layout and view_pager reports only tabLayout.
    missingId: {
      id = R.id.appbar_layout;
      missingView = "appbarLayout";
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_content;
      missingView = "clContent";
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      missingView = "collapseToolbar";
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      // The error name comes from the id, so a missing status bar reports
      // commonIndexActivityViewStatusBar even though the field is called statusBar.
      id = R.id.common_index_activity_view_status_bar;
      missingView = "commonIndexActivityViewStatusBar";
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.iv_background;
      missingView = "ivBackground";
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_ranking_type_arrow;
      missingView = "ivRankingTypeArrow";
      ImageView rankingTypeArrow = rootView.findViewById(id);
      if (rankingTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      missingView = "ivShare";
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.ll_title;
      missingView = "llTitle";
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rl_change_type;
      missingView = "rlChangeType";
      RelativeLayout changeType = rootView.findViewById(id);
      if (changeType == null) {
        break missingId;
      }

      id = R.id.rl_tab_container;
      missingView = "rlTabContainer";
      RelativeLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      missingView = "tabLayout";
      // Assigning to the widget type checks the found view's class. A different view under
      // tab_layout throws ClassCastException rather than the missing-view error.
      PagerSlidingTabStrip tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingView = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingView = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingView = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_ranking_date;
      missingView = "tvRankingDate";
      TextView rankingDate = rootView.findViewById(id);
      if (rankingDate == null) {
        break missingId;
      }

      id = R.id.tv_ranking_role;
      missingView = "tvRankingRole";
      TextView rankingRole = rootView.findViewById(id);
      if (rankingRole == null) {
        break missingId;
      }

      id = R.id.tv_ranking_type;
      missingView = "tvRankingType";
      TextView rankingType = rootView.findViewById(id);
      if (rankingType == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingView = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new RankingListBinding((CoordinatorLayout) rootView, appbarLayout, clContent,
          collapseToolbar, statusBar, background, rankingTypeArrow, share, titleLayout, changeType,
          tabContainer, tabLayout, toolbar, toolbarBack, toolbarTitle, rankingDate, rankingRole,
          rankingType, viewPager);
    }
    // missingView holds the name assigned just before the failed lookup. The numeric id is not
    // included in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
