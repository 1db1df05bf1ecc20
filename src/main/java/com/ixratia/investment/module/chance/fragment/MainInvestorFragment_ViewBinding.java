/*
 * Binds the investor fragment's layout views to its fields by id and nulls them again on unbind.
 * The constructor throws if any id is missing under source or names a view of another type. No
 * click listeners are set here, because the fragment attaches its own in onLazyInit.
 */
package com.ixratia.investment.module.chance.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainInvestorFragment_ViewBinding implements Unbinder {
  private MainInvestorFragment target;

  @UiThread
  public MainInvestorFragment_ViewBinding(MainInvestorFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'loadingLayout'", RelativeLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'errorLayout'", RelativeLayout.class);
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    target.tv_error_no_net = Utils.findRequiredViewAsType(source, R.id.tv_error_no_net, "field 'tv_error_no_net'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tab, "field 'magicIndicator'", MagicIndicator.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.moreTracks = Utils.findRequiredViewAsType(source, R.id.iv_nav_more, "field 'moreTracks'", ImageView.class);
    target.tv_new_dot = Utils.findRequiredViewAsType(source, R.id.tv_new_dot, "field 'tv_new_dot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainInvestorFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.errorLayout = null;
    target.tv_retry = null;
    target.tv_error_no_net = null;
    target.magicIndicator = null;
    target.vpContainer = null;
    target.moreTracks = null;
    target.tv_new_dot = null;
  }
}
