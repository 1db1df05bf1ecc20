/*
 * Binds DictionaryActivity's annotated views and its back-button click when constructed, and
 * undoes that wiring in unbind. By default, lookups start from the window decor view. The base
 * binding handles the inherited fields before this class binds its own and after it clears them.
 */
package com.welrorix.data.tags.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class DictionaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DictionaryActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View toolbarBackButton;

  @UiThread
  public DictionaryActivity_ViewBinding(DictionaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DictionaryActivity_ViewBinding(final DictionaryActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, so the field is
    // never left null.
    target.tabPagerSlide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tabPagerSlide'", PagerSlidingTabStrip.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_dark, "method 'onClick'");
    toolbarBackButton = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DictionaryActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPagerSlide = null;
    target.vpContainer = null;

    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;

    // The base unbind runs last, after this class's own fields and listener are cleared.
    super.unbind();
  }
}
