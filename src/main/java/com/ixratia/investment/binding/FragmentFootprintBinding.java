/*
 * Gives typed access to the views of the fragment_footprint layout, including a Toolbar, a
 * ViewPager and a PagerSlidingTabStrip. inflate creates the view tree from the layout resource and
 * passes it to bind. bind finds each of the five views by id and throws at the first absent one.
 * Otherwise bind builds the instance through the private constructor. getRoot returns the top
 * LinearLayout.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public final class FragmentFootprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PagerSlidingTabStrip tabMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpMain;

  private FragmentFootprintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull PagerSlidingTabStrip tabMain, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabMain = tabMain;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here because attachToRoot is false. The addView
    // below attaches the view when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootprintBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups follow field order, and each sets missingId before searching. A missing R.id.toolbar
    // therefore ends the block with "toolbar", after ivBack and tabMain were found.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "tabMain";
      // findViewById infers its return type from this declaration. A view of another class under
      // R.id.tab_main would fail with a ClassCastException here rather than being reported as
      // missing.
      PagerSlidingTabStrip tabMain = rootView.findViewById(R.id.tab_main);
      if (tabMain == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vpMain";
      ViewPager vpMain = rootView.findViewById(R.id.vp_main);
      if (vpMain == null) {
        break missingId;
      }

      return new FragmentFootprintBinding((LinearLayout) rootView, ivBack, tabMain, toolbar,
          tvTitle, vpMain);
    }
    // Only a break reaches this line, so missingId always names a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
