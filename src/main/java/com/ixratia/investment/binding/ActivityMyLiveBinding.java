/*
 * Binds the activity_my_live layout and exposes its six child views as final non-null fields: the
 * toolbar parts, the title, the PagerSlidingTabStrip and the ViewPager. The inflate overloads
 * inflate the layout under the optional parent without attaching, attach it afterwards when asked,
 * and pass the root to bind. bind resolves each view by resource id in a fixed order. It throws a
 * NullPointerException naming the first view that is absent, so an instance is created only when
 * all six are found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public final class ActivityMyLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBacks;

  @NonNull
  public final PagerSlidingTabStrip tabPagerSlide;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarFrameTitleBar;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ViewPager vpContainer;

  private ActivityMyLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBacks,
      @NonNull PagerSlidingTabStrip tabPagerSlide, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarFrameTitleBar, @NonNull MediumBoldTextView tvTitle,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.ivBacks = ivBacks;
    this.tabPagerSlide = tabPagerSlide;
    this.toolbar = toolbar;
    this.toolbarFrameTitleBar = toolbarFrameTitleBar;
    this.tvTitle = tvTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_my_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiveBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order. If both tab_pager_slide and vp_container are missing, the
    // exception names tabPagerSlide because its check comes first.
    missingId: {
      id = R.id.iv_backs;
      ImageView ivBacks = rootView.findViewById(id);
      if (ivBacks == null) {
        missingId = "ivBacks";
        break missingId;
      }

      id = R.id.tab_pager_slide;
      PagerSlidingTabStrip tabPagerSlide = rootView.findViewById(id);
      if (tabPagerSlide == null) {
        missingId = "tabPagerSlide";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.toolbar_frameTitleBar;
      RelativeLayout toolbarFrameTitleBar = rootView.findViewById(id);
      if (toolbarFrameTitleBar == null) {
        missingId = "toolbarFrameTitleBar";
        break missingId;
      }

      id = R.id.tv_title;
      // The declared type must match the view's class in the layout; a mismatched class fails with
      // ClassCastException, not the missing-view message.
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        missingId = "vpContainer";
        break missingId;
      }

      // Casting the root requires the layout's outer element to be a RelativeLayout; all six
      // children are known non-null here.
      return new ActivityMyLiveBinding((RelativeLayout) rootView, ivBacks, tabPagerSlide, toolbar,
          toolbarFrameTitleBar, tvTitle, vpContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
