/*
 * Links a BpDebarItemViewholder to its row layout and later unlinks it. bind finds the text view
 * and the remove button in the source. It stores the text view on the holder, attaches a click
 * listener to the button and returns an unbinder that keeps the button. The first unbind clears
 * the holder's field and the button's listener, and a later call throws IllegalStateException.
 */
package com.ixratia.investment.module.me.view.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

public class BpDebarItemViewholder$$ViewBinder<T extends BpDebarItemViewholder> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(Finder finder, T target, Object source) {
    BpDebarItemViewholderUnbinder<T> unbinder = createUnbinder(target);
    target.tv_dpdebar = finder.castView(finder.findRequiredView(source, R.id.tv_dpdebar, "field 'tv_dpdebar'"), R.id.tv_dpdebar, "field 'tv_dpdebar'");
    // The button is kept on the unbinder because the holder has no field for it, and releaseViews
    // needs this reference to drop the listener.
    unbinder.removeView = finder.findRequiredView(source, R.id.tv_remove, "method 'onClick'");
    unbinder.removeView.setOnClickListener(new BpDebarRemoveClickListener(this, target));
    return unbinder;
  }

  protected BpDebarItemViewholderUnbinder<T> createUnbinder(T target) {
    return new BpDebarItemViewholderUnbinder<>(target);
  }

  protected static class BpDebarItemViewholderUnbinder<T extends BpDebarItemViewholder> implements Unbinder {
    private T viewholder;

    View removeView;

    protected BpDebarItemViewholderUnbinder(T target) {
      this.viewholder = target;
    }

    @Override
    public final void unbind() {
      if (viewholder == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(viewholder);
      viewholder = null;
    }

    protected void releaseViews(T target) {
      target.tv_dpdebar = null;
      removeView.setOnClickListener(null);
    }
  }
}
