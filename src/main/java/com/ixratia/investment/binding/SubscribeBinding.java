/*
 * Binds the fragment_subscribe layout, a LinearLayout root holding a PagerSlidingTabStrip and a
 * DecoratorViewPager; inflate delegates to bind, which checks both ids before the private
 * constructor runs.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.DecoratorViewPager;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public final class SubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so if both ids are absent, the error names tabMain.
   */
  @NonNull
  public final PagerSlidingTabStrip tabMain;

  @NonNull
  public final DecoratorViewPager vpMain;

  private SubscribeBinding(@NonNull LinearLayout rootView, @NonNull PagerSlidingTabStrip tabMain,
      @NonNull DecoratorViewPager vpMain) {
    this.rootView = rootView;
    this.tabMain = tabMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tab_main;
      missingId = "tabMain";
      PagerSlidingTabStrip tabMain = rootView.findViewById(id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      missingId = "vpMain";
      // Cast to DecoratorViewPager at assignment; a view of another class with R.id.vp_main throws
      // ClassCastException instead of reaching the null check.
      DecoratorViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only when both lookups are non-null; rootView must itself be a LinearLayout or the
      // cast throws.
      return new SubscribeBinding((LinearLayout) rootView, tabMain, vpMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
