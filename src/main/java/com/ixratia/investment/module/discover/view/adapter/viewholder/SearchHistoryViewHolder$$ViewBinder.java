/*
 * Binds the single text view of a SearchHistoryViewHolder and releases it later. bind finds the
 * required view by id, casts it into the holder's textview field and returns an unbinder holding
 * that holder.
 */
package com.ixratia.investment.module.discover.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

public class SearchHistoryViewHolder$$ViewBinder<T extends SearchHistoryViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SearchHistoryUnbinder<T> unbinder = createUnbinder(target);
        target.textview = finder.castView(finder.findRequiredView(source, R.id.textview, "field 'textview'"), R.id.textview, "field 'textview'");
        return unbinder;
  }

  protected SearchHistoryUnbinder<T> createUnbinder(T target) {
    return new SearchHistoryUnbinder<T>(target);
  }

  protected static class SearchHistoryUnbinder<T extends SearchHistoryViewHolder> implements Unbinder {
    private T target;

    protected SearchHistoryUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works only once: it clears textview and drops the holder reference, so any later
      // call throws.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }
	
    protected void releaseViews(T target) {
        target.textview = null;
    }
  }
}
