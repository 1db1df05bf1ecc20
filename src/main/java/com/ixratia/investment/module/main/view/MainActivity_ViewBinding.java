/*
 * Binds MainActivity's views on top of what BaseActivity_ViewBinding binds. Seven views are stored
 * in fields, and taps on the client-switch image and the search row go to MainActivity.onClick
 * through debouncing listeners. unbind clears the fields, removes both listeners and then lets the
 * base class unbind.
 */
package com.ixratia.investment.module.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.DecoratorViewPager;
import com.ixratia.investment.widget.bottomNavigation.BottomNavigation;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View ivCutClientView;
  private View rlSearchView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit source view, every lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The base binding runs first, so the base class fields are set before these.
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mViewPager'", DecoratorViewPager.class);
    target.mBottomNavigation = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'mBottomNavigation'", BottomNavigation.class);
    target.tv_main_living_flag = Utils.findRequiredViewAsType(source, R.id.tv_main_living_flag, "field 'tv_main_living_flag'", TextView.class);
    target.iv_activity_url = Utils.findRequiredViewAsType(source, R.id.iv_activity_url, "field 'iv_activity_url'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    View view;
    // iv_cut_client is stored as ivChangeClient and also gets a click handler. The view is kept in
    // ivCutClientView so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_cut_client, "field 'ivChangeClient' and method 'onClick'");
    target.ivChangeClient = Utils.castView(view, R.id.iv_cut_client, "field 'ivChangeClient'", ImageView.class);
    ivCutClientView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after one it just handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_search gets only a click handler and no field on MainActivity.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mBottomNavigation = null;
    target.tv_main_living_flag = null;
    target.iv_activity_url = null;
    target.llSearch = null;
    target.tvSearch = null;
    target.ivChangeClient = null;

    ivCutClientView.setOnClickListener(null);
    ivCutClientView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
