/*
 * Holds typed references to the views of the activity_overview layout: a root LinearLayout with an
 * app bar, toolbar, title bar, two images, three text views, a tab strip and a view pager. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * root to bind. Both paths end in bind, which looks up every view by id and throws before any
 * binding is built if one is absent. All fields are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityOverviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBacks;

  @NonNull
  public final PagerSlidingTabStrip tabPagerSlide;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarFrameTitleBar;

  @NonNull
  public final TextView tvAdopt;

  @NonNull
  public final TextView tvCount;

  /**
   * Despite its tv prefix, this is bound as an ImageView, so TextView setters are not available on
   * it.
   */
  @NonNull
  public final ImageView tvRenew;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final ViewPager vpContainer;

  private ActivityOverviewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView ivBacks, @NonNull PagerSlidingTabStrip tabPagerSlide,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarFrameTitleBar,
      @NonNull TextView tvAdopt, @NonNull TextView tvCount, @NonNull ImageView tvRenew,
      @NonNull TextView tvSign, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivBacks = ivBacks;
    this.tabPagerSlide = tabPagerSlide;
    this.toolbar = toolbar;
    this.toolbarFrameTitleBar = toolbarFrameTitleBar;
    this.tvAdopt = tvAdopt;
    this.tvCount = tvCount;
    this.tvRenew = tvRenew;
    this.tvSign = tvSign;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout parameters declared on the layout's root element have no
    // container to build them, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; a non-null parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_overview, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException, so true must come with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is absent the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // The name is assigned before each lookup so it is already correct when a break fires; for
    // example, if tv_count is absent but the earlier views exist, the message ends in tvCount and
    // tv_renew, tv_sign and vp_container are never looked up.
    missingId: {
      missingId = "appbarLayout";
      // findViewById searches rootView and all its descendants, so views nested inside the app bar
      // or toolbar are still found.
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      missingId = "ivBacks";
      ImageView ivBacks = rootView.findViewById(R.id.iv_backs);
      if (ivBacks == null) {
        break missingId;
      }

      missingId = "tabPagerSlide";
      PagerSlidingTabStrip tabPagerSlide = rootView.findViewById(R.id.tab_pager_slide);
      if (tabPagerSlide == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarFrameTitleBar";
      RelativeLayout toolbarFrameTitleBar = rootView.findViewById(R.id.toolbar_frameTitleBar);
      if (toolbarFrameTitleBar == null) {
        break missingId;
      }

      missingId = "tvAdopt";
      TextView tvAdopt = rootView.findViewById(R.id.tv_adopt);
      if (tvAdopt == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvRenew";
      ImageView tvRenew = rootView.findViewById(R.id.tv_renew);
      if (tvRenew == null) {
        break missingId;
      }

      missingId = "tvSign";
      TextView tvSign = rootView.findViewById(R.id.tv_sign);
      if (tvSign == null) {
        break missingId;
      }

      missingId = "vpContainer";
      ViewPager vpContainer = rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root LinearLayout; any other view type throws
      // ClassCastException here even when every id was found.
      return new ActivityOverviewBinding((LinearLayout) rootView, appbarLayout, ivBacks,
          tabPagerSlide, toolbar, toolbarFrameTitleBar, tvAdopt, tvCount, tvRenew, tvSign,
          vpContainer);
    }
    // Reached only through a break; the message joins the fixed prefix with the recorded name, for
    // example ending in vpContainer when only the pager is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
