/*
 * Binds the dictionary screen's layout, whose root is a LinearLayout, to twelve typed child views,
 * among them a toolbar, a tab strip and a ViewPager. A caller either inflates the layout through
 * one of the two inflate overloads or passes an existing tree to bind. bind fetches each child by
 * id in the order of the fields and stops at the first one missing, throwing a
 * NullPointerException that carries that view's binding name. A returned instance therefore always
 * has every public field set.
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

public final class DictionaryBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as the LinearLayout that the final cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout titleRootLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView backDarkIcon;

  @NonNull
  public final ImageView closeDarkIcon;

  @NonNull
  public final TextView myReportText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final ViewPager pager;

  /**
   * Only bind calls this, once all twelve children have been found, so no field is ever null.
   */
  private DictionaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topLayout,
      @NonNull ImageView backgroundImage, @NonNull RelativeLayout titleRootLayout,
      @NonNull RelativeLayout toolbarLayout, @NonNull PagerSlidingTabStrip tabStrip,
      @NonNull Toolbar toolbar, @NonNull ImageView backDarkIcon, @NonNull ImageView closeDarkIcon,
      @NonNull TextView myReportText, @NonNull TextView titleText, @NonNull TextView heightText,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.backgroundImage = backgroundImage;
    this.titleRootLayout = titleRootLayout;
    this.toolbarLayout = toolbarLayout;
    this.tabStrip = tabStrip;
    this.toolbar = toolbar;
    this.backDarkIcon = backDarkIcon;
    this.closeDarkIcon = closeDarkIcon;
    this.myReportText = myReportText;
    this.titleText = titleText;
    this.heightText = heightText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which leaves the root's XML layout_ attributes unresolved until the
   * view is added to a container.
   */
  @NonNull
  public static DictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; adding it is done separately
    // so attaching stays optional.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    // A null parent combined with attachToParent set to true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictionaryBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its binding name.
    int id;
    String missingId;
    // A break from any check skips the return and lands on the throw; completing every check
    // returns from inside the block.
    missingId: {
      id = R.id.cl_top;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        missingId = "clTop";
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.rl_title_root;
      RelativeLayout titleRootLayout = rootView.findViewById(id);
      if (titleRootLayout == null) {
        missingId = "rlTitleRoot";
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        missingId = "rlToolbar";
        break missingId;
      }

      // This id is also looked up by the home-screen binding; each lookup searches only below the
      // given root, so the two layouts do not interfere.
      id = R.id.tab_pager_slide;
      PagerSlidingTabStrip tabStrip = rootView.findViewById(id);
      if (tabStrip == null) {
        missingId = "tabPagerSlide";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.toolbar_back_dark;
      ImageView backDarkIcon = rootView.findViewById(id);
      if (backDarkIcon == null) {
        missingId = "toolbarBackDark";
        break missingId;
      }

      id = R.id.toolbar_close_dark;
      ImageView closeDarkIcon = rootView.findViewById(id);
      if (closeDarkIcon == null) {
        missingId = "toolbarCloseDark";
        break missingId;
      }

      id = R.id.toolbar_my_report;
      TextView myReportText = rootView.findViewById(id);
      if (myReportText == null) {
        missingId = "toolbarMyReport";
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "toolbarTitle";
        break missingId;
      }

      id = R.id.tv_height;
      TextView heightText = rootView.findViewById(id);
      if (heightText == null) {
        missingId = "tvHeight";
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        missingId = "vpContainer";
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after all
      // twelve children were found.
      return new DictionaryBinding((LinearLayout) rootView, topLayout, backgroundImage,
          titleRootLayout, toolbarLayout, tabStrip, toolbar, backDarkIcon, closeDarkIcon,
          myReportText, titleText, heightText, pager);
    }
    // If both toolbar_title and tv_height are missing, only "toolbarTitle" is reported, because
    // the checks stop at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
