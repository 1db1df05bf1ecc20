/*
 * Binds the fragment's seven view fields to their layout views on construction and clears them on
 * unbind. findRequiredViewAsType looks up each id in the source view and casts it to the field's
 * type; the text names the field in the error it raises if the view is absent.
 */
package com.welrorix.data.tags;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class DictionaryFragment_ViewBinding implements Unbinder {
  private DictionaryFragment target;

  @UiThread
  public DictionaryFragment_ViewBinding(DictionaryFragment target, View source) {
    this.target = target;

    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_diction_layout, "field 'tab_layout'", PagerSlidingTabStrip.class);
    target.ivWholeThemes = Utils.findRequiredViewAsType(source, R.id.iv_whole_themes, "field 'ivWholeThemes'", ImageView.class);
    target.flThemeContainer = Utils.findRequiredViewAsType(source, R.id.fl_theme_container, "field 'flThemeContainer'", FrameLayout.class);
    target.ivWholeIndustry = Utils.findRequiredViewAsType(source, R.id.iv_whole_industry, "field 'ivWholeIndustry'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DictionaryFragment target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so the binding no longer holds the fragment.
    this.target = null;

    target.ivFilter = null;
    target.rlSearch = null;
    target.vpContainer = null;
    target.tab_layout = null;
    target.ivWholeThemes = null;
    target.flThemeContainer = null;
    target.ivWholeIndustry = null;
  }
}
