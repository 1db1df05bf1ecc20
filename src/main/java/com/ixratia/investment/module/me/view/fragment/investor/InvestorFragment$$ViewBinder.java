/*
 * Links an InvestorFragment to its layout and undoes the links on unbind. bind finds seven
 * required views. The icon and name are stored on the fragment and also get click listeners, the
 * red message marker is only stored, and the remaining four are kept on the unbinder only so that
 * their listeners can be removed later. The returned unbinder runs once: it nulls the fragment
 * fields and clears every listener it set, and a second call throws IllegalStateException.
 */
package com.ixratia.investment.module.me.view.fragment.investor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

public class InvestorFragment$$ViewBinder<T extends InvestorFragment> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(Finder finder, T target, Object source) {
    InvestorFragmentUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for each view that is both a field and a click target, so the same found
    // view is cast for the field, saved on the unbinder and given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.mine_icon, "field 'mMineIcon' and method 'onClick'");
    target.mMineIcon = finder.castView(view, R.id.mine_icon, "field 'mMineIcon'");
    unbinder.iconView = view;
    view.setOnClickListener(new InvestorIconClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_name, "field 'mMineName' and method 'onClick'");
    target.mMineName = finder.castView(view, R.id.mine_name, "field 'mMineName'");
    unbinder.nameView = view;
    view.setOnClickListener(new InvestorNameClickListener(this, target));
    // The marker is bound as a plain View with no listener, so the unbinder keeps no reference to
    // it and only nulls the field.
    target.mMineMessageReadView = finder.findRequiredView(source, R.id.mine_system_message_red, "field 'mMineMessageReadView'");
    unbinder.settingView = finder.findRequiredView(source, R.id.mine_setting, "method 'onClick'");
    unbinder.settingView.setOnClickListener(new InvestorSettingClickListener(this, target));
    unbinder.followView = finder.findRequiredView(source, R.id.mine_follow, "method 'onClick'");
    unbinder.followView.setOnClickListener(new InvestorFollowClickListener(this, target));
    unbinder.collectView = finder.findRequiredView(source, R.id.mine_collect, "method 'onClick'");
    unbinder.collectView.setOnClickListener(new InvestorCollectClickListener(this, target));
    unbinder.bpView = finder.findRequiredView(source, R.id.mine_bp, "method 'onClick'");
    unbinder.bpView.setOnClickListener(new InvestorBpClickListener(this, target));
    unbinder.systemMessageView = finder.findRequiredView(source, R.id.mine_system_message, "method 'onClick'");
    unbinder.systemMessageView.setOnClickListener(new InvestorSystemMessageClickListener(this, target));
    return unbinder;
  }

  protected InvestorFragmentUnbinder<T> createUnbinder(T target) {
    return new InvestorFragmentUnbinder<>(target);
  }

  protected static class InvestorFragmentUnbinder<T extends InvestorFragment> implements Unbinder {
    /**
     * This stays non-null until unbind, and null afterwards marks the bindings as cleared.
     */
    private T fragment;

    View iconView;
    View nameView;
    View settingView;
    View followView;
    View collectView;
    View bpView;
    View systemMessageView;

    protected InvestorFragmentUnbinder(T target) {
      this.fragment = target;
    }

    @Override
    public final void unbind() {
      if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(fragment);
      fragment = null;
    }

    /**
     * Listener removal uses the views saved during bind, not the fragment's fields, so it also
     * reaches the four views that have no field on the fragment.
     */
    protected void releaseViews(T target) {
      iconView.setOnClickListener(null);
      target.mMineIcon = null;
      nameView.setOnClickListener(null);
      target.mMineName = null;
      target.mMineMessageReadView = null;
      settingView.setOnClickListener(null);
      followView.setOnClickListener(null);
      collectView.setOnClickListener(null);
      bpView.setOnClickListener(null);
      systemMessageView.setOnClickListener(null);
    }
  }
}
