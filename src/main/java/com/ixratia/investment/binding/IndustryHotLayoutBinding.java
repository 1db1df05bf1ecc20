/*
 * Binds an inflated layout with a RelativeLayout root to typed references for its eight child
 * views, among them a ViewPager and a PagerSlidingTabStrip from the app's widget package. The
 * inflate overloads inflate the layout resource and delegate to bind. bind resolves every child by
 * ID and either builds the binding or throws, naming the first missing ID. All fields are final
 * and set once by the private constructor, so a binding keeps pointing at the views it found even
 * if the tree is changed later.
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

public final class IndustryHotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBacks;

  @NonNull
  public final PagerSlidingTabStrip tabPagerSlide;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarFrameTitleBar;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpContainer;

  @NonNull
  public final View vvLine;

  /**
   * Reachable only from bind, after all eight lookups have returned non-null views.
   */
  private IndustryHotLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBacks,
      @NonNull PagerSlidingTabStrip tabPagerSlide, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarFrameTitleBar, @NonNull TextView tvTemplate,
      @NonNull TextView tvTitle, @NonNull ViewPager vpContainer, @NonNull View vvLine) {
    this.rootView = rootView;
    this.ivBacks = ivBacks;
    this.tabPagerSlide = tabPagerSlide;
    this.toolbar = toolbar;
    this.toolbarFrameTitleBar = toolbarFrameTitleBar;
    this.tvTemplate = tvTemplate;
    this.tvTitle = tvTitle;
    this.vpContainer = vpContainer;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the parent's layout parameters be applied to the root while
    // attachToRoot stays false; with true, the inflater would return the parent and bind would
    // cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_industry_hot_layout, parent, false);
    // A true flag requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, provided its root is a RelativeLayout and the
   * tree contains all eight IDs.
   */
  @NonNull
  public static IndustryHotLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its name.
    String id;
    missingId: {
      // The ID checked here is iv_backs, so a layout that has only iv_back fails with the name
      // ivBacks.
      ImageView ivBacks = rootView.findViewById(R.id.iv_backs);
      if (ivBacks == null) {
        id = "ivBacks";
        break missingId;
      }

      PagerSlidingTabStrip tabPagerSlide = rootView.findViewById(R.id.tab_pager_slide);
      if (tabPagerSlide == null) {
        id = "tabPagerSlide";
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = "toolbar";
        break missingId;
      }

      LinearLayout toolbarFrameTitleBar = rootView.findViewById(R.id.toolbar_frameTitleBar);
      if (toolbarFrameTitleBar == null) {
        id = "toolbarFrameTitleBar";
        break missingId;
      }

      TextView tvTemplate = rootView.findViewById(R.id.tv_template);
      if (tvTemplate == null) {
        id = "tvTemplate";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }

      ViewPager vpContainer = rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        id = "vpContainer";
        break missingId;
      }

      // vvLine is typed as plain View, so a view of any class with this ID passes; every other
      // field needs its declared class or the assignment throws ClassCastException.
      View vvLine = rootView.findViewById(R.id.vv_line);
      if (vvLine == null) {
        id = "vvLine";
        break missingId;
      }

      return new IndustryHotLayoutBinding((RelativeLayout) rootView, ivBacks, tabPagerSlide,
          toolbar, toolbarFrameTitleBar, tvTemplate, tvTitle, vpContainer, vvLine);
    }
    // Example: a tree that has every view except vp_container passes six lookups and then lands
    // here with a message ending in vpContainer; vv_line is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
