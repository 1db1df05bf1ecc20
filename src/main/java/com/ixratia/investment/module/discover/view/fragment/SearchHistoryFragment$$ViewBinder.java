/*
 * Connects a SearchHistoryFragment's RecyclerView to the search_key id for ButterKnife and returns
 * an unbinder that clears that field. bind throws if the view is missing from source. The unbinder
 * keeps the target only until its first unbind, and a second unbind throws IllegalStateException.
 */
package com.ixratia.investment.module.discover.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

public class SearchHistoryFragment$$ViewBinder<T extends SearchHistoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SearchHistoryFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.search_key, "field 'search_key'");
    target.search_key = finder.castView(view, R.id.search_key, "field 'search_key'");
    return unbinder;
  }

  protected SearchHistoryFragmentUnbinder<T> createUnbinder(T target) {
    return new SearchHistoryFragmentUnbinder<T>(target);
  }

  protected static class SearchHistoryFragmentUnbinder<T extends SearchHistoryFragment> implements Unbinder {
    private T target;

    protected SearchHistoryFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      // Dropping the reference marks the bindings as cleared and stops the unbinder from holding
      // the fragment.
      target = null;
    }

    protected void unbindFields(T target) {
      target.search_key = null;
    }
  }
}
