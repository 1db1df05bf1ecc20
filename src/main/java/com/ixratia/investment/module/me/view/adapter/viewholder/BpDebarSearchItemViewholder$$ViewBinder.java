/*
 * Links a BpDebarSearchItemViewholder to its row layout. bind finds the required text view in the
 * source and stores it on the holder, and the returned unbinder clears that field. No click
 * listeners are set here, so the unbinder has only that one field to release.
 */
package com.ixratia.investment.module.me.view.adapter.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

public class BpDebarSearchItemViewholder$$ViewBinder<T extends BpDebarSearchItemViewholder> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(Finder finder, T target, Object source) {
    BpDebarSearchItemViewholderUnbinder<T> unbinder = createUnbinder(target);
    target.tv_dpdebar = finder.castView(finder.findRequiredView(source, R.id.tv_dpdebar, "field 'tv_dpdebar'"), R.id.tv_dpdebar, "field 'tv_dpdebar'");
    return unbinder;
  }

  protected BpDebarSearchItemViewholderUnbinder<T> createUnbinder(T target) {
    return new BpDebarSearchItemViewholderUnbinder<>(target);
  }

  protected static class BpDebarSearchItemViewholderUnbinder<T extends BpDebarSearchItemViewholder> implements Unbinder {
    private T viewholder;

    protected BpDebarSearchItemViewholderUnbinder(T target) {
      this.viewholder = target;
    }

    @Override
    public final void unbind() {
      // The held reference is nulled after the first unbind, so this check makes any repeated call
      // fail instead of touching a released holder.
      if (viewholder == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(viewholder);
      viewholder = null;
    }

    protected void releaseViews(T target) {
      target.tv_dpdebar = null;
    }
  }
}
