/*
 * Binds CorrectActivity's four view fields by id, on top of the bindings made by
 * BaseActivity_ViewBinding, and clears them again on unbind.
 */
package com.ixratia.investment.module.correction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class CorrectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CorrectActivity target;

  @UiThread
  public CorrectActivity_ViewBinding(CorrectActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorrectActivity_ViewBinding(CorrectActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing or the view has
    // the wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", PagerSlidingTabStrip.class);
    target.vpList = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vpList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CorrectActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.tabContainer = null;
    target.vpList = null;

    super.unbind();
  }
}
