/*
 * Holds typed references to the views of the activity_financing layout: a LinearLayout root with
 * two image views, a PagerSlidingTabStrip and a ViewPager. Both inflate overloads end in bind.
 * bind resolves the four children by ID and constructs the holder only when all are found;
 * otherwise it throws a NullPointerException with the missing field name.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public final class FinancingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgApplyNameBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final PagerSlidingTabStrip tabPagerSlide;

  @NonNull
  public final ViewPager vpContainer;

  private FinancingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgApplyNameBack,
      @NonNull ImageView ivFilter, @NonNull PagerSlidingTabStrip tabPagerSlide,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.imgApplyNameBack = imgApplyNameBack;
    this.ivFilter = ivFilter;
    this.tabPagerSlide = tabPagerSlide;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_financing, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps one code path for both cases. This line dereferences
      // parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // bind only resolves the tab strip and pager; it does not connect them to each other. A failed
    // lookup stops here: without iv_filter the message ends in ivFilter, and tab_pager_slide is
    // never searched.
    missingId: {
      id = R.id.img_apply_name_back;
      ImageView imgApplyNameBack = rootView.findViewById(id);
      if (imgApplyNameBack == null) {
        missingId = "imgApplyNameBack";
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        missingId = "ivFilter";
        break missingId;
      }

      id = R.id.tab_pager_slide;
      PagerSlidingTabStrip tabPagerSlide = rootView.findViewById(id);
      if (tabPagerSlide == null) {
        missingId = "tabPagerSlide";
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        missingId = "vpContainer";
        break missingId;
      }

      return new FinancingBinding((LinearLayout) rootView, imgApplyNameBack, ivFilter,
          tabPagerSlide, vpContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
