/*
 * Binds the layout_find_investment screen, whose root is a CustomSwipeRefreshLayout holding an app
 * bar, a tab strip, a ViewPager and several image and text views. The two inflate overloads
 * inflate the layout and then hand it to bind. bind can also take a root inflated elsewhere. bind
 * finds all sixteen children by ID in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws with the field name of the first view not found.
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
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;

public final class FindInvestmentLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts its argument to CustomSwipeRefreshLayout, so a
   * root of another class throws ClassCastException.
   */
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CustomSwipeRefreshLayout exposureSwipeRefresh;

  @NonNull
  public final ImageView ivExposureIntro;

  @NonNull
  public final ImageView ivMoreExposureProject;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExposureTimes;

  @NonNull
  public final RelativeLayout rlMoreInvestorLookingMe;

  /**
   * The tab strip and the pager are looked up separately, and nothing in this class links them, so
   * any pairing between them is up to the caller.
   */
  @NonNull
  public final PagerSlidingTabStrip tabPagerSlide;

  @NonNull
  public final TextView tvExposureInProgress;

  @NonNull
  public final TextView tvExposureProjectName;

  @NonNull
  public final TextView tvExtremeExposureNum;

  @NonNull
  public final TextView tvIncreaseExposure;

  @NonNull
  public final TextView tvMoreExposureInvestor;

  @NonNull
  public final TextView tvTodayExposure;

  @NonNull
  public final TextView tvTodayExposureNum;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Private, so only bind creates instances, and only after every reference has been checked for
   * null.
   */
  private FindInvestmentLayoutBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CustomSwipeRefreshLayout exposureSwipeRefresh, @NonNull ImageView ivExposureIntro,
      @NonNull ImageView ivMoreExposureProject, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llExposureTimes, @NonNull RelativeLayout rlMoreInvestorLookingMe,
      @NonNull PagerSlidingTabStrip tabPagerSlide, @NonNull TextView tvExposureInProgress,
      @NonNull TextView tvExposureProjectName, @NonNull TextView tvExtremeExposureNum,
      @NonNull TextView tvIncreaseExposure, @NonNull TextView tvMoreExposureInvestor,
      @NonNull TextView tvTodayExposure, @NonNull TextView tvTodayExposureNum,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.exposureSwipeRefresh = exposureSwipeRefresh;
    this.ivExposureIntro = ivExposureIntro;
    this.ivMoreExposureProject = ivMoreExposureProject;
    this.llContent = llContent;
    this.llExposureTimes = llExposureTimes;
    this.rlMoreInvestorLookingMe = rlMoreInvestorLookingMe;
    this.tabPagerSlide = tabPagerSlide;
    this.tvExposureInProgress = tvExposureInProgress;
    this.tvExposureProjectName = tvExposureProjectName;
    this.tvExtremeExposureNum = tvExtremeExposureNum;
    this.tvIncreaseExposure = tvIncreaseExposure;
    this.tvMoreExposureInvestor = tvMoreExposureInvestor;
    this.tvTodayExposure = tvTodayExposure;
    this.tvTodayExposureNum = tvTodayExposureNum;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindInvestmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching, so the root
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindInvestmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never adds the view. Attaching is done by hand below, and
    // both paths end in the same bind call.
    View root = inflater.inflate(R.layout.layout_find_investment, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindInvestmentLayoutBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // Lookups run in the order the fields are declared. If several views are missing, the message
    // names the earliest one: with both ll_content and vp_container absent, missingId is
    // "llContent".
    missingId: {
      missingId = "appbarLayout";
      // Each result is cast to the declared type on assignment. An ID that names a view of another
      // class fails with ClassCastException, not with the missing-view exception below.
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      missingId = "exposureSwipeRefresh";
      // findViewById also checks the view it is called on. If the layout root itself carries
      // R.id.exposure_swipe_refresh, this field and rootView refer to the same object.
      CustomSwipeRefreshLayout exposureSwipeRefresh = rootView.findViewById(R.id.exposure_swipe_refresh);
      if (exposureSwipeRefresh == null) {
        break missingId;
      }

      missingId = "ivExposureIntro";
      ImageView ivExposureIntro = rootView.findViewById(R.id.iv_exposure_intro);
      if (ivExposureIntro == null) {
        break missingId;
      }

      missingId = "ivMoreExposureProject";
      ImageView ivMoreExposureProject = rootView.findViewById(R.id.iv_more_exposure_project);
      if (ivMoreExposureProject == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llExposureTimes";
      LinearLayout llExposureTimes = rootView.findViewById(R.id.ll_exposure_times);
      if (llExposureTimes == null) {
        break missingId;
      }

      missingId = "rlMoreInvestorLookingMe";
      RelativeLayout rlMoreInvestorLookingMe = rootView.findViewById(R.id.rl_more_investor_looking_me);
      if (rlMoreInvestorLookingMe == null) {
        break missingId;
      }

      missingId = "tabPagerSlide";
      PagerSlidingTabStrip tabPagerSlide = rootView.findViewById(R.id.tab_pager_slide);
      if (tabPagerSlide == null) {
        break missingId;
      }

      missingId = "tvExposureInProgress";
      TextView tvExposureInProgress = rootView.findViewById(R.id.tv_exposure_in_progress);
      if (tvExposureInProgress == null) {
        break missingId;
      }

      missingId = "tvExposureProjectName";
      TextView tvExposureProjectName = rootView.findViewById(R.id.tv_exposure_project_name);
      if (tvExposureProjectName == null) {
        break missingId;
      }

      missingId = "tvExtremeExposureNum";
      TextView tvExtremeExposureNum = rootView.findViewById(R.id.tv_extreme_exposure_num);
      if (tvExtremeExposureNum == null) {
        break missingId;
      }

      missingId = "tvIncreaseExposure";
      TextView tvIncreaseExposure = rootView.findViewById(R.id.tv_increase_exposure);
      if (tvIncreaseExposure == null) {
        break missingId;
      }

      missingId = "tvMoreExposureInvestor";
      TextView tvMoreExposureInvestor = rootView.findViewById(R.id.tv_more_exposure_investor);
      if (tvMoreExposureInvestor == null) {
        break missingId;
      }

      missingId = "tvTodayExposure";
      TextView tvTodayExposure = rootView.findViewById(R.id.tv_today_exposure);
      if (tvTodayExposure == null) {
        break missingId;
      }

      missingId = "tvTodayExposureNum";
      TextView tvTodayExposureNum = rootView.findViewById(R.id.tv_today_exposure_num);
      if (tvTodayExposureNum == null) {
        break missingId;
      }

      missingId = "vpContainer";
      // Last of sixteen lookups. Getting past it means every field below is non-null.
      ViewPager vpContainer = rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        break missingId;
      }

      return new FindInvestmentLayoutBinding((CustomSwipeRefreshLayout) rootView, appbarLayout,
          exposureSwipeRefresh, ivExposureIntro, ivMoreExposureProject, llContent, llExposureTimes,
          rlMoreInvestorLookingMe, tabPagerSlide, tvExposureInProgress, tvExposureProjectName,
          tvExtremeExposureNum, tvIncreaseExposure, tvMoreExposureInvestor, tvTodayExposure,
          tvTodayExposureNum, vpContainer);
    }
    // Reachable only by a break from one of the lookups above, so missingId is always set to a
    // real field name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
