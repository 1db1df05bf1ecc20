/*
 * Connects an IMyFollowActivity to its layout: bind finds the tag GridView and the swipe-refresh
 * container, then wires the cancel and confirm views to the activity's onClick through debouncing
 * listeners. Cancel is also stored on the activity as mCancelTv, so its view is looked up once and
 * used for both purposes. The superclass binds first and returns the unbinder from createUnbinder.
 * unbind clears the fields and detaches both listeners after the superclass unbinds.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class IMyFollowActivity$$ViewBinder<T extends IMyFollowActivity> extends BaseActivity$$ViewBinder<T> {

  protected static class IMyFollowActivityUnbinder<T extends IMyFollowActivity> extends BaseActivityUnbinder<T> {
    /**
     * Held so unbind can detach the cancel listener even after target.mCancelTv is nulled.
     */
    View cancelView;

    /**
     * Confirm is click-only and has no field on the activity, so this is its only reference.
     */
    View confirmView;

    protected IMyFollowActivityUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);
      target.gridView = null;
      target.srl_follow_tags = null;
      cancelView.setOnClickListener(null);
      target.mCancelTv = null;
      confirmView.setOnClickListener(null);
    }
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    IMyFollowActivityUnbinder<T> unbinder = (IMyFollowActivityUnbinder<T>) super.bind(finder, target, source);
    target.gridView = finder.castView(finder.findRequiredView(source, R.id.follow_tags, "field 'gridView'"), R.id.follow_tags, "field 'gridView'");
    target.srl_follow_tags = finder.castView(finder.findRequiredView(source, R.id.srl_follow_tags, "field 'srl_follow_tags'"), R.id.srl_follow_tags, "field 'srl_follow_tags'");
    // A single lookup serves both the mCancelTv field and the click binding, as the combined label
    // shows.
    View view = finder.findRequiredView(source, R.id.cancel, "field 'mCancelTv' and method 'onClick'");
    target.mCancelTv = finder.castView(view, R.id.cancel, "field 'mCancelTv'");
    unbinder.cancelView = view;
    // The debouncing wrapper suppresses rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredView fails with this label in its message if the layout lacks a confirm view.
    unbinder.confirmView = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
    unbinder.confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  @Override
  protected IMyFollowActivityUnbinder<T> createUnbinder(T target) {
    return new IMyFollowActivityUnbinder<>(target);
  }
}
