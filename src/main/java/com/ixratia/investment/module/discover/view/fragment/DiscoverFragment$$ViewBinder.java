/*
 * Wires the Discover screen into a DiscoverFragment for ButterKnife. bind looks up the GIF image
 * and two item containers by id, casts them into the fragment's fields and puts a click listener
 * on the search row. It returns an unbinder that holds the target and the search row, so a later
 * unbind can null those fields and detach the listener.
 */
package com.ixratia.investment.module.discover.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.DiscoverItemContainer;

public class DiscoverFragment$$ViewBinder<T extends DiscoverFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    DiscoverFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.gif, "field 'gif'");
    target.gif = finder.castView(view, R.id.gif, "field 'gif'");
    view = finder.findRequiredView(source, R.id.dic_startup, "field 'dic_startup'");
    target.dic_startup = finder.castView(view, R.id.dic_startup, "field 'dic_startup'");
    view = finder.findRequiredView(source, R.id.dic_near_action, "field 'dic_near_action'");
    target.dic_near_action = finder.castView(view, R.id.dic_near_action, "field 'dic_near_action'");
    view = finder.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    // The fragment has no field for the search row, so the unbinder keeps it in order to remove
    // the listener later.
    unbinder.searchView = view;
    view.setOnClickListener(new DiscoverClickListener(this, target));
    return unbinder;
  }

  protected DiscoverFragmentUnbinder<T> createUnbinder(T target) {
    return new DiscoverFragmentUnbinder<T>(target);
  }

  protected static class DiscoverFragmentUnbinder<T extends DiscoverFragment> implements Unbinder {
    private T target;
    View searchView;

    protected DiscoverFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.gif = null;
      target.dic_startup = null;
      target.dic_near_action = null;
      searchView.setOnClickListener(null);
    }
  }
}
