/*
 * Connects an ICollectCompanyActivity to its layout: bind finds the company RecyclerView, the
 * LoadFrameLayout and the swipe-refresh container by id, stores them in the activity, and sends
 * back clicks to onClick through a debouncing listener. The superclass binds first and returns the
 * unbinder that createUnbinder builds. unbind clears these three fields and removes the back
 * listener once the superclass has unbound its part.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class ICollectCompanyActivity$$ViewBinder<T extends ICollectCompanyActivity> extends BaseActivity$$ViewBinder<T> {

  protected static class ICollectCompanyActivityUnbinder<T extends ICollectCompanyActivity> extends BaseActivityUnbinder<T> {
    /**
     * Stored so unbind can remove the listener, since the activity keeps no field for the back
     * view.
     */
    View backView;

    protected ICollectCompanyActivityUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);
      target.collect_company = null;
      target.load_fl = null;
      target.srl_collect_company = null;
      backView.setOnClickListener(null);
    }
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast depends on createUnbinder below returning ICollectCompanyActivityUnbinder.
    ICollectCompanyActivityUnbinder<T> unbinder = (ICollectCompanyActivityUnbinder<T>) super.bind(finder, target, source);
    target.collect_company = finder.castView(finder.findRequiredView(source, R.id.collect_company, "field 'collect_company'"), R.id.collect_company, "field 'collect_company'");
    target.load_fl = finder.castView(finder.findRequiredView(source, R.id.load_fl, "field 'load_fl'"), R.id.load_fl, "field 'load_fl'");
    target.srl_collect_company = finder.castView(finder.findRequiredView(source, R.id.srl_collect_company, "field 'srl_collect_company'"), R.id.srl_collect_company, "field 'srl_collect_company'");
    // Fails with this label in its message if the layout has no back view.
    unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // The debouncing wrapper suppresses rapid repeated taps before they reach onClick.
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  @Override
  protected ICollectCompanyActivityUnbinder<T> createUnbinder(T target) {
    return new ICollectCompanyActivityUnbinder<>(target);
  }
}
