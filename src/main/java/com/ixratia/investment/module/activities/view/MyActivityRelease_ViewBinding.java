package com.ixratia.investment.module.activities.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

/**
 * Assigns MyActivityRelease's tab strip, view pager and back image through required, type-checked
 * lookups, and clears them in unbind. No click listener is wired here; the activity registers its
 * own on the back image. The single-argument constructor reads the window's decor view, so it
 * works only after the content view is set.
 */
public class MyActivityRelease_ViewBinding extends BaseActivity_ViewBinding {
  private MyActivityRelease target;

  @UiThread
  public MyActivityRelease_ViewBinding(MyActivityRelease target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivityRelease_ViewBinding(MyActivityRelease target, View source) {
    super(target, source);

    this.target = target;

    target.tabPagerSlide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tabPagerSlide'", PagerSlidingTabStrip.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.iv_backs = Utils.findRequiredViewAsType(source, R.id.iv_backs, "field 'iv_backs'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyActivityRelease target = this.target;
    // Throws on a second unbind because the first one nulled target, so the fields are cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPagerSlide = null;
    target.vpContainer = null;
    target.iv_backs = null;

    super.unbind();
  }
}
