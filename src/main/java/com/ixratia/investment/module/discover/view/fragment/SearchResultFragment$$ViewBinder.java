/*
 * Connects a SearchResultFragment's SearchStatusView to the search_view id for ButterKnife and
 * returns an unbinder that clears that field. bind throws if the view is missing from source, and
 * the unbinder allows only one unbind.
 */
package com.ixratia.investment.module.discover.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.SearchStatusView;

public class SearchResultFragment$$ViewBinder<T extends SearchResultFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SearchResultFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.search_view, "field 'search_view'");
    target.search_view = finder.castView(view, R.id.search_view, "field 'search_view'");
    return unbinder;
  }

  protected SearchResultFragmentUnbinder<T> createUnbinder(T target) {
    return new SearchResultFragmentUnbinder<T>(target);
  }

  protected static class SearchResultFragmentUnbinder<T extends SearchResultFragment> implements Unbinder {
    private T target;

    protected SearchResultFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check makes a second call fail instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.search_view = null;
    }
  }
}
