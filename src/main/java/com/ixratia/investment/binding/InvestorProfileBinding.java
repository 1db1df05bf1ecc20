/*
 * Gives typed access to the fifteen views of activity_investor_profile under a RelativeLayout
 * root: the app bar, the toolbar and its back, close and title views, the image buttons, a loading
 * bar, a tab strip, a ViewPager and their containers. Both inflate overloads end in bind. bind
 * resolves each id in a fixed order and builds the binding only once all fifteen are found. Any
 * gap in the hierarchy ends bind with a NullPointerException naming the first absent view.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class InvestorProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backToTopButton;

  @NonNull
  public final ImageView reportButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout pagerRoot;

  @NonNull
  public final MaterialProgressBar loading;

  @NonNull
  public final RelativeLayout pagerSlide;

  @NonNull
  public final PagerSlidingTabStrip pagerTabStrip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView contact;

  @NonNull
  public final ViewPager pagerContainer;

  /**
   * Private; only bind calls it, passing the views in the same order as its lookups. Several
   * adjacent parameters share a type, so swapped arguments would still compile.
   */
  private InvestorProfileBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView backToTopButton, @NonNull ImageView reportButton,
      @NonNull ImageView shareButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout pagerRoot, @NonNull MaterialProgressBar loading,
      @NonNull RelativeLayout pagerSlide, @NonNull PagerSlidingTabStrip pagerTabStrip,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull ImageView toolbarClose,
      @NonNull TextView toolbarTitle, @NonNull TextView contact, @NonNull ViewPager pagerContainer) {
    this.root = root;
    this.appbarLayout = appbarLayout;
    this.backToTopButton = backToTopButton;
    this.reportButton = reportButton;
    this.shareButton = shareButton;
    this.coordinatorLayout = coordinatorLayout;
    this.pagerRoot = pagerRoot;
    this.loading = loading;
    this.pagerSlide = pagerSlide;
    this.pagerTabStrip = pagerTabStrip;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
    this.contact = contact;
    this.pagerContainer = pagerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvestorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the root unparented for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // and returns the root itself. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_investor_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorProfileBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Every step sets missingName before its lookup, so a break carries the current name to the
    // throw. Example: if iv_share is missing, appbar_layout, iv_back_to_top and iv_report are
    // found, missingName is ivShare, and the constructor is never reached.
    missingId: {
      // Lookups run in the order written, so when several views are missing only the first in this
      // order is reported.
      id = R.id.appbar_layout;
      missingName = "appbarLayout";
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back_to_top;
      // Failure names follow the ids, not the fields. This one reports ivBackToTop for
      // backToTopButton, and the same holds for the other renamed fields below, such as
      // llPagerRoot and tvContact.
      missingName = "ivBackToTop";
      ImageView backToTopButton = rootView.findViewById(id);
      if (backToTopButton == null) {
        break missingId;
      }

      id = R.id.iv_report;
      missingName = "ivReport";
      ImageView reportButton = rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.iv_share;
      missingName = "ivShare";
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.layout_coordinator;
      missingName = "layoutCoordinator";
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ll_pager_root;
      missingName = "llPagerRoot";
      LinearLayout pagerRoot = rootView.findViewById(id);
      if (pagerRoot == null) {
        break missingId;
      }

      id = R.id.loading;
      missingName = "loading";
      // findViewById returns its generic type unchecked. A view of another class under this id
      // therefore throws ClassCastException at this assignment instead of taking the null path.
      MaterialProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_pager_slide;
      missingName = "rlPagerSlide";
      RelativeLayout pagerSlide = rootView.findViewById(id);
      if (pagerSlide == null) {
        break missingId;
      }

      id = R.id.tab_pager_slide;
      missingName = "tabPagerSlide";
      PagerSlidingTabStrip pagerTabStrip = rootView.findViewById(id);
      if (pagerTabStrip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingName = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_close;
      missingName = "toolbarClose";
      ImageView toolbarClose = rootView.findViewById(id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingName = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      missingName = "tvContact";
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.vp_container;
      missingName = "vpContainer";
      ViewPager pagerContainer = rootView.findViewById(id);
      if (pagerContainer == null) {
        break missingId;
      }

      // The root view must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new InvestorProfileBinding((RelativeLayout) rootView, appbarLayout, backToTopButton,
          reportButton, shareButton, coordinatorLayout, pagerRoot, loading, pagerSlide,
          pagerTabStrip, toolbar, toolbarBack, toolbarClose, toolbarTitle, contact, pagerContainer);
    }
    // Only reached through a break; success always returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
