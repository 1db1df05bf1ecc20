/*
 * Gives typed access to the views in the fragment_dictionary_layout resource, whose root must be a
 * LinearLayout. Callers either use inflate, which builds the view tree and passes its root to
 * bind, or call bind on a tree they already have. bind looks up seven views by resource ID in a
 * fixed order, fails on the first one that is missing, and otherwise stores all of them in final
 * public fields. After construction the object holds no other state.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public final class DictionaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flThemeContainer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivWholeIndustry;

  @NonNull
  public final ImageView ivWholeThemes;

  @NonNull
  public final PagerSlidingTabStrip tabDictionLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Only bind calls this, and bind has already checked every argument for null, so the fields can
   * be declared non-null.
   */
  private DictionaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flThemeContainer, @NonNull ImageView ivFilter,
      @NonNull ImageView ivWholeIndustry, @NonNull ImageView ivWholeThemes,
      @NonNull PagerSlidingTabStrip tabDictionLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.flThemeContainer = flThemeContainer;
    this.ivFilter = ivFilter;
    this.ivWholeIndustry = ivWholeIndustry;
    this.ivWholeThemes = ivWholeThemes;
    this.tabDictionLayout = tabDictionLayout;
    this.toolbar = toolbar;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static DictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build layout params
    // that fit the parent's type while still returning the layout's own root, which is what bind
    // needs. Attaching happens in the next step instead. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_dictionary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictionaryLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId before it runs and breaks out of this labelled block on null, so
    // the throw reports the first view that is absent. For example, if fl_theme_container exists
    // but iv_filter does not, the message ends in "ivFilter" and the views after it are never
    // looked up.
    missingId: {
      missingId = "flThemeContainer";
      FrameLayout flThemeContainer = rootView.findViewById(R.id.fl_theme_container);
      if (flThemeContainer == null) {
        break missingId;
      }

      missingId = "ivFilter";
      ImageView ivFilter = rootView.findViewById(R.id.iv_filter);
      if (ivFilter == null) {
        break missingId;
      }

      missingId = "ivWholeIndustry";
      ImageView ivWholeIndustry = rootView.findViewById(R.id.iv_whole_industry);
      if (ivWholeIndustry == null) {
        break missingId;
      }

      missingId = "ivWholeThemes";
      ImageView ivWholeThemes = rootView.findViewById(R.id.iv_whole_themes);
      if (ivWholeThemes == null) {
        break missingId;
      }

      missingId = "tabDictionLayout";
      PagerSlidingTabStrip tabDictionLayout = rootView.findViewById(R.id.tab_diction_layout);
      if (tabDictionLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "vpContainer";
      ViewPager vpContainer = rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout. Any other root type fails here with
      // ClassCastException, even when all seven views were found.
      return new DictionaryLayoutBinding((LinearLayout) rootView, flThemeContainer, ivFilter,
          ivWholeIndustry, ivWholeThemes, tabDictionLayout, toolbar, vpContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
