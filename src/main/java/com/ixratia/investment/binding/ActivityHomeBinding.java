/*
 * Wraps the home-screen layout so callers get typed references to its thirteen named child views
 * and its RelativeLayout root without searching for them again. Both inflate overloads create the
 * view tree, attach it to the parent only if asked, and pass it to bind. bind looks up each child
 * by resource id in a fixed order and builds the binding only when all of them are found. If any
 * lookup fails, no binding is created and a NullPointerException names the missing view, so a
 * holder of an instance can use every public field without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout myActivityLayout;

  @NonNull
  public final LinearLayout releaseActivityLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VPFrameLayout bannerLayout;

  @NonNull
  public final ViewPager pager;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIcon,
      @NonNull LinearLayout myActivityLayout, @NonNull LinearLayout releaseActivityLayout,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView recommendList, @NonNull CustomSwipeRefreshLayout swipeRefresh,
      @NonNull PagerSlidingTabStrip tabStrip, @NonNull TextView recommendText,
      @NonNull TextView titleText, @NonNull VPFrameLayout bannerLayout,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.myActivityLayout = myActivityLayout;
    this.releaseActivityLayout = releaseActivityLayout;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.recommendList = recommendList;
    this.swipeRefresh = swipeRefresh;
    this.tabStrip = tabStrip;
    this.recommendText = recommendText;
    this.titleText = titleText;
    this.bannerLayout = bannerLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // left to the next step and happens before bind runs.
    View root = inflater.inflate(R.layout.activity_activity_home, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its binding name.
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks out to the throw below; the block only
    // completes by returning, so the throw is reached on a miss only, and missingId is always
    // assigned there.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        missingId = "appbarLayout";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.ll_my_activity;
      LinearLayout myActivityLayout = rootView.findViewById(id);
      if (myActivityLayout == null) {
        missingId = "llMyActivity";
        break missingId;
      }

      id = R.id.ll_release_activity;
      LinearLayout releaseActivityLayout = rootView.findViewById(id);
      if (releaseActivityLayout == null) {
        missingId = "llReleaseActivity";
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        missingId = "rlHeader";
        break missingId;
      }

      // findViewById also tests the view it is called on, so if the root itself carries this id,
      // rootLayout is the same object as rootView.
      id = R.id.root_view;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        missingId = "rootView";
        break missingId;
      }

      id = R.id.rv_recommend_activity;
      RecyclerView recommendList = rootView.findViewById(id);
      if (recommendList == null) {
        missingId = "rvRecommendActivity";
        break missingId;
      }

      id = R.id.swipe_refresh;
      CustomSwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        missingId = "swipeRefresh";
        break missingId;
      }

      id = R.id.tab_pager_slide;
      PagerSlidingTabStrip tabStrip = rootView.findViewById(id);
      if (tabStrip == null) {
        missingId = "tabPagerSlide";
        break missingId;
      }

      id = R.id.tv_recommend_activity;
      TextView recommendText = rootView.findViewById(id);
      if (recommendText == null) {
        missingId = "tvRecommendActivity";
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.vp_banner;
      VPFrameLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        missingId = "vpBanner";
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        missingId = "vpContainer";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. Because the
      // cast runs after every lookup, a missing child is reported before a wrong root type.
      return new ActivityHomeBinding((RelativeLayout) rootView, appBarLayout, backIcon,
          myActivityLayout, releaseActivityLayout, headerLayout, rootLayout, recommendList,
          swipeRefresh, tabStrip, recommendText, titleText, bannerLayout, pager);
    }
    // For example, if iv_back is absent but appbar_layout is present, the message ends with
    // "ivBack", and no later lookups are attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
