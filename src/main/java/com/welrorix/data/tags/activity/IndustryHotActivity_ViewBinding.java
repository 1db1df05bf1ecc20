/*
 * Binds the tab strip, view pager and back image of an IndustryHotActivity by id and releases them
 * on unbind. No click listeners are set here; the activity attaches its own.
 */
package com.welrorix.data.tags.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class IndustryHotActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IndustryHotActivity target;

  @UiThread
  public IndustryHotActivity_ViewBinding(IndustryHotActivity target) {
    // Searches the window's decor view, so the ids are resolved across the activity's whole
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    IndustryHotActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPagerSlide = null;
    target.vpContainer = null;
    target.ivBacks = null;

    super.unbind();
  }

  @UiThread
  public IndustryHotActivity_ViewBinding(IndustryHotActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.tabPagerSlide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tabPagerSlide'", PagerSlidingTabStrip.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.ivBacks = Utils.findRequiredViewAsType(source, R.id.iv_backs, "field 'ivBacks'", ImageView.class);
  }
}
