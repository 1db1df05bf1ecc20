/*
 * Wraps the view tree of the activity_my_release layout, a RelativeLayout root holding a toolbar
 * with a back icon and title texts, a tab strip, a ViewPager and a line view, so callers reach
 * each child through a typed field instead of repeated lookups. Both inflate overloads end in
 * bind. bind looks up all eight children by id in a fixed order and builds the object only if
 * every one is found. The private constructor is reached only from bind, so every field of an
 * instance holds a non-null view.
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

public final class ActivityMyReleaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to RelativeLayout
   * before storing it here.
   */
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

  private ActivityMyReleaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBacks,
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

  /**
   * Passes no parent, so the root's own layout_ attributes are not turned into layout parameters
   * until the view is placed somewhere.
   */
  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching instead, so
    // bind receives the layout root either way. A given parent still lets the inflater build
    // layout parameters for the root. A true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReleaseBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup stores its field name in missingId before searching, so a break leaves missingId
    // naming the first absent view in this order. For example, if only tv_title were missing, the
    // first five lookups succeed and the block stops at tvTitle.
    missingId: {
      id = R.id.iv_backs;
      missingId = "ivBacks";
      ImageView ivBacks = rootView.findViewById(id);
      if (ivBacks == null) {
        break missingId;
      }

      id = R.id.tab_pager_slide;
      missingId = "tabPagerSlide";
      PagerSlidingTabStrip tabPagerSlide = rootView.findViewById(id);
      if (tabPagerSlide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_frameTitleBar;
      missingId = "toolbarFrameTitleBar";
      LinearLayout toolbarFrameTitleBar = rootView.findViewById(id);
      if (toolbarFrameTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_template;
      missingId = "tvTemplate";
      TextView tvTemplate = rootView.findViewById(id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_container;
      missingId = "vpContainer";
      ViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      id = R.id.vv_line;
      missingId = "vvLine";
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMyReleaseBinding((RelativeLayout) rootView, ivBacks, tabPagerSlide, toolbar,
          toolbarFrameTitleBar, tvTemplate, tvTitle, vpContainer, vvLine);
    }
    // Only a break from the block above reaches here, giving a message such as "Missing required
    // view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
