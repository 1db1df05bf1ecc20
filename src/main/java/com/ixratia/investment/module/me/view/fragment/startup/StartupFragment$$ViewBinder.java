/*
 * Links a StartupFragment to its layout and undoes the links on unbind. bind finds five required
 * views. Icon, name and description are stored on the fragment and each gets a click listener. The
 * other two entries are kept only on the unbinder so their listeners can be cleared. unbind runs
 * once, clearing those listeners and fields and nulling its fragment reference, and a second call
 * throws IllegalStateException.
 */
package com.ixratia.investment.module.me.view.fragment.startup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

public class StartupFragment$$ViewBinder<T extends StartupFragment> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(Finder finder, T target, Object source) {
    StartupFragmentUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for the three views that are both fields and click targets.
    View view;
    view = finder.findRequiredView(source, R.id.mine_icon, "field 'mMineIcon' and method 'onClick'");
    target.mMineIcon = finder.castView(view, R.id.mine_icon, "field 'mMineIcon'");
    unbinder.iconView = view;
    view.setOnClickListener(new StartupIconClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_name, "field 'mMineName' and method 'onClick'");
    target.mMineName = finder.castView(view, R.id.mine_name, "field 'mMineName'");
    unbinder.nameView = view;
    view.setOnClickListener(new StartupNameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_desc, "field 'mMineDesc' and method 'onClick'");
    target.mMineDesc = finder.castView(view, R.id.mine_desc, "field 'mMineDesc'");
    unbinder.descView = view;
    view.setOnClickListener(new StartupDescClickListener(this, target));
    // The fragment has no field for these two, so the unbinder's reference is the only handle
    // releaseViews has on them.
    unbinder.bpShieldView = finder.findRequiredView(source, R.id.mine_bp_shield, "method 'onClick'");
    unbinder.bpShieldView.setOnClickListener(new StartupBpShieldClickListener(this, target));
    unbinder.feedbackView = finder.findRequiredView(source, R.id.mine_feedback, "method 'onClick'");
    unbinder.feedbackView.setOnClickListener(new StartupFeedbackClickListener(this, target));
    return unbinder;
  }

  protected StartupFragmentUnbinder<T> createUnbinder(T target) {
    return new StartupFragmentUnbinder<>(target);
  }

  protected static class StartupFragmentUnbinder<T extends StartupFragment> implements Unbinder {
    private T fragment;

    View iconView;
    View nameView;
    View descView;
    View bpShieldView;
    View feedbackView;

    protected StartupFragmentUnbinder(T target) {
      this.fragment = target;
    }

    @Override
    public final void unbind() {
      if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(fragment);
      fragment = null;
    }

    /**
     * Each listener is cleared before its field is nulled, and both steps use references saved
     * during bind.
     */
    protected void releaseViews(T target) {
      iconView.setOnClickListener(null);
      target.mMineIcon = null;
      nameView.setOnClickListener(null);
      target.mMineName = null;
      descView.setOnClickListener(null);
      target.mMineDesc = null;
      bpShieldView.setOnClickListener(null);
      feedbackView.setOnClickListener(null);
    }
  }
}
